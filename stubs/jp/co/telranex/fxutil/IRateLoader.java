// Stand-in for the maker's FX library: a source of rates.
package jp.co.telranex.fxutil;

public interface IRateLoader
{
	public ForexRate getSpotRate(CcyPair pair);
}
