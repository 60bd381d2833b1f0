/*
 * Runs PortalChoiceFragment inside a bare FragmentActivity with two saved profiles. One points at
 * a portal serving sample data, the other at a portal that has already been stopped. A hand-built
 * NavController with two plain destinations replaces the app's graph, so a successful choice shows
 * up only as a move to destination 2. The test checks the masked names on the cards. It also
 * checks that clicking the dead portal stores nothing and stays put, while clicking the live one
 * saves the profile and token and navigates.
 */
package app.profile

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import com.jalvavia.extension.fromJson
import com.jalvavia.extension.json
import com.jalvavia.extension.prefs
import com.jalvavia.mytv.ui.login.PortalChoiceFragment
import com.jalvavia.tvmanager.data.Profile
import com.ktn.stb.scofapp.R
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import portal.StalkerPortal
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileChoiceTest {
    /** Screens by id, each opened by navigating to it. */
    @Navigator.Name("screen")
    class Screens : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
    }

    @Test
    fun profileCardsMaskLongNamesAndAChosenCardBecomesThePortalAndOpensTheTvScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val portal = StalkerPortal(File("stubs/portal/portal-data.json").readText(), 0)
        // Stopped at once, so a profile using its url gets no answer.
        val stopped = StalkerPortal("{}", 0).apply { stop() }
        val long = Profile("1", "Living room portal 1", stopped.url(), "00:1A:79:00:00:01")
        val short = Profile("2", "Kitchen", portal.url(), "00:1A:79:00:00:02")
        // Written with commit before the fragment is added, so the fragment finds both profiles
        // when it loads them.
        activity.prefs().edit().putString("profiles", json.encodeToString(listOf(long, short))).commit()
        val fragment = PortalChoiceFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val controller = NavHostController(activity)
        val screens = Screens().also { controller.navigatorProvider.addNavigator(it) }
        controller.graph = NavGraph(controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            // Destination 1 takes the role of the choice screen and carries the fragment's action
            // to destination 2.
            addDestination(screens.createDestination().apply { id = 1; putAction(R.id.action_portalChoiceFragment_to_tvFragment, androidx.navigation.NavAction(2)) })
            addDestination(screens.createDestination().apply { id = 2 })
            setStartDestination(1)
        }
        // Lets navigation lookups that start from the fragment's view find this controller.
        Navigation.setViewNavController(fragment.requireView(), controller)
        // Runs pending main-thread work so the list binds and lays out its cards.
        shadowOf(Looper.getMainLooper()).idle()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.profileList)
        fun card(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        // Expected card texts: "Living room portal 1" becomes "Living room *****" and "Kitchen"
        // becomes "Kitchen*****".
        assertEquals("Living room *****", card(0).findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Kitchen*****", card(1).findViewById<TextView>(R.id.name).text.toString())

        // The handshake runs on OkHttp's thread: the answer comes back through the main looper.
        fun settle() = repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // A portal that does not answer keeps the choice.
        card(0).performClick()
        settle()
        assertEquals(1, controller.currentDestination!!.id)
        // A failed handshake leaves no token saved.
        assertEquals(null, activity.prefs().getString("token", null))
        card(1).performClick()
        settle()
        // Stopped only after the handshake, which needs it running.
        portal.stop()
        // The chosen profile is saved as JSON under "portalUrl" and decodes equal to the one
        // clicked.
        assertEquals(short, activity.prefs().getString("portalUrl", null)!!.fromJson<Profile>())
        assertEquals("stand-in-token", activity.prefs().getString("token", null))
        assertEquals(2, controller.currentDestination!!.id)
        // Cards are the same row by id alone.
        assertEquals(true, (list.adapter as ProfileAdapter).areItemsTheSame(long, long.copy(name = "Renamed")))
    }
}
