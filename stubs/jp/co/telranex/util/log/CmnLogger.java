// Stand-in for the maker's logging library: a logger handing on to java.util.logging.
package jp.co.telranex.util.log;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CmnLogger
{
	Logger logger = Logger.getLogger("ratemixer");

	public void debug(Object src, String msg)
	{
		logger.fine(src.getClass().getName() + ": " + msg);
	}

	public void warn(Object src, String msg, Throwable ex)
	{
		logger.log(Level.WARNING, src.getClass().getName() + ": " + msg, ex);
	}
}
