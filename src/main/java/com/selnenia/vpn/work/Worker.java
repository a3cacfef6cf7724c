package com.selnenia.vpn.work;

/** Does its work and gives back the result (helper.ResultHandler's job). */
public interface Worker {
    Object doWork();
}
