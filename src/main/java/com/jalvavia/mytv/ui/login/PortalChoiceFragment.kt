package com.jalvavia.mytv.ui.login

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
import kotlinx.serialization.encodeToString

/**
 * The profile choice: the stored profiles ("profiles" preference, a JSON list) as cards. Choosing
 * one makes it the "portalUrl" profile and opens the TV screen.
 */
class PortalChoiceFragment : BaseFragment<FragmentPortalChoiceBinding>(R.layout.fragment_portal_choice) {

    override fun onCreateViewExtra() {
        val prefs = requireContext().prefs()
        val profileAdapter = ProfileAdapter()
        profileAdapter.onItemClick = { profile, _ ->
            prefs.edit().putString("portalUrl", json.encodeToString(profile)).apply()
            NavHostFragment.findNavController(this).navigate(R.id.action_portalChoiceFragment_to_tvFragment)
        }
        binding.profileList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.profileList.adapter = profileAdapter
        profileAdapter.submitList(prefs.getString("profiles", null)?.fromJson<List<Profile>>().orEmpty())
    }
}
