/*
 * Checks that each of the four click listeners turns a numeric type into one InfoBarButton and
 * passes it to the shared callback. The lambda gathers the reports in call order, so the expected
 * list reads as types 0, 1 and 7, each taken through the four listener classes in turn.
 */
package com.jalvavia.mytv.ui.tv

import app.infobar.ActionEpgListener
import app.infobar.ActionListener
import app.infobar.AddCategoryListener
import app.infobar.ChannelsListener
import app.infobar.InfoBarButtonListener
import com.jalvavia.mytv.ui.tv.infobar.InfoBarButton.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Job 17: each info bar listener reports the button its type stands for. */
class InfoBarButtonListenerTest {
    @Test
    fun listenersReportTheirButtonByType() {
        val reported = mutableListOf<Any>()
        val listener = InfoBarButtonListener { reported += it }
        // Type 1, for example, makes the four listeners report LOCK, FAVORITE, EPG and UNLOCK, the
        // fifth to eighth entries.
        for (type in listOf(0, 1, 7)) {
            ActionEpgListener(listener, type).onClick(null)
            ActionListener(listener, type).onClick(null)
            AddCategoryListener(listener, type).onClick(null)
            ChannelsListener(listener, type).onClick(null)
        }
        assertEquals(
            listOf(ACTION_EPG, ACTION, ADD_CATEGORY, CHANNELS, LOCK, FAVORITE, EPG, UNLOCK, SETTINGS, SEARCH, HIDE, ACTION_CHANNELS),
            reported
        )
    }

    @Test
    fun missingListenerFailsOnClick() {
        // With no callback, a click ends in a NullPointerException instead of passing silently.
        assertThrows(NullPointerException::class.java) { ChannelsListener(null, 1).onClick(null) }
    }
}
