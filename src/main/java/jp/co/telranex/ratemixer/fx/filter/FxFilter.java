/*
 * Base for filters on FxRate events. init builds a list of Target rules from the "target" child
 * configs, isTarget decides from them whether an event is in scope, and subclasses supply isValid.
 */
package jp.co.telranex.ratemixer.fx.filter;

import java.util.Iterator;
import java.util.Vector;

import jp.co.telranex.ratemixer.fx.FxRate;
import jp.co.telranex.ratemixer.fx.Target;
import jp.co.telranex.transfer.ReceiveEvent;
import jp.co.telranex.transfer.filter.AbstractFilter;
import jp.co.telranex.util.config.IConfiguration;

public abstract class FxFilter extends AbstractFilter
{
	private static final long serialVersionUID = 1L;

	Vector<Target> vecTgt = new Vector<Target>();

	public void init(IConfiguration config) throws Exception
	{
		super.init(config);
		Iterator<IConfiguration> itr = config.getChilds("target");
		while(itr.hasNext())
		{
			IConfiguration c = itr.next();
			Target tgt = new Target();
			tgt.init(c);
			vecTgt.add(tgt);
		}
	}

	public boolean isTarget(ReceiveEvent ev)
	{
		// With no targets configured, every event is in scope.
		if(vecTgt.size() == 0)
			return true;

		boolean bRet = false;
		// The event's data must be an FxRate.
		FxRate rate = (FxRate) ev.getData();
		for(int i = 0; i < vecTgt.size(); i++)
		{
			Target tgt = vecTgt.get(i);
			if(tgt.match(rate))
			{
				// A matching exclude rule rejects at once, whatever matched before it: with
				// [include A, exclude A], A is rejected. Otherwise at least one matching include
				// rule is needed.
				if(tgt.isExclude())
					return false;
				bRet = true;
			}
		}
		return bRet;
	}

	public abstract boolean isValid(ReceiveEvent ev) throws Exception;
}
