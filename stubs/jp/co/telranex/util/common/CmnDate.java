// Stand-in for the maker's common library: a date and time.
package jp.co.telranex.util.common;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CmnDate implements Serializable
{
	private static final long serialVersionUID = 1L;

	Date date;

	public CmnDate()
	{
		date = new Date();
	}

	public CmnDate(String value) throws ParseException
	{
		date = new SimpleDateFormat("yyyy/MM/dd").parse(value);
	}

	public String format(String pattern)
	{
		return new SimpleDateFormat(pattern).format(date);
	}
}
