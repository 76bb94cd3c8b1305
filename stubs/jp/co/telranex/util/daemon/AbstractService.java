// Stand-in for the maker's daemon library: a service that keeps its configuration.
package jp.co.telranex.util.daemon;

import jp.co.telranex.util.config.IConfiguration;

public abstract class AbstractService
{
	IConfiguration config;

	public void init(IConfiguration config) throws Exception
	{
		this.config = config;
	}

	public abstract void start();

	public abstract void stop();
}
