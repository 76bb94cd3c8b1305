// Stand-in for the maker's FX library: the master of currencies and pairs, loaded from the configuration.
package jp.co.telranex.fxutil;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import jp.co.telranex.util.config.IConfiguration;

public class MasterCache
{
	static MasterCache instance = new MasterCache();

	Map<String, Ccy> mapCcy = new TreeMap<String, Ccy>();
	Map<String, CcyPair> mapCcyPair = new TreeMap<String, CcyPair>();

	public static MasterCache getInstance()
	{
		return instance;
	}

	public void load(IConfiguration config)
	{
		Iterator<IConfiguration> itr = config.getChilds("ccy");
		while(itr.hasNext())
		{
			String code = itr.next().get("code");
			mapCcy.put(code, new Ccy(code));
		}
		itr = config.getChilds("ccypair");
		while(itr.hasNext())
		{
			IConfiguration c = itr.next();
			CcyPair pair = new CcyPair(c.get("ccy1"), c.get("ccy2"), Integer.parseInt(c.get("point")), Integer.parseInt(c.get("fwdPoint")));
			mapCcyPair.put(pair.toString(), pair);
		}
	}

	public Map<String, Ccy> mapCcy()
	{
		return mapCcy;
	}

	public Map<String, CcyPair> mapCcyPair()
	{
		return mapCcyPair;
	}

	public CcyPair getCcyPair(String ccy1, String ccy2)
	{
		return mapCcyPair.get(ccy1 + "/" + ccy2);
	}
}
