/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.selnenia.vpn.core;

public abstract class BaseHandler {
}
