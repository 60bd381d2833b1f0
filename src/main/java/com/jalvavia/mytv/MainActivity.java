/*
 * Hosts the screens in activity_main and is the source of key input: every key press is posted on
 * the EventBus twice, as a KeyEventWrapper and as an Event with the key code, before normal
 * handling. It builds its ActivityComponent from the application's AppComponent on first request,
 * and wraps the default Hilt view-model factory in TvViewModelFactory.
 */
package com.jalvavia.mytv;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.jalvavia.mytv.di.ActivityComponent;
import com.jalvavia.mytv.di.AppComponent;

import com.jalvavia.mytv.ui.tv.viewmodel.TvViewModelFactory;
import com.ktn.stb.scofapp.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import events.Event;
import input.KeyEventWrapper;

import org.greenrobot.eventbus.EventBus;

/** The launcher activity: hosts the app's screens and posts remote key presses on the EventBus. */
public final class MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private ActivityComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        EventBus.getDefault().post(new KeyEventWrapper(event, keyCode));
        EventBus.getDefault().post(new Event(keyCode));
        // Posting does not consume the key; the activity's usual handling still runs and decides
        // the result.
        return super.onKeyDown(keyCode, event);
    }

    /** The component the Hilt fragments get theirs from (see com.jalvavia.mytv.di). */
    @Override
    public Object generatedComponent() {
        // Built on the first call and kept, so every fragment shares one ActivityComponent. The
        // cast requires the application to be a GeneratedComponentManager that holds an
        // AppComponent, which BaseApplication is.
        if (component == null) {
            component = new ActivityComponent((AppComponent) ((GeneratedComponentManager<?>) getApplication()).generatedComponent());
        }
        return component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity's view models (ChannelVM) come with their repositories, as Hilt would give them.
        return new TvViewModelFactory(DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()));
    }
}
