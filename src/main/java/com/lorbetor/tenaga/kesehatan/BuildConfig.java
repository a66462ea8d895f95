package com.lorbetor.tenaga.kesehatan;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
