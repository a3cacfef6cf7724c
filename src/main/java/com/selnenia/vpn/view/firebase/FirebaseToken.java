/*
 * Holds a premium token string in one public mutable field.
 */
package com.selnenia.vpn.view.firebase;

public class FirebaseToken {
    public String premiumToken;
    public FirebaseToken(String premiumToken){
        this.premiumToken= premiumToken;
    }
}
