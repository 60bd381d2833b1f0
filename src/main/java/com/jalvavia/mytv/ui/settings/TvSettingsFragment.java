/*
 * Lists every PlayerType in a single-choice list with the configured player marked. A click
 * replaces appConfig with one whose TvConfig holds the picked player, saves it as JSON in the
 * preferences, then moves the mark.
 */
package com.jalvavia.mytv.ui.settings;

import com.jalvavia.extension.SharedPrefExtensionKt;
import com.jalvavia.mytv.based.BaseSagaFragment;
import com.jalvavia.mytv.config.AppConfig;
import com.jalvavia.mytv.config.PlayerType;
import com.jalvavia.mytv.config.TvConfig;
import com.ktn.stb.scofapp.R;

import java.util.Arrays;
import java.util.List;

import app.profile.SelectionListAdapter;

import db.FragmentTvSettingsBinding;

/**
 * The TV settings screen: the player types, with the one of appConfig marked. Picking one stores
 * it in appConfig and in the "appConfig" preference.
 */
public final class TvSettingsFragment extends BaseSagaFragment<FragmentTvSettingsBinding> {
    public TvSettingsFragment() {
        super(R.layout.fragment_tv_settings);
    }

    @Override
    public void onViewReady() {
        List<PlayerType> players = Arrays.asList(PlayerType.values());
        SelectionListAdapter adapter = new SelectionListAdapter(requireContext(), R.layout.item_player_choice, 0, players, 1);
        // A stored {"tvConfig":null} reads as the default TvConfig here.
        TvConfig tvConfig = appConfig.tvConfig == null ? new TvConfig() : appConfig.tvConfig;
        // indexOf returns -1 when tvConfig.player is null or not a PlayerType value, and the
        // adapter is given that -1 as its position.
        adapter.selectedPosition = players.indexOf(tvConfig.player);
        binding.playerList.setAdapter(adapter);
        binding.playerList.setOnItemClickListener((parent, view, position, id) -> {
            // Only the player changes. menuType is carried over from the tvConfig captured when
            // the view became ready.
            appConfig = new AppConfig(new TvConfig(players.get(position), tvConfig.menuType));
            // apply() writes the preference in the background. appConfig already holds the new
            // value, so the screen does not wait for the write.
            SharedPrefExtensionKt.prefs(requireContext()).edit()
                    .putString("appConfig", SharedPrefExtensionKt.json.encodeToString(AppConfig.Companion.serializer(), appConfig))
                    .apply();
            // The mark moves only after the save, and notifyDataSetChanged redraws every row so
            // the old mark clears.
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        });
    }
}
