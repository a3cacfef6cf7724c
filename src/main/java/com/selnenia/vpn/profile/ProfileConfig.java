/*
 * Declares a class in the profile package with no fields, constructors or methods.
 */
package com.selnenia.vpn.profile;

public class ProfileConfig {
}
