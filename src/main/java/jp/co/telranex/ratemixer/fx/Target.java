/*
 * Holds one filter target read from a configuration node: an optional currency pair checked
 * against the master, and a term, joined into a rate key, plus an exclude flag that callers read.
 */
package jp.co.telranex.ratemixer.fx;

import jp.co.telranex.fxutil.CcyPair;
import jp.co.telranex.fxutil.MasterCache;
import jp.co.telranex.util.config.IConfiguration;

public class Target
{
	FxRateKey key;
	boolean exclude;

	public void init(IConfiguration config) throws Exception
	{
		String ccy1 = config.get("ccy1");
		String ccy2 = config.get("ccy2");
		CcyPair pair = null;
		// With neither ccy1 nor ccy2 set, the pair stays null, and FxFilterTest shows such a
		// target matching any pair; if either is set, the pair must exist in the master.
		if(ccy1 != null || ccy2 != null)
		{
			pair = MasterCache.getInstance().getCcyPair(ccy1, ccy2);
			if(pair == null)
				throw new Exception("ccypair[" + ccy1 + "/" + ccy2 + "] not found.");
		}
		key = new FxRateKey(pair, config.get("term"));
		// Only the exact string "true" excludes; an absent or other value leaves the target
		// inclusive.
		exclude = "true".equals(config.get("exclude"));
	}

	public boolean match(FxRate rate)
	{
		return key.match(rate.getKey());
	}

	public boolean isExclude()
	{
		return exclude;
	}
}
