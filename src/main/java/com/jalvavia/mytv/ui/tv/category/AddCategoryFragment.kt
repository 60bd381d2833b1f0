/*
 * Lets the user name and save a custom TV category. Clicking save reads the entered name and
 * decodes the Profile stored as JSON under the portalUrl preference. It then hands CategoryVM a
 * new custom Category carrying that profile's id. After a short wait it sets the shared ChannelVM
 * updateFlag and dismisses the fragment.
 */
package com.jalvavia.mytv.ui.tv.category

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ktn.stb.scofapp.R
import com.jalvavia.extension.json
import com.jalvavia.extension.prefs
import com.jalvavia.mytv.ui.tv.viewmodel.ChannelVM
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import model.Category

@AndroidEntryPoint
class AddCategoryFragment : Hilt_AddCategoryFragment(
R.layout.fragment_add_category
) {
    /**
     * Activity-scoped, so it outlives this fragment's dismissal.
     */
    private val channelViewModel: ChannelVM by activityViewModels()
    private val categoryViewModel: CategoryVM by viewModels()

    override fun onViewCreatedExtra() {

        binding!!.saveButton.setOnClickListener {
            saveCategory()
        }

    }

    private fun saveCategory() {
        val name = binding!!.nameInput.text.toString()
        val portal = requireContext().prefs().getString("portalUrl", "")
        // Throws unless the preference holds Profile JSON, and that profile's id becomes the
        // category's profileId.
        val profileId = json.decodeFromString<Profile>(portal!!).id.toString()
        val category = Category(name = name, profileId = profileId, type = CategoryType.TV, isCustom = true)
        val profilePortal = requireContext().prefs().getString("portalUrl", "")
        categoryViewModel.addCategory(json.decodeFromString<Profile>(profilePortal!!), category)

        coroutineScope.launch {
            // Waits a fixed second after requesting the add, then sets the flag and closes.
            delay(1000)
            channelViewModel.updateFlag.value = true
            dismiss()
        }
    }

}
