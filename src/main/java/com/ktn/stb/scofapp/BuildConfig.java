package com.ktn.stb.scofapp;

/** What the Android build would generate for the app's flavour. */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.ktn.stb.scofapp";
    public static final String FLAVOR = "free";
}
