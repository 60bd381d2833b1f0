package androidx.room;

import android.os.CancellationSignal;

import async.GlobalLaunchScope;
import async.JobHandle;
import async.SuspendContinuation;

import continuation.Continuation;

import coroutines.SerializationUtil;

import flow.BlockFlow;

import java.util.concurrent.Callable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineDispatcher;

import support.CoroutineProbes;

import transaction.TransactionElement;

public final class CoroutinesRoomKt {

    public static final Object execute(RoomDatabase roomDatabase, Callable callable, Continuation continuation) {
        try {
            // When both checks hold, the callable runs directly on the caller's thread with no
            // dispatcher switch.
            if (roomDatabase.m() && roomDatabase.j()) {
                return callable.call();
            } else {
                TransactionElement transactionElement = continuation.getContext().get(TransactionElement.KEY);

                return SerializationUtil.withContext(SerializationUtil.getTransactionDispatcher(roomDatabase), new CoroutinesRoom$Companion$execute$2(callable, null), continuation);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones from call() included, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static final <R> Object executeCancellable(RoomDatabase roomDatabase, final boolean inTransaction, final CancellationSignal cancellationSignal, final Callable<R> callable, Continuation<? super R> continuation) {
        try {
            if (roomDatabase.m() && roomDatabase.j()) {
                return callable.call();
            }

            TransactionElement transactionElement = continuation.getContext().get(TransactionElement.KEY);
            CoroutineDispatcher dispatcher;
            // Transactional work goes to the transaction dispatcher and plain queries to the query
            // dispatcher.
            if (inTransaction)
                dispatcher = SerializationUtil.getTransactionDispatcher(roomDatabase);
            else dispatcher = SerializationUtil.getQueryDispatcher(roomDatabase);

            SuspendContinuation<Object> suspendContinuation = new SuspendContinuation<>(1, SerializationUtil.intercepted(continuation));
            // Cancellation is enabled before launch; cancelling the caller later runs a handler
            // given the cancellation signal and the launched job.
            suspendContinuation.initCancellability();

            JobHandle job = SerializationUtil.launch(GlobalLaunchScope.INSTANCE, dispatcher, new CoroutinesRoom$Companion$execute$4$job$1((Callable) callable, suspendContinuation, null), 2);

            suspendContinuation.invokeOnCancellation(new CoroutinesRoom$Companion$execute$4$1(cancellationSignal, job));

            // COROUTINE_SUSPENDED means the job is still running; the caller is resumed later with
            // its result.
            Object r = suspendContinuation.getResult();
            if (r == CoroutineSingletons.COROUTINE_SUSPENDED)
            {
                CoroutineProbes.probeSuspended(continuation);
            }

            return r;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final BlockFlow createFlow(final RoomDatabase roomDatabase, final String[] tableNames, final Callable block) {
        CoroutinesRoom$Companion$createFlow$1 o = new CoroutinesRoom$Companion$createFlow$1(false, roomDatabase, tableNames, block, null);

        return new BlockFlow(o);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable leaves unchanged;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
