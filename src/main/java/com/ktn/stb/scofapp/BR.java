/*
 * Gives each binding variable name a fixed int id, with _all at 0 standing for every variable at
 * once.
 */
package com.ktn.stb.scofapp;

/** Ids of the app's data-binding variables, as the data-binding compiler numbers them. */
public class BR {
    public static final int _all = 0;
    public static final int categoryAdapter = 1;
    public static final int channel = 2;
    public static final int item = 3;
    public static final int playerType = 4;
    public static final int position = 5;
    public static final int profile = 6;
}
