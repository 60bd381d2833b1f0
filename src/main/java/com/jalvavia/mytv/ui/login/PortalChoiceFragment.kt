/*
 * Lets the user pick a saved profile, confirm it with its portal and move on to live TV.
 * ProfileAdapter renders the cards and reports clicks through onItemClick. The handshake runs in
 * lifecycleScope, so leaving the screen cancels it. Other screens read the choice back by parsing
 * "portalUrl" as a Profile, so the value written here must stay a serialized Profile.
 */
package com.jalvavia.mytv.ui.login

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.ProfileAdapter
import com.jalvavia.base.BaseFragment
import com.jalvavia.extension.fromJson
import com.jalvavia.extension.json
import com.jalvavia.extension.prefs
import com.jalvavia.tvmanager.data.Profile
import com.ktn.stb.scofapp.R
import db.FragmentPortalChoiceBinding
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import remote.StalkerApi
import remote.portalRetrofit
import timber.log.Timber

/**
 * The profile choice: the stored profiles ("profiles" preference, a JSON list) as cards. Choosing
 * one asks its portal for a token (handshake), makes it the "portalUrl" profile, stores the token
 * under "token" and opens the TV screen; a failed handshake is logged and the choice stays.
 */
class PortalChoiceFragment : BaseFragment<FragmentPortalChoiceBinding>(R.layout.fragment_portal_choice) {

    override fun onCreateViewExtra() {
        val prefs = requireContext().prefs()
        val profileAdapter = ProfileAdapter()
        profileAdapter.onItemClick = { profile, _ ->
            lifecycleScope.launch {
                try {
                    // A profile whose url is null throws here; the catch below logs it, so nothing
                    // is stored and no navigation happens.
                    val token = portalRetrofit(profile.url!!).create(StalkerApi::class.java).handshake(profile.url!!, "stb", "handshake").js.token
                    // Profile and token go in one edit; apply updates the in-memory preferences at
                    // once, so the TV screen can read them right after navigation.
                    prefs.edit().putString("portalUrl", json.encodeToString(profile)).putString("token", token).apply()
                    NavHostFragment.findNavController(this@PortalChoiceFragment).navigate(R.id.action_portalChoiceFragment_to_tvFragment)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
        binding.profileList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.profileList.adapter = profileAdapter
        // A missing "profiles" preference yields an empty list, so no cards are shown.
        profileAdapter.submitList(prefs.getString("profiles", null)?.fromJson<List<Profile>>().orEmpty())
    }
}
