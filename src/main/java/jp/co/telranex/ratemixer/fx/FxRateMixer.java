/*
 * Boots the rate mixer from one configuration: loads the shared currency master, then initialises
 * the RMI command server, gives it a rate loader built from the same configuration, and starts it.
 */
package jp.co.telranex.ratemixer.fx;

import java.io.FileInputStream;

import jp.co.telranex.fxutil.ConfigRateLoader;
import jp.co.telranex.fxutil.MasterCache;
import jp.co.telranex.ratemixer.fx.command.ICommandServer;
import jp.co.telranex.ratemixer.fx.command.RMIServer;
import jp.co.telranex.util.config.IConfiguration;
import jp.co.telranex.util.config.XmlConfiguration;

public class FxRateMixer
{
	public static ICommandServer start(IConfiguration config) throws Exception
	{
		MasterCache.getInstance().load(config);
		ICommandServer server = new RMIServer();
		server.init(config);
		server.setRateLoader(new ConfigRateLoader(config));
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception
	{
		ICommandServer server = start(new XmlConfiguration(new FileInputStream(args[0])));
		// main takes the XML configuration path as its only argument; the hook stops the server
		// when the JVM shuts down.
		Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
	}
}
