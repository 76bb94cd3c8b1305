// Stand-in for the maker's FX library: a bid and ask with their properties.
package jp.co.telranex.fxutil;

import java.math.BigDecimal;
import java.util.Properties;

public class ForexRate
{
	BigDecimal bid;
	BigDecimal ask;
	Properties prop = new Properties();

	public void setBid(BigDecimal value)
	{
		bid = value;
	}

	public BigDecimal getBid()
	{
		return bid;
	}

	public void setAsk(BigDecimal value)
	{
		ask = value;
	}

	public BigDecimal getAsk()
	{
		return ask;
	}

	public Properties getProperties()
	{
		return prop;
	}
}
