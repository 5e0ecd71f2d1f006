package com.lanmerix.ew3HD;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
