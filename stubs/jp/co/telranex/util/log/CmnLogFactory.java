// Stand-in for the maker's logging library: hands out loggers over java.util.logging.
package jp.co.telranex.util.log;

public class CmnLogFactory
{
	public static CmnLogger getLogger()
	{
		return new CmnLogger();
	}
}
