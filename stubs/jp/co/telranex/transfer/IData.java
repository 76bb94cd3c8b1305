// Stand-in for the maker's transfer library: data carried under a key.
package jp.co.telranex.transfer;

import java.io.Serializable;

public interface IData extends Serializable
{
	public IDataKey getKey();

	public void setKey(IDataKey key);
}
