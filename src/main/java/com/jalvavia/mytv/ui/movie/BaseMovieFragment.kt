/*
 * Base for movie screens that pair a category list with a grid of movies. initCategoryList reads
 * the saved profile, collects that profile's movie categories into the category list and binds the
 * grid to the movies emitted by the activity-scoped movieVM. Subclasses supply the listeners and
 * request codes, so selecting a category or movie and launching detail or play screens are decided
 * by them. The two visibility flags decide whether back moves focus to the category list or leaves
 * the screen.
 */
package com.jalvavia.mytv.ui.movie

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import adapter.CategoryAdapter
import com.ktn.stb.scofapp.BuildConfig
import com.ktn.stb.scofapp.R
import com.jalvavia.base.BaseFragment
import com.jalvavia.extension.json
import com.jalvavia.extension.prefs
import com.jalvavia.mytv.ui.movie.viewmodel.MovieVM
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import db.FragmentMovieBinding
import events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import launcher.ActivityLauncher
import model.Category
import movies.MovieAdapter

abstract class BaseMovieFragment : BaseFragment<FragmentMovieBinding>(R.layout.fragment_movie) {
    lateinit var categoryAdapter: CategoryAdapter
    lateinit var movieAdapter: MovieAdapter
    lateinit var clickedCategory: Category
    lateinit var profileId: String
    var isCategoryListVisible = false
    var isMovieListVisible = false

    /**
     * categoryVM lives as long as this fragment, while movieVM is shared by every fragment of the
     * same activity.
     */
    private val categoryVM: CategoryVM by viewModels()
    val movieVM: MovieVM by activityViewModels()

    override val handlesBack = true

    /**
     * While either flag is set, back only moves focus to the category list. Otherwise the callback
     * is disabled before calling onBackPressed, so the dispatcher passes the press to the next
     * handler instead of back to this one.
     */
    override fun handleBackPress(callback: OnBackPressedCallback) {
        super.handleBackPress(callback)
        if (isCategoryListVisible || isMovieListVisible) {
            binding.apply {
                movieCategoryList.requestFocus()
            }
        } else {
            //default back action
            callback.isEnabled = false
            activity?.onBackPressed()
        }
    }


    @SuppressLint("ResourceType")
    override fun initCategoryList() {
        // The value stored under "portalUrl" must be a serialized Profile, or decodeFromString
        // throws here.
        profileId = json.decodeFromString<Profile>(
            requireContext().prefs().getString("portalUrl", "")!!
        ).id.toString()

        viewLifecycleOwner.lifecycleScope.launch {

            // Every emission of the flow builds a new adapter and sets up the list again.
            categoryVM.getCategories(
                json.decodeFromString<Profile>(
                    requireContext().prefs().getString("portalUrl", "")!!
                ).id.toString(), CategoryType.MOVIE, false
            ).collect {
                categoryAdapter = CategoryAdapter(
                    requireContext(),
                    R.layout.item_category,
                    R.drawable.category_selected,
                    it,

                )

                binding.apply {
                    movieCategoryList.adapter = categoryAdapter
                    movieCategoryList.baseAdapter = categoryAdapter
                    movieCategoryList.setup(
                        categoryAdapter, itemSelectedListener = categoryListener(),
                    )
                    // A first selection is set only while no category has been clicked
                    // (clickedPosition is -1): index 0 in the "free" flavor, index 3 otherwise.
                    if (movieCategoryList.clickedPosition == -1)
                        movieCategoryList.position =
                            if (BuildConfig.FLAVOR == "free")
                                0
                            else
                                3
                    movieCategoryList.refresh()
                }
            }
        }


        binding.apply {
            // The subclass lambda is adapted to AdapterView's click interface.
            movieGrid.onItemClickListener = AdapterView.OnItemClickListener(movieItemListener())
            movieGrid.onItemSelectedListener = movieSelectedListener()
            movieVM.movies.observe(viewLifecycleOwner) {
                showMovies(it)
            }
            // If the grid gains focus while it has no items, the category list is shown and the
            // grid container hidden, so focus has somewhere visible to go.
            movieGrid.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && (movieGrid.count == 0)) {
                    isMovieListVisible = true
                    movieCategoryList.clearAnimation()
                    movieCategoryList.visibility = View.VISIBLE

                    gridContainer.clearAnimation()
                    gridContainer.visibility = View.GONE
                }
            }
            // state of navigating by sorting option
            header.sortButton.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && isCategoryListVisible) {
                    // post delays the focus request until the sort button's focus change has
                    // finished.
                    movieGrid.post {
                        movieGrid.requestFocus()
                    }
                }
            }
        }
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)
        // F4 and F7 launch with the subclass's detail and play request codes; any other key is
        // ignored.
        when (event.keyCode) {
            KeyEvent.KEYCODE_F4 -> {
                ActivityLauncher.launchForResult(
                    this, detailRequestCode(), null
                )
            }

            KeyEvent.KEYCODE_F7 -> {
                ActivityLauncher.launchForResult(
                    this, playRequestCode(), null
                )
            }

            else -> Unit
        }
    }

    @SuppressLint("ResourceType")
    fun showMovies(movies: List<Movie>) {
        // Each emitted list gets a fresh adapter rather than an update to the old one.
        movieAdapter = MovieAdapter(requireContext(), movies)
        binding.movieGrid.adapter = movieAdapter
        movieAdapter.notifyDataSetChanged()
        // This is launched as a coroutine, so the width copy runs after the current call returns.
        // By then gridContainer may have a measured width.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val movieGridLayoutParam = binding.movieGrid.layoutParams
            movieGridLayoutParam.width = binding.gridContainer.width
            binding.movieGrid.layoutParams = movieGridLayoutParam
        }
    }

    /**
     * categoryListener receives the selected category position.
     */
    abstract fun categoryListener(): (position: Int) -> Unit
    abstract fun movieItemListener(): (
        parent: ViewGroup?,
        view: View?,
        position: Int,
        id: Long,
    ) -> Unit

    /**
     * detailRequestCode and playRequestCode are passed to ActivityLauncher by onEvent for F4 and
     * F7.
     */
    abstract fun movieSelectedListener(): MovieFragment.ItemSelectedListener
    abstract fun detailRequestCode(): Int
    abstract fun playRequestCode(): Int


}
