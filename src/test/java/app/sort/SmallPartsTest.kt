/*
 * Small checks on unrelated parts. The tests cover the ascending and descending comparators and
 * their reversed pairing, and DeviceInfo as a seven-field value with a null check. They also cover
 * a named daemon thread factory, a listener factory that gives back its one listener, and
 * DelayTimer's timing. The last check is that IpTvLoginVM's scope stops being active once its
 * ViewModelStore is cleared.
 */
package app.sort

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.infobar.DelayTimer
import com.jalvavia.iptv.viewmodel.IpTvLoginVM
import dependency.ViewModelDependency
import device.info.DeviceInfo
import kotlinx.coroutines.isActive
import media.concurrent.MediaSourceFactory
import media.concurrent.NamedThreadFactory
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmallPartsTest {
    @Test
    fun comparatorsSortBothWaysAndReversedFlipsBetweenThem() {
        // Typed as Comparable<Any> so the comparators, which work on that type, accept the
        // strings.
        val words = mutableListOf<Comparable<Any>>()
        @Suppress("UNCHECKED_CAST")
        listOf("b", "c", "a").forEach { words += it as Comparable<Any> }
        assertEquals(listOf("a", "b", "c"), words.sortedWith(AscendingComparator.ASCENDING))
        assertEquals(listOf("c", "b", "a"), words.sortedWith(DescendingComparator.DESCENDING))
        // Reversing gives back the other shared instance, and reversing twice returns to the
        // first.
        assertSame(DescendingComparator.DESCENDING, AscendingComparator.ASCENDING.reversed())
        assertSame(AscendingComparator.ASCENDING, AscendingComparator.ASCENDING.reversed().reversed())
        // A null on the left fails with NullPointerException instead of being ordered.
        assertThrows(NullPointerException::class.java) { AscendingComparator.ASCENDING.compare(null, words[0]) }
    }

    @Test
    fun deviceInfoIsAValueOverAllSevenFields() {
        val info = DeviceInfo("00:1A:79:00:00:01", "00:1A:79:00:00:02", "SN1", "1.0", "en", "MAG", "Infomir")
        val same = DeviceInfo("00:1A:79:00:00:01", "00:1A:79:00:00:02", "SN1", "1.0", "en", "MAG", "Infomir")
        assertEquals(same, info)
        // The hash is a fold from 0 of h * 31 plus each field's hash, taken over the seven fields
        // in declaration order.
        assertEquals(listOf(info.macAddress, info.macAddressOriginal, info.serialNumber, info.versionName,
            info.languageCode, info.deviceModel, info.deviceBrand).fold(0) { h, s -> h * 31 + s.hashCode() }, info.hashCode())
        assertNotEquals(DeviceInfo("00:1A:79:00:00:01", "00:1A:79:00:00:02", "SN1", "1.0", "en", "MAG", "Other"), info)
        assertEquals("DeviceInfo(macAddress=00:1A:79:00:00:01, macAddressOriginal=00:1A:79:00:00:02, serialNumber=SN1, " +
            "versionName=1.0, languageCode=en, deviceModel=MAG, deviceBrand=Infomir)", info.toString())
        // A null field is rejected when the object is built, and the message names the deviceBrand
        // parameter.
        val e = assertThrows(NullPointerException::class.java) { DeviceInfo("", "", "", "", "", "", null) }
        assertTrue(e.message!!.contains("deviceBrand"))
    }

    @Test
    fun threadAndListenerFactoriesTimerAndLoginViewModel() {
        // The thread gets exactly the given name, and the flag sets it as a daemon.
        val thread = NamedThreadFactory("OkHttp Dispatcher", true).newThread {}
        assertEquals("OkHttp Dispatcher", thread.name)
        assertTrue(thread.isDaemon)

        // This call is never executed; it only serves as an argument.
        val call = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:1/").build())
        // The factory returns the listener it was built with, whatever the call.
        assertSame(EventListener.NONE, MediaSourceFactory(EventListener.NONE).create(call))

        // start returns the timer it started: 100 ms in total, with a tick every 50 ms.
        val timer = shadowOf(DelayTimer().start())
        assertEquals(100L, timer.millisInFuture)
        assertEquals(50L, timer.countDownInterval)

        val store = ViewModelStore()
        // The factory builds the view model by hand so the provider stores it in this store.
        val vm = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = IpTvLoginVM(ViewModelDependency()) as T
        })[IpTvLoginVM::class.java]
        assertTrue(vm.scope.isActive)
        // Clearing the store clears the view model, and that cancels its scope.
        store.clear()
        assertFalse(vm.scope.isActive)
    }
}
