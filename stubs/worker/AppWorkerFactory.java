// Stands in for androidx.hilt.work.HiltWorkerFactory (androidx.hilt:hilt-work is not served): creates
// workers through the assisted factories it is given, and hands any other worker class back to
// WorkManager's default factory by returning null.
package worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.Map;

public final class AppWorkerFactory extends WorkerFactory {
    /** Creates one kind of worker. */
    public interface AssistedFactory {
        ListenableWorker create(Context context, WorkerParameters parameters);
    }

    private final Map<String, AssistedFactory> factories;

    /**
     * An empty map sends every worker to WorkManager's default factory; HiltWorkerFactory instead
     * receives its map from Hilt injection.
     */
    public AppWorkerFactory() {
        this(Collections.emptyMap());
    }

    public AppWorkerFactory(Map<String, AssistedFactory> factories) {
        this.factories = factories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        AssistedFactory factory = factories.get(workerClassName);
        return factory == null ? null : factory.create(appContext, workerParameters);
    }
}
