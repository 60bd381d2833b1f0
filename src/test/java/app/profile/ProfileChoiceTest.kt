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
        val long = Profile("1", "Living room portal 1", "http://127.0.0.1:8080/c/", "00:1A:79:00:00:01")
        val short = Profile("2", "Kitchen", "http://127.0.0.1:8081/c/", "00:1A:79:00:00:02")
        activity.prefs().edit().putString("profiles", json.encodeToString(listOf(long, short))).commit()
        val fragment = PortalChoiceFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val controller = NavHostController(activity)
        val screens = Screens().also { controller.navigatorProvider.addNavigator(it) }
        controller.graph = NavGraph(controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(screens.createDestination().apply { id = 1; putAction(R.id.action_portalChoiceFragment_to_tvFragment, androidx.navigation.NavAction(2)) })
            addDestination(screens.createDestination().apply { id = 2 })
            setStartDestination(1)
        }
        Navigation.setViewNavController(fragment.requireView(), controller)
        shadowOf(Looper.getMainLooper()).idle()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.profileList)
        fun card(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals("Living room *****", card(0).findViewById<TextView>(R.id.name).text.toString())
        assertEquals("Kitchen*****", card(1).findViewById<TextView>(R.id.name).text.toString())

        card(1).performClick()
        assertEquals(short, activity.prefs().getString("portalUrl", null)!!.fromJson<Profile>())
        assertEquals(2, controller.currentDestination!!.id)
        // Cards are the same row by id alone.
        assertEquals(true, (list.adapter as ProfileAdapter).areItemsTheSame(long, long.copy(name = "Renamed")))
    }
}
