/*
 * Abstract class with no members and no supertype besides Object.
 */
package com.selnenia.vpn.holder;

public abstract class EmptyHolder {

}
