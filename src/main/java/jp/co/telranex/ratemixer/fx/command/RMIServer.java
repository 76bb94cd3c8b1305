/*
 * Publishes a remote command endpoint over Java RMI. init reads host, port and name from
 * configuration, makes sure a registry is available on the port and binds an inner Receiver there,
 * and stop unbinds and unexports it. The Receiver answers remote calls from the shared
 * MasterCache. It reads currency masters, fetches a spot rate through the IRateLoader given by
 * setRateLoader, and reads or writes the per-pair Spread, Skew, Bias and Status properties.
 */
package jp.co.telranex.ratemixer.fx.command;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Map;

import jp.co.telranex.fxutil.Ccy;
import jp.co.telranex.fxutil.CcyPair;
import jp.co.telranex.fxutil.ForexRate;
import jp.co.telranex.fxutil.IRateLoader;
import jp.co.telranex.fxutil.MasterCache;
import jp.co.telranex.ratemixer.fx.FxRate;
import jp.co.telranex.util.config.IConfiguration;
import jp.co.telranex.util.daemon.AbstractService;
import jp.co.telranex.util.log.CmnLogFactory;
import jp.co.telranex.util.log.CmnLogger;

public class RMIServer extends AbstractService implements ICommandServer
{
	static final CmnLogger logger = CmnLogFactory.getLogger();

	String host;
	int port;
	String name;
	/**
	 * Built in init and reused by stop to unbind.
	 */
	String url;
	IRateLoader loader;
	Receiver rcv;
	public RMIServer()
	{

	}
	public void init(IConfiguration config) throws Exception
	{
		super.init(config);
		// Constructing the UnicastRemoteObject exports it at once, before it is bound.
		rcv = new Receiver();
		host = config.get("host");
		port = Integer.valueOf(config.get("port"));
		name = config.get("name");
		try
		{
			// If creating the registry fails with RemoteException, the failure is logged at debug
			// level and getRegistry is called for the same port instead.
			LocateRegistry.createRegistry(port);
		}
		catch(RemoteException ex)
		{
			logger.debug(this, "getRegistry:" + port + "(" + ex + ")");
			LocateRegistry.getRegistry(port);
		}
		url = "rmi://" + host + ":" + port + "/" + name;
		logger.debug(this, "bind:" + url);
		// bind, unlike rebind, fails if the name is already bound at this URL.
		Naming.bind(url, rcv);
	}
	/**
	 * Nothing to start; the receiver already accepts calls once init has bound it.
	 */
	public void start()
	{

	}
	public void stop()
	{
		try
		{
			Naming.unbind(url);
			// true forces the unexport even while calls are in progress.
			UnicastRemoteObject.unexportObject(rcv, true);
		}
		catch(Exception ex)
		{
			logger.warn(this, "unbind error", ex);
		}
	}
	public void setRateLoader(IRateLoader loader)
	{
		this.loader = loader;
	}

	public class Receiver extends UnicastRemoteObject implements IRMIServer
	{
		private static final long serialVersionUID = 1L;

		MasterCache master = MasterCache.getInstance();
		public Receiver() throws RemoteException, MalformedURLException
		{
			super();
		}

		public Map<String, Ccy> mapCcy() throws Exception
		{
			return master.mapCcy();
		}

		public Map<String, CcyPair> mapCcyPair() throws Exception
		{
			return master.mapCcyPair();
		}

		public FxRate getSpotRate(String ccy1, String ccy2) throws Exception
		{
			// setRateLoader must be called first, or every spot request fails with
			// CommandException.
			if(loader == null)
				throw new CommandException("loader not set");
			CcyPair pair = master.getCcyPair(ccy1, ccy2);
			if(pair == null)
				throw new CommandException("ccypair[" + ccy1 + "/" + ccy2 + "] not found.");

			FxRate rate = new FxRate(pair, "SP");
			ForexRate fxr = loader.getSpotRate(pair);
			if(fxr == null)
				throw new CommandException("spot rate[" + ccy1 + "/" + ccy2 + "] not found.");
			// Bid and ask are truncated to the pair's spot precision, and the loader's properties
			// replace this rate's empty set.
			rate.copyFrom(fxr);
			return rate;
		}

		public CcyPairProperty getCcyPairProperty(String ccy1, String ccy2) throws Exception
		{
			CcyPair pair = master.getCcyPair(ccy1, ccy2);
			if(pair == null)
			{
				// An unknown pair yields null here, whereas the setters below throw
				// CommandException.
				return null;
			}
			// Only properties present on the pair are set and missing ones keep CcyPairProperty's
			// defaults; a non-numeric value throws NumberFormatException.
			CcyPairProperty ret = new CcyPairProperty();
			String value;
			value = pair.getProperty("Spread");
			if(value != null)
			{
				ret.setSpread(Integer.valueOf(value));
			}
			value = pair.getProperty("Skew");
			if(value != null)
			{
				ret.setSkew(Integer.valueOf(value));
			}
			value = pair.getProperty("Bias");
			if(value != null)
			{
				ret.setBias(Integer.valueOf(value));
			}
			return ret;
		}

		public void setCcyPairProperty(String ccy1, String ccy2, CcyPairProperty prop) throws Exception
		{
			CcyPair pair = master.getCcyPair(ccy1, ccy2);
			if(pair == null)
			{
				throw new CommandException("CcyPair not found.[" + ccy1 + "/" + ccy2 + "]");
			}
			// All three values are written under the pair's monitor, so code that synchronizes on
			// the same pair sees them together.
			synchronized(pair)
			{
				pair.setProperty("Spread", String.valueOf(prop.getSpread()));
				pair.setProperty("Skew", String.valueOf(prop.getSkew()));
				pair.setProperty("Bias", String.valueOf(prop.getBias()));
			}
		}
		public void setStatus(String ccy1, String ccy2, int status) throws Exception
		{
			CcyPair pair = master.getCcyPair(ccy1, ccy2);
			if(pair == null)
			{
				throw new CommandException("CcyPair not found.[" + ccy1 + "/" + ccy2 + "]");
			}
			synchronized(pair)
			{
				pair.setProperty("Status", String.valueOf(status));
			}

		}

	}

}
