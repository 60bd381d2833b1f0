/*
 * Bridges Room database calls into Kotlin coroutines. Two getters cache a coroutine dispatcher per
 * executor in the database's backing field map. execute and executeCancellable run the callable
 * inline when the open database is in a transaction; otherwise they hand it to a dispatcher, the
 * cancellable one through a launched job that resumes a suspended continuation. createFlow
 * delegates to the companion, and sneakyThrow lets checked exceptions escape unwrapped from every
 * path.
 */
package androidx.room;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public final class CoroutinesRoomKt {

    // One dispatcher per database over each of its executors, kept with the database
    public static final CoroutineDispatcher getQueryDispatcher(RoomDatabase roomDatabase) {
        // computeIfAbsent builds the dispatcher on the first call and later calls return that same
        // one; the two getters use separate keys, so query and transaction work keep distinct
        // dispatchers.
        return (CoroutineDispatcher) roomDatabase.getBackingFieldMap().computeIfAbsent("QueryDispatcher", key -> ExecutorsKt.from(roomDatabase.getQueryExecutor()));
    }

    public static final CoroutineDispatcher getTransactionDispatcher(RoomDatabase roomDatabase) {
        return (CoroutineDispatcher) roomDatabase.getBackingFieldMap().computeIfAbsent("TransactionDispatcher", key -> ExecutorsKt.from(roomDatabase.getTransactionExecutor()));
    }

    public static final Object execute(RoomDatabase roomDatabase, Callable callable, Continuation continuation) {
        try {
            // Inside an open transaction the callable runs on the calling thread and its value is
            // returned directly, without suspending.
            if (roomDatabase.isOpenInternal() && roomDatabase.inTransaction()) {
                return callable.call();
            } else {
                return BuildersKt.withContext(getTransactionDispatcher(roomDatabase), (scope, cont) -> {
                    try {
                        return callable.call();
                    } catch (Exception e) {
                        // The lambda's invoke declares no checked exceptions, so they are rethrown
                        // unwrapped instead of being wrapped.
                        throw sneakyThrow(e);
                    }
                }, continuation);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final <R> Object executeCancellable(RoomDatabase roomDatabase, final boolean inTransaction, final CancellationSignal cancellationSignal, final Callable<R> callable, Continuation<? super R> continuation) {
        try {
            if (roomDatabase.isOpenInternal() && roomDatabase.inTransaction()) {
                return callable.call();
            }

            CoroutineDispatcher dispatcher;
            if (inTransaction)
                dispatcher = getTransactionDispatcher(roomDatabase);
            else dispatcher = getQueryDispatcher(roomDatabase);

            CancellableContinuationImpl<Object> suspendContinuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted((Continuation) continuation), 1);
            // As in suspendCancellableCoroutine, cancellability is set up before the cancellation
            // handler is added and before the result is read.
            suspendContinuation.initCancellability();

            // The job resumes the caller with the callable's result or what it threw.
            Job job = BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.DEFAULT, (scope, cont) -> {
                try {
                    suspendContinuation.resumeWith(callable.call());
                } catch (Throwable e) {
                    suspendContinuation.resumeWith(ResultKt.createFailure(e));
                }
                return Unit.INSTANCE;
            });

            // Cancelling the caller cancels the CancellationSignal when one was given, and cancels
            // the launched job.
            suspendContinuation.invokeOnCancellation(cause -> {
                if (cancellationSignal != null)
                    cancellationSignal.cancel();
                job.cancel((CancellationException) null);
                return Unit.INSTANCE;
            });

            // Yields the value if the job has already resumed the continuation, otherwise
            // COROUTINE_SUSPENDED, which makes the caller wait for that resume.
            Object result = suspendContinuation.getResult();
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
            {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }

            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Room's own flow: the block again, on the query dispatcher, each time a table changes
    public static final Flow createFlow(final RoomDatabase roomDatabase, final String[] tableNames, final Callable block) {
        // false is passed as the inTransaction argument.
        return CoroutinesRoom.Companion.createFlow(roomDatabase, false, tableNames, block);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to an erased type variable is unchecked, so the throwable leaves as-is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
