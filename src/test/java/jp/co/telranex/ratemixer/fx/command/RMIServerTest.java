/*
 * Runs the whole mixer from conf/ratemixer.xml before each test and calls it through the RMI name
 * it binds. The tests therefore depend on that file's currencies, pairs and rates, and on a
 * registry at localhost port 1099.
 */
package jp.co.telranex.ratemixer.fx.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.FileInputStream;
import java.math.BigDecimal;
import java.rmi.Naming;
import java.rmi.NotBoundException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jp.co.telranex.ratemixer.fx.FxRate;
import jp.co.telranex.ratemixer.fx.FxRateMixer;
import jp.co.telranex.util.config.XmlConfiguration;

public class RMIServerTest
{
	static final String URL = "rmi://localhost:1099/ratemixer";

	ICommandServer server;
	IRMIServer rmi;

	@Before
	public void start() throws Exception
	{
		server = FxRateMixer.start(new XmlConfiguration(new FileInputStream("conf/ratemixer.xml")));
		rmi = (IRMIServer) Naming.lookup(URL);
	}

	@After
	public void stop()
	{
		// stopUnbindsName has already stopped the server, so stop must tolerate a second call
		// here.
		server.stop();
	}

	void assertSpotRateFails(String ccy1, String ccy2, String msg) throws Exception
	{
		try
		{
			// fail() raises AssertionError, which the catch does not take, so a call that succeeds
			// fails the test.
			rmi.getSpotRate(ccy1, ccy2);
			fail();
		}
		catch(CommandException ex)
		{
			assertEquals(msg, ex.getMessage());
		}
	}

	@Test
	public void mastersAndSpotRate() throws Exception
	{
		assertEquals("[EUR, JPY, USD]", rmi.mapCcy().keySet().toString());
		assertEquals("[EUR/JPY, EUR/USD, USD/JPY]", rmi.mapCcyPair().keySet().toString());
		FxRate rate = rmi.getSpotRate("USD", "JPY");
		assertEquals(new BigDecimal("155.123"), rate.getBid());
		assertEquals(new BigDecimal("155.134"), rate.getAsk());
		// USD/CHF is absent from the master; EUR/JPY is in the master but has no configured rate,
		// so it gives a different message.
		assertSpotRateFails("USD", "CHF", "ccypair[USD/CHF] not found.");
		assertSpotRateFails("EUR", "JPY", "spot rate[EUR/JPY] not found.");
	}

	@Test
	public void pairPropertyAndStatus() throws Exception
	{
		CcyPairProperty prop = new CcyPairProperty();
		prop.setSpread(3);
		prop.setSkew(-1);
		prop.setBias(2);
		rmi.setCcyPairProperty("USD", "JPY", prop);
		// The property comes back as a fresh deserialized object, so this checks that the server
		// kept the values.
		prop = rmi.getCcyPairProperty("USD", "JPY");
		assertEquals(3, prop.getSpread());
		assertEquals(-1, prop.getSkew());
		assertEquals(2, prop.getBias());
		// An unknown pair gives null here, unlike getSpotRate, which throws.
		assertNull(rmi.getCcyPairProperty("USD", "CHF"));
		rmi.setStatus("USD", "JPY", 1);
		// The status is expected as text under the pair's "Status" property.
		assertEquals("1", rmi.mapCcyPair().get("USD/JPY").getProperty("Status"));
	}

	@Test(expected = NotBoundException.class)
	public void stopUnbindsName() throws Exception
	{
		server.stop();
		Naming.lookup(URL);
	}
}
