/*
 * Gives the add-category dialog a factory that builds the live TV view models itself and passes
 * any other class to the dialog's default factory.
 */
package com.jalvavia.mytv.ui.tv.category

import androidx.lifecycle.ViewModelProvider
import com.jalvavia.base.BaseDialogFragment
import com.jalvavia.mytv.ui.tv.viewmodel.TvViewModelFactory
import db.FragmentAddCategoryBinding

/** Base of AddCategoryFragment as Hilt would make it: its view models come with their repositories. */
abstract class Hilt_AddCategoryFragment(layoutId: Int) : BaseDialogFragment<FragmentAddCategoryBinding>(layoutId) {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = TvViewModelFactory(super.defaultViewModelProviderFactory)
}
