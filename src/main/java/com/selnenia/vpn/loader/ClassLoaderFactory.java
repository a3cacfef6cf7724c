/*
 * Creates Android DelegateLastClassLoader instances, which search the given path before the parent
 * loader, after boot classes.
 */
package com.selnenia.vpn.loader;

import dalvik.system.DelegateLastClassLoader;

public final class ClassLoaderFactory {

    public static DelegateLastClassLoader createLoader(String path, ClassLoader parent) {
        return new DelegateLastClassLoader(path, parent);
    }
}
