/*
 * Holds an IPv4 address with a prefix length, converts dotted quads to a 32-bit value kept in a
 * long, and clears host bits.
 */
package com.selnenia.vpn.core;

import java.util.Locale;

public class CIDRIP {
    public CIDRIP(String mIp, String mask) {
        this.mIp = mIp;

        //Long since we need a unsigned int
        long netmask = getInt(mask)+4294967296L;

        int zeros = 0;
        while ( (netmask & 1) == 0)  {
            zeros++;
            netmask>>=1;
        }

        //Count the bits
        if (netmask != (0x1ffffffffl >> zeros )) {
            this.len=32;
        } else {
            this.len=32-zeros;
        }
    }

    public static long getInt(String ipAddress) {
        String[] ipt = ipAddress.split("\\.");

        // The first octet is parsed as a long so shifting it by 24 cannot turn negative.
        return  (Long.parseLong(ipt[0])<< 24) + (Integer.parseInt(ipt[1])<<16) + (Integer.parseInt(ipt[2])<<8) + Integer.parseInt(ipt[3]);
    }

    public CIDRIP(String ip, int length) {
        len = length;
        mIp = ip;
    }

    public long getInt() {
        return getInt(mIp);
    }

    public boolean normalise() {
        long newip = getInt(mIp) & (0xffffffffl << (32 - len));

        if (newip != getInt(mIp))  {
            mIp =
                String.format(Locale.US, "%d.%d.%d.%d", ((newip) & ~0xffffffl)>>24,
                        (newip & 0xff0000)>>16,
                        (newip & 0xff00) >>8,
                        (newip & 0xffl));
            return true;
        }
        return false;
    }

    public String toString() {
        return String.format(Locale.ENGLISH, "%s/%d",mIp,len);
    }

    String mIp;
    int len;
}
