// Stand-in for the maker's FX library: a currency of the master.
package jp.co.telranex.fxutil;

import java.io.Serializable;

public class Ccy implements Serializable
{
	private static final long serialVersionUID = 1L;

	String code;

	public Ccy(String code)
	{
		this.code = code;
	}

	public String toString()
	{
		return code;
	}
}
