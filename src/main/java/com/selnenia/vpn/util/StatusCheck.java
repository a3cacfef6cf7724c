package com.selnenia.vpn.util;

/**
 * Interface for checking (at any time) for "aliveness" of class instance.
 * 
 * Meaning of "alive" is defined by each implementation.
 *
 */
public interface StatusCheck {
	/**
	 * Is this service or component "alive"? This definition is left for each
	 * implementation to define.
	 * 
	 * @return True if service or component should continue executing its usual
	 *         tasks. False if its work should stop at next convenient point and
	 *         exit.
	 */
	public boolean isActive();
}
