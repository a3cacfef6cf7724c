package com.selnenia.vpn.activities;

/** The smallest screen on ClientBase, as the test of its settings and services use it. */
public class TestClient extends ClientBase {
}
