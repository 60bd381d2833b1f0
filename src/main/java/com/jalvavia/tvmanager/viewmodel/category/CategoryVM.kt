/*
 * Lets screens read and change a profile's categories through CategoryDao. Reads come back as a
 * Flow that follows the table. update and addCategory run fire-and-forget on the IO dispatcher in
 * the view model's scope, while sorting runs as a cold Flow the caller collects.
 */
package com.jalvavia.tvmanager.viewmodel.category

import com.jalvavia.base.BaseVM
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import db.CategoryDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import model.Category

/** The categories of a profile, as the database keeps them (order, lock, hide, custom ones). */
class CategoryVM(private val categoryDao: CategoryDao) : BaseVM() {

    /** The categories of the profile, in their saved order; hidden ones only when hidden is true. */
    fun getCategories(profileId: String, type: CategoryType, hidden: Boolean): Flow<List<Category>> =
        categoryDao.getCategories(profileId, type, hidden)

    fun update(category: Category) {
        scope.launch(Dispatchers.IO) { categoryDao.update(category) }
    }

    /** Saves categories' order as it is in the list. */
    fun updateCategorySort(profileId: String, categories: List<Category>): Flow<Unit> = flow {
        // Nothing is written until the returned Flow is collected. The single Unit tells the
        // collector that the sort has been saved.
        categoryDao.updateCategorySort(profileId, categories)
        emit(Unit)
    }

    fun addCategory(profile: Profile, category: Category) {
        scope.launch(Dispatchers.IO) { categoryDao.addCategory(category.copy(profileId = profile.id)) }
    }
}
