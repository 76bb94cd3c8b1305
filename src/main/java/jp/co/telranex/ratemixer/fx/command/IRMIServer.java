/*
 * Remote interface that clients reach through RMI, with each pair named by its two currency codes.
 * RMIServerTest expects getSpotRate to throw CommandException for an unknown pair or a pair
 * without a rate. It also expects getCcyPairProperty to return null for an unknown pair.
 */
package jp.co.telranex.ratemixer.fx.command;

import java.rmi.Remote;
import java.util.Map;

import jp.co.telranex.fxutil.Ccy;
import jp.co.telranex.fxutil.CcyPair;
import jp.co.telranex.ratemixer.fx.FxRate;

public interface IRMIServer extends Remote
{
	public Map<String, Ccy> mapCcy() throws Exception;

	public Map<String, CcyPair> mapCcyPair() throws Exception;

	public FxRate getSpotRate(String ccy1, String ccy2) throws Exception;

	public CcyPairProperty getCcyPairProperty(String ccy1, String ccy2) throws Exception;

	public void setCcyPairProperty(String ccy1, String ccy2, CcyPairProperty prop) throws Exception;

	public void setStatus(String ccy1, String ccy2, int status) throws Exception;
}
