/*
 * Per-pair spread, skew and bias settings, serializable so they can cross RMI in IRMIServer's get
 * and set calls; fields default to zero and may be negative.
 */
package jp.co.telranex.ratemixer.fx.command;

import java.io.Serializable;

public class CcyPairProperty implements Serializable
{
	private static final long serialVersionUID = 1L;

	int spread;
	int skew;
	int bias;

	public void setSpread(int value)
	{
		spread = value;
	}

	public int getSpread()
	{
		return spread;
	}

	public void setSkew(int value)
	{
		skew = value;
	}

	public int getSkew()
	{
		return skew;
	}

	public void setBias(int value)
	{
		bias = value;
	}

	public int getBias()
	{
		return bias;
	}
}
