/*
 * Contract with one method that reports an int count of items.
 */
package com.selnenia.vpn.common;

public interface ItemSource {
    int getItemCount();
}
