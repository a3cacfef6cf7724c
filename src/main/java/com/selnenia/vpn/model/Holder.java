/*
 * Keeps one final payload reference, set once at construction or left null.
 */
package com.selnenia.vpn.model;

/**
 * A Holder holds a single payload.
 */
public abstract class Holder<T extends Holder<T>> extends Wrapper
{

	private static final long serialVersionUID = 1L;
	public final Payload payload;

	public Holder(Payload payload)
	{
		this.payload = payload;
	}

	public Holder()
	{
		// The no-argument form leaves payload null, so readers must check for null.
		payload = null;
	}
}
