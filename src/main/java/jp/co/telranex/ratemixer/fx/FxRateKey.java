/*
 * Identifies a rate by currency pair and term string. equals requires both fields to match, with
 * null equal only to null, while match treats a null field on this key as a wildcard.
 */
package jp.co.telranex.ratemixer.fx;

import jp.co.telranex.fxutil.CcyPair;
import jp.co.telranex.transfer.IDataKey;

public class FxRateKey implements IDataKey
{
	private static final long serialVersionUID = 1L;

	CcyPair pair;
	String term;
	public FxRateKey(CcyPair pair, String term)
	{
		this.pair = pair;
		this.term = term;
	}

	/**
	 * A null pair or term here matches anything, so a key with a null pair and term "SP" matches
	 * every spot key; the argument must be an FxRateKey.
	 */
	public boolean match(IDataKey cmp)
	{
		FxRateKey fx = (FxRateKey) cmp;
		if(pair != null && pair.equals(fx.pair) == false)
			return false;
		if(term != null && term.equals(fx.term) == false)
			return false;
		return true;
	}

	public boolean equals(Object obj)
	{
		if(obj instanceof IDataKey == false)
			return false;
		FxRateKey fx = (FxRateKey) obj;
		if(pair == null && fx.pair != null)
			return false;
		if(term == null && fx.term != null)
			return false;
		if(pair != null && pair.equals(fx.pair) == false)
			return false;
		if(term != null && term.equals(fx.term) == false)
			return false;
		return true;
	}

	public int hashCode()
	{
		// Sums the hash codes of both currencies and the term, so pair and term must be non-null
		// here.
		return pair.getCcy1().hashCode() + pair.getCcy2().hashCode() + term.hashCode();
	}

	public String toString()
	{
		return pair + ":" + term;
	}

	public CcyPair getCcyPair()
	{
		return pair;
	}

	public String getTerm()
	{
		return term;
	}
}
