/*
 * Names the info bar's buttons so one listener can tell them apart.
 */
package com.jalvavia.mytv.ui.tv.infobar

/** The info bar's buttons, as its click listeners report them. */
enum class InfoBarButton {
    ACTION, ACTION_CHANNELS, ACTION_EPG, ADD_CATEGORY, CHANNELS, EPG, FAVORITE, HIDE, LOCK, SEARCH, SETTINGS, UNLOCK
}
