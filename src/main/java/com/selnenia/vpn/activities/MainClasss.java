package com.selnenia.vpn.activities;

/**
 * Declares no members; only the implicit public no-argument constructor exists.
 */
public class MainClasss {
}
