/*
 * Checks FxRate's decimal cutting and equality, using a USD/JPY pair with 3 spot decimals and 2
 * forward decimals.
 */
package jp.co.telranex.ratemixer.fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.math.BigDecimal;

import org.junit.Test;

import jp.co.telranex.fxutil.CcyPair;

public class FxRateTest
{
	FxRate rate(String term, String bid, String ask)
	{
		FxRate rate = new FxRate(new CcyPair("USD", "JPY", 3, 2), term);
		rate.setBid(new BigDecimal(bid));
		rate.setAsk(new BigDecimal(ask));
		return rate;
	}

	@Test
	public void forwardRateIsCutToFwdPoint()
	{
		// Term 1M is a forward, so both sides are cut, not rounded, to 2 decimals: 0.456 gives
		// 0.45 and 0.789 gives 0.78.
		FxRate rate = rate("1M", "0.456", "0.789");
		assertEquals(new BigDecimal("0.45"), rate.getBid());
		assertEquals(new BigDecimal("0.78"), rate.getAsk());
	}

	@Test
	public void equalsComparesKeyBidAndAsk()
	{
		FxRate rate = rate("SP", "155.1", "155.2");
		// Digits past the pair's 3 spot decimals must not affect equality, so 155.1004 equals
		// 155.1; a different term, a different ask or a null bid breaks it.
		assertEquals(rate, rate("SP", "155.1004", "155.2"));
		assertNotEquals(rate, rate("1M", "155.1", "155.2"));
		assertNotEquals(rate, rate("SP", "155.1", "155.3"));
		FxRate noBid = rate("SP", "155.1", "155.2");
		noBid.setBid(null);
		assertNotEquals(rate, noBid);
	}
}
