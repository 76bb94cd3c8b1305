/*
 * Holds one bid/ask quote identified by a currency pair and term, together with receive and update
 * times, a value date, two flags and free-form string properties. Bid and ask are truncated to the
 * pair's precision when they are set. Equality looks only at the key and the prices. copyFrom and
 * copyTo move prices and properties to and from a ForexRate.
 */
package jp.co.telranex.ratemixer.fx;

import java.math.BigDecimal;
import java.util.Properties;

import jp.co.telranex.fxutil.CcyPair;
import jp.co.telranex.fxutil.ForexRate;
import jp.co.telranex.transfer.IData;
import jp.co.telranex.transfer.IDataKey;
import jp.co.telranex.util.common.CmnDate;

public class FxRate implements IData
{
	private static final long serialVersionUID = 1L;

	FxRateKey key; // キー項目

	BigDecimal bid; // Bid
	BigDecimal ask; // Ask

	String strTime; // 受信時間（文字列)
	CmnDate recvTime; // 受信時間
	CmnDate updateTime; // 更新時間

	CmnDate valueDate;

	boolean init; // フラグ(初期化レートの場合はtrue)
	boolean valid; // フラグ(候補として有効の場合はtrue)

	/**
	 * Extra attributes; copied whole by the copy constructor and copyTo/copyFrom, and appended to
	 * toString when not empty.
	 */
	Properties prop = new Properties();

	/**
	 * Only the key and updateTime are set here; prices, the other dates and both flags start as
	 * null or false.
	 */
	public FxRate(FxRateKey key)
	{
		this.key = key;
		updateTime = new CmnDate();
	}

	public FxRate(CcyPair pair, String term)
	{
		this(new FxRateKey(pair, term));
	}

	/**
	 * Copies every field; prices and dates are shared references, while properties are copied into
	 * this object's own Properties, so later setProperty calls on either rate do not affect the
	 * other.
	 */
	public FxRate(FxRate obj)
	{
		this((FxRateKey) obj.getKey());
		bid = obj.bid;
		ask = obj.ask;
		strTime = obj.strTime;
		recvTime = obj.recvTime;
		updateTime = obj.updateTime;
		valueDate = obj.valueDate;
		init = obj.init;
		valid = obj.valid;
		prop.putAll(obj.prop);
	}

	public boolean equals(Object obj)
	{
		if(obj == null || !(obj instanceof FxRate))
			return false;
		FxRate rc = (FxRate) obj;
		if(getKey().equals(rc.getKey()) == false)
			return false;

		// Rejects when exactly one side has a null bid or ask; past this check, a null on either
		// side means both sides are null.
		if((bid == null) && (rc.bid != null) || (ask == null) && (rc.ask != null) || (bid != null) && (rc.bid == null) || (ask != null) && (rc.ask == null))
			return false;
		if(bid != null && rc.bid != null)
		{
			// compareTo rather than equals, so 1.10 and 1.100 count as equal despite their
			// different scales.
			if(bid.compareTo(rc.bid) != 0)
				return false;
		}
		if(ask != null && rc.ask != null)
		{
			if(ask.compareTo(rc.ask) != 0)
				return false;
		}
		return true;
	}

	public int hashCode()
	{
		// Key only, which stays consistent with equals because equal rates always have equal keys.
		return getKey().hashCode();
	}

	public String toString()
	{
		String ret = getCcyPair() + ":" + getTerm() + ":" + bid + ":" + ask;
		if(prop.size() > 0)
		{
			ret += ":" + prop.toString();
		}
		ret += ":" + updateTime.format("yyyy/MM/dd HH:mm:ss");
		return ret;
	}

	public Object setProperty(String key, String value)
	{
		return prop.setProperty(key, value);
	}

	public String getProperty(String key)
	{
		return prop.getProperty(key);
	}

	public Properties getProperties()
	{
		return prop;
	}

	public void copyTo(ForexRate rate)
	{
		rate.setBid(getBid());
		rate.setAsk(getAsk());

		// Clearing first makes the target's properties an exact copy of these, with no leftover
		// keys.
		rate.getProperties().clear();
		rate.getProperties().putAll(getProperties());
	}

	public void copyFrom(ForexRate rate)
	{
		// Goes through setBid/setAsk, so incoming prices are truncated to this pair's scale.
		setBid(rate.getBid());
		setAsk(rate.getAsk());

		getProperties().clear();
		getProperties().putAll(rate.getProperties());
	}

	public void setKey(IDataKey dataKey)
	{
		// Any IDataKey that is not an FxRateKey throws ClassCastException.
		key = (FxRateKey) dataKey;
	}

	public IDataKey getKey()
	{
		return key;
	}

	public CcyPair getCcyPair()
	{
		return key.getCcyPair();
	}

	public String getTerm()
	{
		return key.getTerm();
	}

	public void setBid(BigDecimal value)
	{
		if(value == null)
		{
			this.bid = null;
			return;
		}
		int point;
		// Spot ("SP") uses the pair's point count and any other term uses the forward point count,
		// so the key's term and pair must be non-null.
		if(getTerm().equals("SP"))
		{
			point = getCcyPair().getPoint();
		}
		else
		{
			point = getCcyPair().getFwdPoint();
		}
		// ROUND_DOWN truncates toward zero: with 3 points, 110.12389 becomes 110.123 and -0.0057
		// becomes -0.005.
		this.bid = value.setScale(point, BigDecimal.ROUND_DOWN);
	}

	public BigDecimal getBid()
	{
		return this.bid;
	}

	public void setAsk(BigDecimal value)
	{
		if(value == null)
		{
			this.ask = null;
			return;
		}
		int point;
		if(getTerm().equals("SP"))
		{
			point = getCcyPair().getPoint();
		}
		else
		{
			point = getCcyPair().getFwdPoint();
		}
		// Same scale rule as setBid.
		this.ask = value.setScale(point, BigDecimal.ROUND_DOWN);
	}

	public BigDecimal getAsk()
	{
		return this.ask;
	}

	public void setUpdateTime(CmnDate time)
	{
		this.updateTime = time;
	}

	public CmnDate getUpdateTime()
	{
		return this.updateTime;
	}

	public void setRecvTime(CmnDate time)
	{
		this.recvTime = time;
	}

	public CmnDate getRecvTime()
	{
		return this.recvTime;
	}

	public void setInit(boolean value)
	{
		this.init = value;
	}

	public boolean isInit()
	{
		return init;
	}

	public void setValid(boolean value)
	{
		this.valid = value;
	}

	public boolean isValid()
	{
		return valid;
	}

	public void setValueDate(String date)
	{
		try
		{
			valueDate = new CmnDate(date);
		}
		catch(Exception ex)
		{
			// Any parse failure is rethrown unchecked, with the offending string as the message
			// and the original exception as the cause.
			throw new IllegalArgumentException(date, ex);
		}
	}

	public void setValueDate(CmnDate date)
	{
		valueDate = date;
	}

	public CmnDate getValueDate()
	{
		return valueDate;
	}
}
