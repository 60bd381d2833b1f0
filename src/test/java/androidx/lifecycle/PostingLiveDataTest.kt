/*
 * Checks that setLatest, called for 1, 2 and 3 from a background thread, delivers nothing until
 * the main looper runs. Then only the last value, 3, is delivered, once and on the main thread. A
 * later call from the main thread also waits for the looper before it is delivered.
 */
package androidx.lifecycle

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class PostingLiveDataTest {

    @Test
    fun onlyTheLatestValueIsPostedOnceToTheMainThread() {
        val data = PostingLiveData<Int>()
        val seen = mutableListOf<Pair<Int, Boolean>>()
        // Each delivery records the value and whether the observer ran on the main looper, so
        // every pair below reads as value to "on main thread".
        data.observeForever { seen += it to (Looper.myLooper() == Looper.getMainLooper()) }
        thread { (1..3).forEach(data::setLatest) }.join()
        assertEquals(listOf<Pair<Int, Boolean>>(), seen)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(3 to true), seen)
        data.setLatest(4)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(3 to true, 4 to true), seen)
    }
}
