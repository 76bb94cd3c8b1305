/*
 * Tests FxFilter's target selection through Target entries. Each filter is built from an inline
 * XML fragment and checked against a spot-term rate for a master pair.
 */
package jp.co.telranex.ratemixer.fx.filter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;

import org.junit.BeforeClass;
import org.junit.Test;

import jp.co.telranex.fxutil.MasterCache;
import jp.co.telranex.ratemixer.fx.FxRate;
import jp.co.telranex.transfer.ReceiveEvent;
import jp.co.telranex.util.config.XmlConfiguration;

public class FxFilterTest
{
	/**
	 * isValid always returns true, so only target selection is exercised.
	 */
	static class Filter extends FxFilter
	{
		private static final long serialVersionUID = 1L;

		public boolean isValid(ReceiveEvent ev)
		{
			return true;
		}
	}

	@BeforeClass
	public static void loadMaster() throws Exception
	{
		// Loaded once for all tests because Target.init looks pairs up in the master singleton.
		MasterCache.getInstance().load(new XmlConfiguration(new FileInputStream("conf/ratemixer.xml")));
	}

	boolean isTarget(String targets, String ccy1, String ccy2) throws Exception
	{
		Filter filter = new Filter();
		filter.init(new XmlConfiguration(new ByteArrayInputStream(("<filter>" + targets + "</filter>").getBytes())));
		return filter.isTarget(new ReceiveEvent(new FxRate(MasterCache.getInstance().getCcyPair(ccy1, ccy2), "SP")));
	}

	@Test
	public void targetsIncludeAndExclude() throws Exception
	{
		// With no targets every rate is a target; a single include target limits matches to its
		// pair.
		assertTrue(isTarget("", "EUR", "USD"));
		String usdJpy = "<target ccy1=\"USD\" ccy2=\"JPY\"/>";
		assertTrue(isTarget(usdJpy, "USD", "JPY"));
		assertFalse(isTarget(usdJpy, "EUR", "USD"));
		// A term-only target matches any pair, and the exclude entry then removes USD/JPY.
		String spotButUsdJpy = "<target term=\"SP\"/><target ccy1=\"USD\" ccy2=\"JPY\" exclude=\"true\"/>";
		assertTrue(isTarget(spotButUsdJpy, "EUR", "USD"));
		assertFalse(isTarget(spotButUsdJpy, "USD", "JPY"));
		assertFalse(isTarget("<target term=\"1M\"/>", "USD", "JPY"));
	}

	@Test(expected = Exception.class)
	public void unknownTargetPairFailsInit() throws Exception
	{
		// USD/CHF is not in the master, so Target.init throws before isTarget is reached.
		isTarget("<target ccy1=\"USD\" ccy2=\"CHF\"/>", "USD", "JPY");
	}
}
