// Stand-in for the maker's transfer library: the base of a filter of received data.
package jp.co.telranex.transfer.filter;

import java.io.Serializable;

import jp.co.telranex.util.config.IConfiguration;

public abstract class AbstractFilter implements Serializable
{
	private static final long serialVersionUID = 1L;

	public void init(IConfiguration config) throws Exception
	{
	}
}
