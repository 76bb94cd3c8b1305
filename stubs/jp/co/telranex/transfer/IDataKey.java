// Stand-in for the maker's transfer library: the key of a data.
package jp.co.telranex.transfer;

import java.io.Serializable;

public interface IDataKey extends Serializable
{
	public boolean match(IDataKey key);
}
