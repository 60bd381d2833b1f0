/*
 * Opens TvSettingsFragment in MainActivity's container, optionally after storing an appConfig JSON
 * in preferences. The stored player must be shown and highlighted, and picking a row must save the
 * config. A missing or unreadable config must be replaced by the default and written back as {}. A
 * Timber tree collects log messages so the test can see the fragment's lifecycle and the EventBus
 * key events it receives. The fragment must be registered on the bus after creation and after a
 * detach and attach, and must be unregistered with no lifecycle observers left after removal.
 */
package com.jalvavia.mytv.ui.settings

import android.view.KeyEvent
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvavia.extension.prefs
import com.jalvavia.mytv.MainActivity
import com.jalvavia.mytv.config.PlayerType
import com.ktn.stb.scofapp.R
import input.KeyEventWrapper
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class TvSettingsFragmentTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Filled by the tree planted in init; each test class instance gets its own list.
     */
    private val logged = mutableListOf<String>()

    init {
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        })
    }

    @After
    fun uproot() = Timber.uprootAll()

    private fun open(stored: String?): TvSettingsFragment {
        // A null argument stores nothing, so open reads whatever the preferences already hold.
        if (stored != null) context.prefs().edit().putString("appConfig", stored).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = TvSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.container, fragment).commitNow()
        // Idling runs whatever the fragment queued on the main looper while starting, so its views
        // are ready to be read.
        shadowOf(activity.mainLooper).idle()
        return fragment
    }

    @Test
    fun storedSettingsAreShownAndAPickedPlayerIsSaved() {
        val fragment = open("""{"tvConfig":{"player":"VLC_PLAYER"}}""")
        assertEquals(PlayerType.VLC_PLAYER, fragment.appConfig.tvConfig.player)
        val list = fragment.binding.playerList
        // Row 1 is VLC_PLAYER and row 0 is EXO_PLAYER, so the rows follow PlayerType order.
        val vlcRow = list.getChildAt(1).findViewById<TextView>(R.id.label)
        assertEquals("VLC_PLAYER", vlcRow.text)
        assertEquals(context.getColor(R.color.dark_main_yellow), vlcRow.currentTextColor)
        // The last recorded analytics event must be a screen view that names this fragment's
        // class.
        val screenView = FirebaseAnalytics.getInstance(context).events.last()
        assertEquals("screen_view", screenView.first)
        assertEquals(TvSettingsFragment::class.java.canonicalName, screenView.second.getString("screen_name"))

        list.performItemClick(list.getChildAt(0), 0, 0)
        // Picking EXO_PLAYER returns the config to all defaults, which encodes to {}.
        assertEquals("{}", context.prefs().getString("appConfig", null))
        assertEquals(PlayerType.EXO_PLAYER, fragment.appConfig.tvConfig.player)
    }

    @Test
    fun missingOrBadSettingsAreReplacedByTheDefault() {
        // With no stored config the default is used and is also written back.
        assertEquals(PlayerType.EXO_PLAYER, open(null).appConfig.tvConfig.player)
        assertEquals("{}", context.prefs().getString("appConfig", null))
        context.prefs().edit().putString("appConfig", """{"tvConfig":{"player":"MX"}}""").commit()
        // An unknown player name fails to decode and is replaced by the default in the same way.
        assertEquals(PlayerType.EXO_PLAYER, open(null).appConfig.tvConfig.player)
        assertEquals("{}", context.prefs().getString("appConfig", null))
    }

    @Test
    fun keyEventsReachTheScreenWhileItsViewLives() {
        val fragment = open("{}")
        assertTrue(EventBus.getDefault().isRegistered(fragment))
        EventBus.getDefault().post(KeyEventWrapper(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP), KeyEvent.KEYCODE_DPAD_UP))
        // Messages are prefixed with the fragment's class name, and the posted wrapper is logged
        // along with its keyCode.
        assertTrue(logged.any { it.startsWith("TvSettingsFragment: KeyEventWrapper(") && it.contains("keyCode=19") })
        assertTrue(logged.contains("TvSettingsFragment: ON_RESUME"))
        // A view made again (detach, attach) keeps the screen on the bus.
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertTrue(EventBus.getDefault().isRegistered(fragment))

        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertFalse(EventBus.getDefault().isRegistered(fragment))
        // Removal must also drop every lifecycle observer the fragment added, leaving the registry
        // with none.
        assertEquals(0, (fragment.lifecycle as androidx.lifecycle.LifecycleRegistry).observerCount)
    }
}
