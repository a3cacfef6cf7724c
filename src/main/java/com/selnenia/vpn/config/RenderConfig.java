package com.selnenia.vpn.config;

/**
 * How a chart is drawn.
 */
public interface RenderConfig {
}
