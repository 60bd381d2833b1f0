package application;

import android.app.Application;

import com.jalvavia.mytv.MyTvApplication;

import worker.AppWorkerFactory;

/**
 * Base of MyTvApplication in the place of Hilt's generated application base: injects the
 * application's fields when it is created.
 */
public abstract class BaseApplication extends Application {
    @Override
    public void onCreate() {
        ((MyTvApplication) this).workerFactory = new AppWorkerFactory();
        super.onCreate();
    }
}
