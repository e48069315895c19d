package com.evtatia.layout;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
