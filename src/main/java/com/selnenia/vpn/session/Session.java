/*
 * Declares six numbered session steps, each returning a raw, untyped Result.
 */
package com.selnenia.vpn.session;

import com.selnenia.vpn.protocol.Result;

public interface Session {
    Result step1();
    
    Result step2();
    
    Result step3();
    
    Result step4();
    
    Result step5();
    
    Result step6();
}
