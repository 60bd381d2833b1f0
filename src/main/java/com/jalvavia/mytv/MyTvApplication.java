package com.jalvavia.mytv;

import application.BaseApplication;

import androidx.appcompat.widget.g1_2;
import androidx.work.Configuration;

import initializer.AppStartup;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import jvm.Intrinsics;

import runner.ActivityRunner;
import runner.ActivityRunnerRegistry;

import startup.ApplicationInitializer;
import startup.StartupState;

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
        builder.a = factory;
        return new Configuration(builder);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AtomicBoolean started = StartupState.started;
        // i stays 1 unless another initializer already holds the reference, which turns it to 0.
        int i = 1;
        // Installs the initializer only once; a second install attempt fails.
        if (!started.getAndSet(true)) {
            ApplicationInitializer applicationInitializer = new ApplicationInitializer(this);
            // Installing after AppStartup reports it is initialized is rejected.
            if (AppStartup.initialized.get()) {
                throw new IllegalStateException("Already initialized");
            }
            AtomicReference<AppStartup> reference = AppStartup.initializer;
            // compareAndSet is retried only while the reference reads back null; a non-null value
            // means another initializer was installed first.
            while (!reference.compareAndSet(null, applicationInitializer)) {
                if (reference.get() != null) {
                    i = 0;
                    break;
                }
            }
            if (i == 0) {
                throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
            }
            return;
        }
    }

    public MyTvApplication() {
        // Reads static fields; the values themselves are unused.
        ActivityRunner.Task runner = ActivityRunnerRegistry.runner;
        int value = g1_2.a;
    }
}
