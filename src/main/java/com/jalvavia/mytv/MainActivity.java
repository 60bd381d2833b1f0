package com.jalvavia.mytv;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ktn.stb.scofapp.R;

/** The launcher activity: hosts the app's screens. */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
