/*
 * Shows a dialog for rating the film passed in the navigation arguments and saves the rating bar
 * value when the close button is tapped. onPreCreate copies that film into viewModel.selectedFilm.
 * Observers then rebuild the subtitle and a flexbox list of genre cells whenever selectedFilm
 * changes. A separate observer on imageState loads a backdrop and tints the layout with the
 * poster's dominant colour. When the image list is empty, it calls viewModel.saveImage instead.
 * Tapping a genre sends a filter command through viewModel.loadingCommands.
 */
package com.qualalin.filmograph.ui.rateDialog

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.palette.graphics.Palette
import app.filmdetail.FilmDetailFragmentArgs as RateDialogArgs
import color.ColorHelper
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.qualalin.filmograph.db.entity.TmdbImageType
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import com.qualalin.filmograph.utils.recyclerview.CellAdapter
import app.people.PersonCell
import app.databinding.RateDialogBinding
import app.coroutine.observeLiveData
import app.filter.lookup.GenreFilters
import app.movies.genre.MoviesGenreCellModel as GenreCellModel
import app.util.fromKey
import app.util.toFilterField
import com.qualalin.filmograph.R
import com.qualalin.filmograph.model.filter.FilterItem
import com.qualalin.filmograph.model.filter.genre.toFilterField
import list.ItemClickListener
import app.image.ImageLoader

class RateDialogFragment :
    Hilt_RateDialogFragment<RateDialogBinding>(R.layout.dialog_rate_film) {

    override val viewModel by viewModels<RateDialogViewModel>()
    /**
     * FilmDetailFragmentArgs is imported under the name RateDialogArgs, so this dialog reads the
     * same arguments as that destination.
     */
    private val navArgs by navArgs<RateDialogArgs>()

    override fun onPreCreate() {
        super.onPreCreate()
        // When the film argument is null, selectedFilm is left holding whatever value the view
        // model already had.
        navArgs.film?.let {
            viewModel.selectedFilm.value = it
        }
    }

    /**
     * The adapter must be set before observeFilm runs, because bindGenres casts it to
     * CellAdapter.
     */
    override fun onInitListeners() {
        super.onInitListeners()
        // This exposes the view model to the layout's data-binding expressions.
        binding.setViewModel(viewModel)
        setupGenreList()
        bindClickListeners()
        observeImages()
        observeFilm()
    }

    private fun bindClickListeners() {
        binding.closeButton.setOnClickListener { onSubmitRating(it) }
    }

    private fun onSubmitRating(view: View) {
        // The float rating is truncated toward zero, so 3.5 stars saves 3 and 0.5 saves 0.
        viewModel.saveRating(binding.ratingBar.rating.toInt())
        // The safe call makes this a no-op when the fragment has no dialog.
        dialog?.dismiss()
    }


    private fun bindGenres() {
        // With no film or no genres, cells is null and that null is passed to submitList.
        val genreSlugs = viewModel.selectedFilm.value?.genres
        // Each slug becomes a GenreCellModel wrapped in a CellDescription, collected into an
        // ArrayList sized to the genre count. The click handler builds the film-type filter from
        // selectedFilm.value at click time, not at bind time.
        val cells = genreSlugs?.mapTo(ArrayList(genreSlugs.size)) { slug ->
            val model = GenreCellModel(
                item = GenreFilters.findGenreBySlug(slug),
                onItemClick = { genre ->
                    ItemClickListener(handler = { viewModel.loadingCommands.send(it) })
                        .withName("rate_dialog")
                        .withItem(FilterItem.of(genre.toFilterField(), fromKey(viewModel.selectedFilm.value?.type).toFilterField()))
                        .send()
                }
            )
            CellDescription(
                PersonCell(R.layout.item_movie_genre),
                model
            )
        }
        (binding.castList.adapter as CellAdapter).submitList(cells)
    }

    private fun setupGenreList() {
        val genreList = binding.castList
        genreList.adapter = CellAdapter()
        // The ROW direction lays genre cells left to right and wraps them onto new lines.
        genreList.layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
        val divider = FlexboxItemDecoration(requireContext()).apply {
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.item_default_divider))
            // BOTH draws the divider drawable between cells horizontally and vertically.
            setOrientation(FlexboxItemDecoration.BOTH)
        }
        genreList.addItemDecoration(divider)
    }

    private fun applyPosterPalette(posterUrl: String?) {
        // The load callback is an empty lambda, and a null drawable reaches the result lambda as
        // null.
        ImageLoader.loadDrawable(requireContext(), posterUrl, {}) { drawable ->
            if (drawable != null) {
                // The palette is generated synchronously from this bitmap inside the load
                // callback.
                val bitmap = drawable.toBitmap()
                val bitmapPalette = Palette.from(bitmap).generate()
                val fallback = ContextCompat.getColor(
                    requireContext(),
                    R.color.md_theme_surface
                )
                // color taken from the poster, or the fallback when the palette has none
                val color = bitmapPalette.getDominantColor(fallback)
                // The dominant colour is passed through ColorHelper.withAlpha with 0.32f before it
                // becomes the background.
                binding.contentLayout.background =
                    ColorDrawable(ColorHelper.withAlpha(color, 0.32f))
                // The poster bitmap that was already decoded is reused here, so the poster is not
                // loaded a second time.
                binding.posterImage.setImageBitmap(bitmap)
                binding.titleText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
            } else {
                // Without a poster there is no tint, so the title uses the theme's onBackground
                // colour.
                binding.titleText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.md_theme_onBackground)
                )
            }
        }
    }

    private fun updateSubtitle() {
        // Only the year of firstAired is shown, not the full date.
        val releaseDate = viewModel.selectedFilm.value?.firstAired?.year?.toString()
        val episodes = viewModel.selectedFilm.value?.airedEpisodeCount?.toString()
        val builder = StringBuilder()
        if (!releaseDate.isNullOrEmpty()) builder.append(releaseDate)
        // The episode part is added only when a year is present. For example, a year with 10
        // episodes gives the year, then " • 10 " and the episodes string. With no year, the text
        // is empty even when an episode count exists.
        if (!releaseDate.isNullOrEmpty() && !episodes.isNullOrEmpty()) builder.append(
            " • $episodes ${
                getString(
                    R.string.episodes
                )
            }"
        )
        binding.reviewText.text = builder.toString()
    }

    private fun observeImages() {
        observeLiveData(viewModel.imageState) { images ->
            if (images.isNotEmpty()) {
                // Each lookup takes the first image of its type whose path is non-empty, and
                // yields a null url when none matches.
                val backdrop = images.firstOrNull { it.type == TmdbImageType.BACKDROP && !it.path.isNullOrEmpty() }?.url
                val poster = images.firstOrNull { it.type == TmdbImageType.POSTER && !it.path.isNullOrEmpty() }?.url
                // The backdrop is loaded even when it is null, and the call receives that null
                // url.
                ImageLoader.loadImage(binding.backdropImage, backdrop, null)
                // Apply palette to UI based on poster
                applyPosterPalette(poster)
            } else {
                // fetch images through vm
                viewModel.saveImage()
            }
        }
    }

    private fun observeFilm() {
        // Both helpers read selectedFilm.value instead of the emitted value, so they always render
        // the current film.
        observeLiveData(viewModel.selectedFilm) {
            updateSubtitle()
            bindGenres()
        }
    }
}
