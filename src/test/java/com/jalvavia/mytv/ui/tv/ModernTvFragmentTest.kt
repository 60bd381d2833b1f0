/*
 * Drives the live TV screen end to end under Robolectric. Each test starts the launcher activity,
 * navigates from the profile choice to ModernTvFragment and acts through list clicks, key presses
 * and the back dispatcher. It then checks views, the player's current media item, database rows
 * and the plays the stub portal recorded. Posted timers run only when later() moves the main
 * looper's clock, while waitFor() polls for work that ends off the main thread. The activity,
 * seeded rows and portal belong to one test and are torn down after it.
 */
package com.jalvavia.mytv.ui.tv

import android.app.Dialog
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.exoplayer2.ExoPlayer
import com.jalvavia.extension.json
import com.jalvavia.extension.prefs
import com.jalvavia.mytv.MainActivity
import com.jalvavia.mytv.ui.exit.ExitDialog
import com.jalvavia.mytv.ui.tv.viewmodel.ChannelVM
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.ktn.stb.scofapp.R
import db.AppDatabase
import input.KeyEventWrapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import model.Category
import navext.PinDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import portal.StalkerPortal
import java.time.Duration
import java.util.UUID

/** Jobs 12-15 and 18: the live TV screen as the launcher activity shows it, on a seeded database. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi")
class ModernTvFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Rows seeded into this database are the ones the screen lists, as the wait for 13 channels at
     * the end of setup shows.
     */
    private val db = AppDatabase.getInstance(app)
    /**
     * Every query below is keyed by this random id, so rows stored under another profile id are
     * never read.
     */
    private val profileId = UUID.randomUUID().toString()
    private lateinit var portal: StalkerPortal
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var tv: ModernTvFragment

    @Before
    fun openScreen() {
        // The stub portal starts with an empty itv item list; its url() is stored in the saved
        // profile, and its plays list later shows what the screen logged.
        portal = StalkerPortal("""{"itv": {"items": []}}""", 0)
        // The profile is saved as JSON under portalUrl and the PIN under pin; the PIN dialogs
        // below accept 1234 and reject anything else.
        app.prefs().edit().putString("portalUrl", json.encodeToString(Profile.serializer(), Profile(profileId, "P", portal.url())))
            .putString("pin", "1234").apply()
        runBlocking {
            db.categoryDao.addCategory(Category("news", "News", profileId))
            db.categoryDao.addCategory(Category("adult", "Adult", profileId, locked = true, censored = true))
            db.channelDao.insertChannels((1..13).map { channel("news", it, locked = it == 2) } + channel("adult", 99))
        }
        // setup() takes the activity through create, start and resume, so the nav host exists
        // before navigating.
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = screen.get()
        // From the profile choice (the start screen) to the TV screen, as a chosen profile leads.
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        host.navController.navigate(R.id.action_portalChoiceFragment_to_tvFragment)
        // Runs the pending transaction at once, so the primary navigation fragment read next is
        // the TV screen.
        host.childFragmentManager.executePendingTransactions()
        tv = host.childFragmentManager.primaryNavigationFragment as ModernTvFragment
        // The list fills from the database without blocking; tests begin only once all 13 News
        // channels show, the count of the first category.
        waitFor { tv.binding.channelList.count == 13 }
    }

    @After
    fun close() {
        screen.pause().stop().destroy()
        portal.stop()
    }

    /**
     * Ids join category and number, such as news2. Each link ends in the number, and number 13
     * alone gets the .m3u8 suffix that the HLS test plays.
     */
    private fun channel(category: String, n: Int, locked: Boolean = false) = Channel(
        channelId = "$category$n", profileId = profileId, categoryId = category, number = n, name = "Ch $n",
        link = "http://media.example/play/$n${if (n == 13) ".m3u8" else ""}", locked = locked, hidden = false, original = true
    )

    /**
     * Polls for up to 5000 ms of wall time, idling the main looper between checks so posted work
     * can land. If the condition never holds, it fails with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Keys enter through the activity's onKeyDown, the path a remote's key takes.
     */
    private fun key(code: Int) = activity.onKeyDown(code, KeyEvent(KeyEvent.ACTION_DOWN, code))

    /**
     * Moves the main looper's clock on by ms and runs what was due in that span; the digit-entry
     * and info bar timeouts below depend on it.
     */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun click(list: ListView, position: Int) = list.performItemClick(null, position, position.toLong())

    /**
     * Types into the newest PIN dialog. A wrong PIN empties the field and keeps the dialog open;
     * the right one lets the guarded action go on.
     */
    private fun pin(text: String) = (ShadowDialog.getLatestDialog() as PinDialog).binding.pinView.setText(text)

    /**
     * Reads the private player field of the base class by reflection and returns the URI of the
     * current media item, or null before anything has played.
     */
    private fun played(): String? {
        val player = BaseModernTvFragment::class.java.getDeclaredField("smartExoPlayer").apply { isAccessible = true }.get(tv) as ExoPlayer
        return player.currentMediaItem?.localConfiguration?.uri?.toString()
    }

    /**
     * Returns a category's channels in their saved order, which is what lock changes and sort mode
     * alter.
     */
    private fun dbChannels(category: String) = runBlocking { db.channelListDao.getSortedChannels(profileId, category) }

    @Test
    fun opensPicksWithPinAndBacksOut() {
        val b = tv.binding
        assertEquals(listOf("News", "Adult"), (0..1).map { (b.tvCategoryList.adapter.getItem(it) as Category).name })
        assertEquals(View.VISIBLE, b.infobar.visibility)

        click(b.tvCategoryList, 1)
        // A wrong PIN leaves the dialog showing with an emptied field.
        pin("9999")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("", (ShadowDialog.getLatestDialog() as PinDialog).binding.pinView.text.toString())
        pin("1234")
        // After the right PIN, the locked Adult category lists its single channel.
        waitFor { b.channelList.count == 1 }
        click(b.tvCategoryList, 0)
        waitFor { b.channelList.count == 13 }

        // The first click plays, a click on the playing channel closes the lists; the locked channel 2 plays after its PIN.
        click(b.channelList, 0)
        waitFor { played() == "http://media.example/play/1" }
        click(b.channelList, 0)
        assertEquals(View.GONE, b.channelList.visibility)
        // Channel 2 is locked, so the click alone leaves channel 1 playing until the PIN is
        // entered.
        click(b.channelList, 1)
        assertEquals("http://media.example/play/1", played())
        pin("1234")
        waitFor { played() == "http://media.example/play/2" }
        // Both plays reach the history, which is read back by name.
        waitFor { runBlocking { db.channelListDao.getHistory(profileId) }.map { it.name }.toSet() == setOf("Ch 1", "Ch 2") }
        // The stub records each logged play as the channel id, a space and the link.
        waitFor { portal.plays.contains("news2 http://media.example/play/2") }

        key(KeyEvent.KEYCODE_F8)
        val back = { activity.onBackPressedDispatcher.onBackPressed() }
        // Each back press closes one layer, in turn the info bar, the category list and the
        // channel list; with all of them closed, the next press opens the exit dialog under the
        // tag exit.
        back()
        assertEquals(View.GONE, b.infobar.visibility)
        back()
        assertEquals(View.GONE, b.tvCategoryList.visibility)
        back()
        assertEquals(View.GONE, b.channelList.visibility)
        back()
        // The exit dialog arrives through posted work, so the looper runs before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tv.childFragmentManager.findFragmentByTag("exit") is ExitDialog)
    }

    @Test
    fun zapsWrapsAndTakesChannelNumbers() {
        val b = tv.binding
        // F10 with the lists hidden, before any zap, has no channel to lock.
        tv.onKeyDown(KeyEventWrapper(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F10), KeyEvent.KEYCODE_F10))
        // Checked in the database: no News channel other than 2 became locked.
        assertTrue(dbChannels("news").none { it.locked == true && it.number != 2 })
        // Zapping wraps. Down from the start lands on 13, and up from 13 lands back on 1.
        key(KeyEvent.KEYCODE_CHANNEL_DOWN)
        assertEquals(13, b.infobar.binding.position)
        later(100)
        key(KeyEvent.KEYCODE_CHANNEL_UP)
        assertEquals(1, b.infobar.binding.position)
        later(100)
        // The zapped channel is played only once the 100 ms wait has passed.
        assertEquals("http://media.example/play/1", played())
        // Clicking the playing channel closes the lists before the number is typed.
        click(b.channelList, 0)

        // The digits gather into 12. At 1000 ms the number still shows; by 1600 ms it is hidden,
        // channel 12 plays and the info bar is up.
        key(KeyEvent.KEYCODE_1)
        key(KeyEvent.KEYCODE_2)
        later(1000)
        assertEquals(View.VISIBLE, b.channelText.visibility)
        assertEquals("12", b.channelText.text.toString())
        later(600)
        assertEquals("http://media.example/play/12", played())
        assertEquals(View.GONE, b.channelText.visibility)
        assertEquals(View.VISIBLE, b.infobar.visibility)
        // The info bar hides again within the next 5000 ms.
        later(5000)
        assertEquals(View.GONE, b.infobar.visibility)
        // Typing 13 brings the info bar back after the same 1600 ms.
        key(KeyEvent.KEYCODE_1)
        key(KeyEvent.KEYCODE_3)
        later(1600)
        assertEquals(View.VISIBLE, b.infobar.visibility)

        // F6 leads to the add-category destination.
        key(KeyEvent.KEYCODE_F6)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.addCategoryFragment, NavHostFragment.findNavController(tv).currentDestination?.id)
    }

    @Test
    fun menusToggleLocksAndSortModeSavesOrder() {
        val b = tv.binding
        click(b.channelList, 0)
        key(KeyEvent.KEYCODE_F8)
        b.channelList.requestFocus()
        // The index is set directly, so the menu acts on the fourth row, Ch 4.
        tv.focusedChannelIndex = 3
        // MENU opens a dialog for the focused row; its lock button locks that channel and closes
        // the dialog.
        key(KeyEvent.KEYCODE_MENU)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lock).performClick()
        waitFor { dbChannels("news")[3].locked == true }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // With the category list focused, the same menu and button lock the first category
        // instead.
        b.tvCategoryList.requestFocus()
        tv.focusedCategoryIndex = 0
        key(KeyEvent.KEYCODE_MENU)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lock).performClick()
        waitFor { runBlocking { db.categoryDao.getCategories(profileId, com.jalvavia.tvmanager.data.CategoryType.TV, false).first() }[0].locked == true }

        b.channelList.requestFocus()
        // F9 enters sort mode, DPAD_DOWN moves the first channel one place down and a second F9
        // saves, so Ch 2 now comes before Ch 1.
        key(KeyEvent.KEYCODE_F9)
        b.channelList.setSelection(0)
        b.channelList.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        key(KeyEvent.KEYCODE_F9)
        waitFor { dbChannels("news").take(2).map { it.name } == listOf("Ch 2", "Ch 1") }
    }

    @Test
    fun infoBarButtonsActOnThePlayedChannel() {
        val b = tv.binding
        val bar = { id: Int -> b.infobar.findViewById<View>(id) }
        click(b.channelList, 0)
        // A second click on the playing channel 1 closes the lists; the info bar buttons then act
        // on channel 1.
        click(b.channelList, 0)
        bar(R.id.lock).performClick()
        // Locking swaps the bar's lock button for unlock.
        waitFor { dbChannels("news")[0].locked == true && bar(R.id.unlock).visibility == View.VISIBLE }
        bar(R.id.unlock).performClick()
        waitFor { dbChannels("news")[0].locked == false }
        val label = { b.infobar.binding.favorite.text.toString() }
        // The favourite label follows the database: Add Fav while channel 1 is not in category -3,
        // and Delete Fav once it is.
        waitFor { label() == "Add Fav" }
        bar(R.id.favorite).performClick()
        waitFor { dbChannels("-3").map { it.name } == listOf("Ch 1") && label() == "Delete Fav" }
        bar(R.id.favorite).performClick()
        waitFor { dbChannels("-3").isEmpty() && label() == "Add Fav" }
        // The bar's channel list button brings the channel list back.
        bar(R.id.tvCategoryList).performClick()
        assertEquals(View.VISIBLE, b.channelList.visibility)
    }

    @Test
    fun playsHlsAndMenuFavouriteTakesAFavouriteOut() {
        val b = tv.binding
        // Position 12 is channel 13, whose link ends in .m3u8; the first click plays it and the
        // second closes the lists.
        click(b.channelList, 12)
        click(b.channelList, 12)
        waitFor { played() == "http://media.example/play/13.m3u8" }
        key(KeyEvent.KEYCODE_F8)
        // The menu's favourite button toggles: the first pass puts channel 13 into category -3 and
        // the second takes it out.
        for (size in listOf(1, 0)) {
            b.channelList.requestFocus()
            tv.focusedChannelIndex = 12
            key(KeyEvent.KEYCODE_MENU)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.favorite).performClick()
            waitFor { dbChannels("-3").size == size }
        }
    }

    @Test
    fun addsCategoryAndRaisesUpdateFlag() {
        key(KeyEvent.KEYCODE_F6)
        shadowOf(Looper.getMainLooper()).idle()
        val nav = NavHostFragment.findNavController(tv)
        // The add-category screen is the nav host's last child fragment.
        val dialog = (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment)
            .childFragmentManager.fragments.last() as com.jalvavia.mytv.ui.tv.category.AddCategoryFragment
        val binding = dialog.binding!!
        binding.nameInput.setText("Sport")
        binding.saveButton.performClick()
        // Saving adds Sport to the list as the third category.
        waitFor { tv.binding.tvCategoryList.count == 3 }
        assertEquals("Sport", (tv.binding.tvCategoryList.adapter.getItem(2) as Category).name)
        later(1000)
        // The flag is read from the ChannelVM scoped to the activity, not to the TV fragment.
        assertTrue(androidx.lifecycle.ViewModelProvider(activity)[ChannelVM::class.java].updateFlag.value == true)
        // The add-category screen closes by itself and returns to the TV screen.
        waitFor { nav.currentDestination?.id == R.id.modernTvFragment }
        // The settings screen takes the TV screen's view: nothing of it goes on collecting categories.
        key(KeyEvent.KEYCODE_F7)
        waitFor { tv.view == null && nav.currentDestination?.id == R.id.tvSettingsFragment }
        // lifecycleScope lives as long as the fragment, not its view, so any child job left here
        // would be a collector outliving the view.
        assertTrue(tv.lifecycleScope.coroutineContext.job.children.none())
    }
}
