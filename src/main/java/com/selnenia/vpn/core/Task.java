package com.selnenia.vpn.core;

/**
 * Its single abstract method lets a lambda or method reference implement it.
 */
public interface Task {
    void execute();
}
