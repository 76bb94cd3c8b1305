// Stand-in for the maker's FX library: a currency pair of the master with its decimals and properties.
package jp.co.telranex.fxutil;

import java.io.Serializable;
import java.util.Properties;

public class CcyPair implements Serializable
{
	private static final long serialVersionUID = 1L;

	String ccy1;
	String ccy2;
	int point;
	int fwdPoint;
	Properties prop = new Properties();

	public CcyPair(String ccy1, String ccy2, int point, int fwdPoint)
	{
		this.ccy1 = ccy1;
		this.ccy2 = ccy2;
		this.point = point;
		this.fwdPoint = fwdPoint;
	}

	public String getCcy1()
	{
		return ccy1;
	}

	public String getCcy2()
	{
		return ccy2;
	}

	public int getPoint()
	{
		return point;
	}

	public int getFwdPoint()
	{
		return fwdPoint;
	}

	public String getProperty(String key)
	{
		return prop.getProperty(key);
	}

	public void setProperty(String key, String value)
	{
		prop.setProperty(key, value);
	}

	public boolean equals(Object obj)
	{
		if(obj instanceof CcyPair == false)
			return false;
		CcyPair cmp = (CcyPair) obj;
		return ccy1.equals(cmp.ccy1) && ccy2.equals(cmp.ccy2);
	}

	public int hashCode()
	{
		return toString().hashCode();
	}

	public String toString()
	{
		return ccy1 + "/" + ccy2;
	}
}
