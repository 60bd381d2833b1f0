/*
 * Adapts a View click to the Kotlin function in the adapter's onItemClick, with the profile fixed
 * when the listener is made.
 */
package com.jalvavia.mytv.ui.login;

import android.view.View;

import app.profile.ProfileAdapter;

import com.jalvavia.tvmanager.data.Profile;

/** A profile card's click: hands the card's profile and view to the adapter's onItemClick. */
public final class ProfileClickListener implements View.OnClickListener {
    private final ProfileAdapter adapter;
    private final Profile profile;

    /** type names the list the card is in; profile cards (1) are the only one. */
    public ProfileClickListener(ProfileAdapter adapter, Profile profile, int type) {
        this.adapter = adapter;
        this.profile = profile;
    }

    @Override
    public void onClick(View view) {
        // onItemClick is read on each click, so a handler assigned after this listener was made
        // still takes effect.
        adapter.onItemClick.invoke(profile, view);
    }
}
