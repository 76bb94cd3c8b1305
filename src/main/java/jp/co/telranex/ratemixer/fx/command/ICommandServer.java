/*
 * Lifecycle of a command server: FxRateMixer.start calls init, setRateLoader, then start, and stop
 * runs on shutdown.
 */
package jp.co.telranex.ratemixer.fx.command;

import jp.co.telranex.fxutil.IRateLoader;
import jp.co.telranex.util.config.IConfiguration;

public interface ICommandServer
{
	public void init(IConfiguration config) throws Exception;

	public void start();

	public void stop();

	public void setRateLoader(IRateLoader loader);
}
