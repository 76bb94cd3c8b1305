// Stand-in for the maker's transfer library: the event of one received data.
package jp.co.telranex.transfer;

public class ReceiveEvent
{
	IData data;

	public ReceiveEvent(IData data)
	{
		this.data = data;
	}

	public IData getData()
	{
		return data;
	}
}
