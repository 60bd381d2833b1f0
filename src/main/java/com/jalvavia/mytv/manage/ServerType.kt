/*
 * Lists the portal kinds a profile can log in to, each paired with the lowercase key it is stored
 * under.
 */
package com.jalvavia.mytv.manage

/** The kind of portal a profile logs in to; key is the name it is configured under. */
enum class ServerType(val key: String) {
    STALKER("stalker"),
    XSTREAM("xstream"),
    IPTV("iptv"),
    FORMULA("formula"),
    LIVING("living"),
    FREE("free"),
    NANO("nano"),
    NL_PLAYER("nlplayer"),
    MYTV_PRO_NL("mytvpronl"),
    FOURK_NL("fourknl"),
    MYTV_ULTRA_NL("mytvultranl"),
}
