/*
 * Pairs each lock action on a channel with the string resource shown after it.
 */
package com.jalvavia.mytv.ui.tv.ext

import com.ktn.stb.scofapp.R

/** What was done to a channel; message is the notice shown for it. */
enum class ChannelActionType(val message: Int) {
    LOCK_CHANNEL(R.string.channel_locked),
    UNLOCK_CHANNEL(R.string.channel_unlocked)
}
