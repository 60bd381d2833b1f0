/*
 * Makes the application the holder of the root AppComponent, which generatedComponent hands to the
 * activities. onCreate assigns MyTvApplication's workerFactory before the platform's onCreate
 * runs.
 */
package application;

import android.app.Application;

import com.jalvavia.mytv.MyTvApplication;
import com.jalvavia.mytv.di.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import worker.AppWorkerFactory;

/**
 * Base of MyTvApplication in the place of Hilt's generated application base: injects the
 * application's fields when it is created, and holds the application's component.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * Created with the object, so it exists before onCreate and before any activity asks for it.
     */
    private final AppComponent component = new AppComponent(this);

    @Override
    public Object generatedComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        ((MyTvApplication) this).workerFactory = new AppWorkerFactory();
        super.onCreate();
    }
}
