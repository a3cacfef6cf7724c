package com.selnenia.vpn.model;

/**
 * A product that a factory makes.
 */
public interface Product {
}
