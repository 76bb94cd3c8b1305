// Stand-in for the maker's configuration library: one node of the configuration.
package jp.co.telranex.util.config;

import java.util.Iterator;

public interface IConfiguration
{
	public String get(String key);

	public Iterator<IConfiguration> getChilds(String name);
}
