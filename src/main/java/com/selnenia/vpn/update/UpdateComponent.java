package com.selnenia.vpn.update;

/** The app's update component, one per process (see ServiceLocator). */
public interface UpdateComponent {
}
