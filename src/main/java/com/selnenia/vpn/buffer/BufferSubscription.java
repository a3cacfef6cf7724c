package com.selnenia.vpn.buffer;

public final class BufferSubscription implements com.selnenia.vpn.Streams.Subscription
{
	public final BufferOperator.Drain state;
	
	public BufferSubscription(BufferOperator.Drain state)
	{
		this.state = state;
	}
	
	@Override
	public final void request(long n)
	{
		// Zero or negative requests are silently ignored: no error, no added demand, no drain.
		if (n > 0L)
		{
			// Add the new demand, then emit whatever it allows
			RequestHelper.getAndAddRequest(state.requested, n);
			
			state.drain();
		}
	}
	
}
