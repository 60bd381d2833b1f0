package com.jalvavia.mytv;

import application.BaseApplication;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.Configuration;

import com.jakewharton.threetenabp.AndroidThreeTen;

import kotlin.jvm.internal.Intrinsics;

import worker.AppWorkerFactory;

public final class MyTvApplication extends BaseApplication implements Configuration.Provider {
    public AppWorkerFactory workerFactory;

    @Override
    public final Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        AppWorkerFactory factory = this.workerFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
            throw null;
        }
        builder.setWorkerFactory(factory);
        return builder.build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Installs the time-zone rules initializer only once; a second install attempt fails
        // (ZoneRulesInitializer.setInitializer refuses it).
        AndroidThreeTen.init(this);
    }

    public MyTvApplication() {
        // Reads AppCompat's vector setting; the value itself is unused.
        AppCompatDelegate.isCompatVectorFromResourcesEnabled();
    }
}
