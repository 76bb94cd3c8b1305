// Stand-in for the rate feed: answers the spot rates given by the <rate> entries of the configuration.
package jp.co.telranex.fxutil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import jp.co.telranex.util.config.IConfiguration;

public class ConfigRateLoader implements IRateLoader
{
	Map<String, IConfiguration> mapRate = new HashMap<String, IConfiguration>();

	public ConfigRateLoader(IConfiguration config)
	{
		Iterator<IConfiguration> itr = config.getChilds("rate");
		while(itr.hasNext())
		{
			IConfiguration c = itr.next();
			mapRate.put(c.get("ccy1") + "/" + c.get("ccy2"), c);
		}
	}

	public ForexRate getSpotRate(CcyPair pair)
	{
		IConfiguration c = mapRate.get(pair.toString());
		if(c == null)
			return null;
		ForexRate rate = new ForexRate();
		rate.setBid(new BigDecimal(c.get("bid")));
		rate.setAsk(new BigDecimal(c.get("ask")));
		return rate;
	}
}
