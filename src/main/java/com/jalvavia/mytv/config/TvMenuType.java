/*
 * Lists the two menu styles TvConfig stores; MODERN is its default.
 */
package com.jalvavia.mytv.config;

public enum TvMenuType {
    MODERN,
    CLASSIC;
}
