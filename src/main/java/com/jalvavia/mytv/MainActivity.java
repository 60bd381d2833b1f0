package com.jalvavia.mytv;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.jalvavia.mytv.ui.tv.viewmodel.TvViewModelFactory;
import com.ktn.stb.scofapp.R;

import input.KeyEventWrapper;

import org.greenrobot.eventbus.EventBus;

/** The launcher activity: hosts the app's screens and posts remote key presses on the EventBus. */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /** The activity's view models (ChannelVM) come with their repositories, as Hilt would give them. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new TvViewModelFactory(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        EventBus.getDefault().post(new KeyEventWrapper(event, keyCode));
        return super.onKeyDown(keyCode, event);
    }
}
