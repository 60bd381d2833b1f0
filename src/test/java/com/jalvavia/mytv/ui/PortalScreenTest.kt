/*
 * Base for screen tests that run MainActivity against a local StalkerPortal built from a JSON file
 * on disk. open first calls launch, which stores one profile in shared preferences, clicks it and
 * blocks until the TV screen shows. It then navigates and returns the primary fragment. Profile id
 * 7 is the id that subclasses query the database with, and the portal is stopped after each test.
 */
package com.jalvavia.mytv.ui

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.jalvavia.extension.json
import com.jalvavia.extension.prefs
import com.jalvavia.mytv.MainActivity
import com.jalvavia.tvmanager.data.Profile
import com.ktn.stb.scofapp.R
import db.AppDatabase
import java.io.File
import kotlinx.serialization.encodeToString
import org.junit.After
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import portal.StalkerPortal

/** Opens the app's screens in its launcher activity, with the portal stand-in as the profile's portal. */
abstract class PortalScreenTest {
    /**
     * The relative path resolves against the process's working directory, so the stubs folder must
     * be reachable from where the tests run.
     */
    val portal = StalkerPortal(File("stubs/portal/portal-data.json").readText(), 0)
    val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so every read goes through AppDatabase.getInstance rather than a value
     * held by the test.
     */
    val db: AppDatabase get() = AppDatabase.getInstance(app)
    lateinit var activity: MainActivity
    lateinit var navController: NavController

    @After
    fun stopPortal() = portal.stop()

    /** Chooses the one profile on the first screen: the app gets the portal's token and opens the TV screen. */
    fun launch(): MainActivity {
        // commit writes synchronously, so the profile list is stored before the activity is built
        // and reads it.
        app.prefs().edit().putString("profiles", json.encodeToString(listOf(Profile("7", "home", portal.url(), "00:1A:79:00:00:01")))).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navController = host.navController
        // setup must already have laid out the profile list for position 0 to have a view holder;
        // the !! fails the test at once if it has not.
        host.requireView().findViewById<RecyclerView>(R.id.profileList).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Reaching modernTvFragment is the sign that choosing the profile finished, and launch
        // does not return before then.
        waitFor { navController.currentDestination!!.id == R.id.modernTvFragment }
        return activity
    }

    /** Goes from the launcher activity's first screen to destination with args, and returns its fragment. */
    fun open(destination: Int, args: Bundle?, options: NavOptions? = null): Fragment {
        val host = launch().supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navController.navigate(destination, args, options)
        shadowOf(Looper.getMainLooper()).idle()
        // The primary navigation fragment is the destination just shown, but only after the looper
        // has been idled so the navigation transaction has run.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Runs the main looper until condition holds: portal and database answers come from other threads. */
    fun waitFor(condition: () -> Boolean) {
        // 250 rounds with a 20 ms sleep give each condition about five seconds, plus looper work,
        // before the test fails.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("condition not met")
    }
}
