/*
 * Shows a stats screen whose parts change as the view model's first show, first movie and genre
 * counts change. A poster change loads that film's image, tints its card with the image's dominant
 * colour and shows the bitmap in the card's icon. Genre counts become a row of coloured bars sized
 * by weight. After view setup, the binding gets the view model, the observers start and a menu is
 * added whose details item navigates only inside runIfProUser.
 */
package com.qualalin.filmograph.ui.stats

import android.graphics.Bitmap
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.palette.graphics.Palette
import com.qualalin.filmograph.R
import app.databinding.StatsBinding
import dagger.hilt.android.AndroidEntryPoint
import app.coroutine.observeLiveData
import app.coroutine.runIfProUser
import app.coroutine.viewBinding
import app.image.ImageLoader

@AndroidEntryPoint
class StatsFragment : Hilt_StatsFragment<StatsBinding>(R.layout.fragment_stats) {
    override val mBinding by viewBinding(StatsBinding::bind)
    override val viewModel by viewModels<StatsViewModel>()

    /**
     * Each entry becomes one bar whose share of the row follows its count. For example, counts 3
     * and 1 give bars of 75% and 25%. Map keys are ignored, and viewModel.labelIds needs at least as
     * many entries as the map.
     */
    private fun renderGenreBars(genreCountMap: Map<String, Int>) {
        // The bars of the previous update go first.
        mBinding.includedSecond.reviewsLayout.removeAllViews()
        genreCountMap.entries.forEachIndexed { index, (_, weight) ->

            val view = View(requireContext()).apply {
                // A zero width lets the weight alone set each bar's width, so a count of 0 gives a
                // bar with no width.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    weight.toFloat()
                )
                // The bar's position in the map's iteration order picks its colour from labelIds.
                setBackgroundColor(ContextCompat.getColor(requireContext(), viewModel.labelIds[index]))
            }
            mBinding.includedSecond.reviewsLayout.addView(view)
        }
    }

    private fun loadTopFilmPoster() {
        // The poster is read from firstMovie's current value when this runs, and is null if there
        // is no movie or film.
        observeLiveData(viewModel.firstMovie.value?.film?.poster) { posterUrl ->
            ImageLoader.loadDrawable(requireContext(), posterUrl, {}) { drawable ->
                if (drawable != null) {
                    // Reached only when a drawable loaded; otherwise the card and icon keep their
                    // previous look.
                    val bitmap: Bitmap = drawable.toBitmap()
                    val palette: Palette = Palette.from(bitmap).generate()

                    // When the palette has no dominant colour, black_80 is used.
                    val color: Int = palette.getDominantColor(
                        ContextCompat.getColor(requireContext(), R.color.black_80)
                    )

                    mBinding.includedSecond.summaryCard.setBackgroundColor(color)
                    mBinding.includedSecond.typeIcon.setImageBitmap(bitmap)
                }
            }
        }
    }

    private fun loadBottomFilmPoster() {
        // Works like the top poster, but for firstShow, filling the rating card and icon.
        observeLiveData(viewModel.firstShow.value?.film?.poster) { posterUrl ->
            ImageLoader.loadDrawable(requireContext(), posterUrl, {}) { drawable ->
                if (drawable != null) {
                    val bitmap: Bitmap = drawable.toBitmap()
                    val palette: Palette = Palette.from(bitmap).generate()

                    val color: Int = palette.getDominantColor(
                        ContextCompat.getColor(requireContext(), R.color.black_80)
                    )

                    mBinding.includedSecond.ratingCard.setBackgroundColor(color)
                    mBinding.includedSecond.ratingIcon.setImageBitmap(bitmap)
                }
            }
        }
    }

    private fun observeViewModel() {
        // The emitted value is ignored; the loader reads firstShow.value again itself.
        observeLiveData(viewModel.firstShow) {
            loadBottomFilmPoster()
        }
        observeLiveData(viewModel.firstMovie) {
            loadTopFilmPoster()
        }
        observeLiveData(viewModel.genreSource) { map ->
            renderGenreBars(map)
        }
    }

    private fun navigateToDetails() {
        findNavController().navigate(R.id.action_stats_to_details)
    }

    private fun registerMenu() {
        // Tied to viewLifecycleOwner with RESUMED, the menu shows only while the view is resumed
        // and is removed when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.stats_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.details_menuItem -> {
                        runIfProUser {
                            navigateToDetails()
                        }
                        // Reports the click as handled even when runIfProUser skips the
                        // navigation.
                        return true
                    }
                }
                // Other items return false, so other handlers can take them.
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onPostViewInit() {
        super.onPostViewInit()
        mBinding.apply {
            // The view model is bound before the observers start.
            includedSecond.setViewModel(viewModel)
            observeViewModel()
        }
        registerMenu()
    }

}
