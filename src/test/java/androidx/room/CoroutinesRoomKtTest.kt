/*
 * Drives Room's coroutine entry points directly against this app's database. The private helpers
 * hand each call the test coroutine's continuation, so a call either returns at once or suspends
 * and resumes later. The thread callable shows where a query ran. The tests cover which thread
 * runs a query and whether exceptions pass through unwrapped. They also check that cancelling the
 * coroutine cancels the CancellationSignal and that a flow over a table emits again after that
 * table changes. The database is closed after each test.
 */
package androidx.room

import android.os.CancellationSignal
import com.jalvavia.tvmanager.data.Channel
import db.AppDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel as Queue

@RunWith(RobolectricTestRunner::class)
class CoroutinesRoomKtTest {
    private val db = AppDatabase.open(RuntimeEnvironment.getApplication(), null)

    @After fun close() = db.close()

    /**
     * The callee either returns the result directly or suspends and later resumes the given
     * continuation, so awaiting it behaves like an ordinary suspend call.
     */
    private suspend fun <R> execute(callable: Callable<R>): R =
        suspendCoroutineUninterceptedOrReturn { CoroutinesRoomKt.execute(db, callable, it) }

    private suspend fun <R> executeCancellable(inTransaction: Boolean, signal: CancellationSignal, callable: Callable<R>): R =
        suspendCoroutineUninterceptedOrReturn { CoroutinesRoomKt.executeCancellable(db, inTransaction, signal, callable, it) }

    /**
     * Returns the thread it runs on, so a test can compare where the callable ran with the
     * caller's thread.
     */
    private val thread = Callable { Thread.currentThread() }

    @Test
    fun executeRunsOnTheTransactionDispatcherOrInTheOpenTransaction() = runBlocking {
        val worker = execute(thread)
        assertNotEquals(Thread.currentThread(), worker)
        // Inside a transaction on its thread the callable runs right there.
        db.withTransaction { assertSame(Thread.currentThread(), execute(thread)) }
        // A checked exception must come back as the very same instance, not wrapped, which
        // assertSame checks.
        val thrown = IOException("checked")
        assertSame(thrown, runCatching { execute(Callable<Unit> { throw thrown }) }.exceptionOrNull())
    }

    @Test
    fun executeCancellablePicksTheDispatcherAndCancelsTheSignal() = runBlocking {
        // Outside a transaction the work goes to a thread whose name starts with "arch_disk_io".
        assertTrue(executeCancellable(false, CancellationSignal(), thread).name.startsWith("arch_disk_io"))
        // Inside a transaction a thrown IOException must still arrive with exactly that class.
        assertSame(IOException::class.java, runCatching {
            executeCancellable(true, CancellationSignal(), Callable<Unit> { throw IOException() })
        }.exceptionOrNull()!!.javaClass)
        val signal = CancellationSignal()
        val started = CountDownLatch(1)
        val release = CountDownLatch(1)
        // Runs on the IO dispatcher so runBlocking's thread stays free to cancel. The callable
        // marks that it has started, then blocks until it is released.
        val call = async(Dispatchers.IO) { executeCancellable(false, signal, Callable { started.countDown(); release.await() }) }
        // Cancelling only after the callable has started means the cancellation hits a query that
        // is already running.
        started.await()
        call.cancel()
        assertTrue(runCatching { call.await() }.exceptionOrNull() is CancellationException)
        // The coroutine's cancellation is passed on to the CancellationSignal that was handed in.
        assertTrue(signal.isCanceled)
        // Unblocks the worker thread that is still parked in the callable, so it does not hang
        // after the test.
        release.countDown()
    }

    @Test
    fun createFlowEmitsAgainWhenATableChanges() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val count = CoroutinesRoomKt.createFlow(db, arrayOf("Channel"), Callable {
            db.query("SELECT COUNT(*) FROM Channel", null).use { it.moveToFirst(); it.getInt(0) }
        }) as Flow<Int>
        // A buffer of 10 lets the collector send without waiting for each receive.
        val seen = Queue<Int>(10)
        val job = launch(Dispatchers.IO) { count.collect { seen.send(it) } }
        // The first emission is the initial query result: an empty table counts 0.
        assertEquals(0, seen.receive())
        // Writing to the observed "Channel" table makes the flow query again, so the next value is
        // 1.
        db.channelDao.insertChannel(Channel(profileId = "p"))
        assertEquals(1, seen.receive())
        job.cancel()
    }
}
