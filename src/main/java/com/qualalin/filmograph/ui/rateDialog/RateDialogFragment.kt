package com.qualalin.filmograph.ui.rateDialog

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.palette.graphics.Palette
import args.RateDialogArgs
import cell.GenreCell
import color.ColorHelper
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.qualalin.filmograph.base.BaseBindDialogFragment
import com.qualalin.filmograph.db.entity.TmdbImageType
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import com.qualalin.filmograph.utils.recyclerview.GenericListAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RateDialogBinding
import app.coroutine.observeLiveData
import app.filter.lookup.GenreFilters
import app.image.ImageLoader
import model.GenreCellModel
import res.Colors
import res.Drawables
import res.Layouts
import res.Strings
import routing.route
import routing.source

@AndroidEntryPoint
class RateDialogFragment :
    BaseBindDialogFragment<RateDialogBinding>(Layouts.fragmentRateDialog) {

    override val viewModel by viewModels<RateDialogViewModel>()
    private val navArgs by navArgs<RateDialogArgs>()

    /**
     * The film argument is optional; only a non-null film is passed to the view model.
     */
    override fun onPreCreate() {
        super.onPreCreate()
        navArgs.film?.let {
            viewModel.getFilm().n(it)
        }
    }

    /**
     * The adapter must be set before observeFilm runs, because bindGenres casts it to
     * GenericListAdapter.
     */
    override fun onInitListeners() {
        super.onInitListeners()
        getBinding().viewModel = viewModel
        setupGenreList()
        bindClickListeners()
        observeImages()
        observeFilm()
    }

    private fun bindClickListeners() {
        getBinding().closeButton.setOnClickListener { onSubmitRating(it) }
    }

    private fun onSubmitRating(view: View) {
        // The bar's float rating is truncated, so 3.5 stars is submitted as 3.
        viewModel.submitRating(getBinding().ratingBar.rating.toInt())
        dialog?.dismiss()
    }


    private fun bindGenres() {
        // With no film or no genres, cells is null and that null is passed to setItems.
        val genreSlugs = viewModel.getFilm().value?.genres
        // The list is pre-sized to the slug count, and each slug becomes one clickable genre cell.
        val cells = genreSlugs?.mapTo(ArrayList(genreSlugs.size)) { slug ->
            val model = GenreCellModel(
                genre = GenreFilters.findGenreBySlug(slug),
                onClick = { genre ->
                    route { viewModel.events.send(it) }
                        .genre(genre)
                        .source("rate_dialog")
                        .go()
                }
            )
            CellDescription(
                type = GenreCell(typeId = Layouts.itemGenre),
                model = model
            )
        }
        (getBinding().castList.adapter as GenericListAdapter).setItems(cells)
    }

    private fun setupGenreList() {
        val genreList = getBinding().castList
        genreList.adapter = GenericListAdapter()
        genreList.layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
        val divider = FlexboxItemDecoration(requireContext()).apply {
            setDrawable(ContextCompat.getDrawable(requireContext(), Drawables.genreDivider))
            setOrientation(FlexboxItemDecoration.BOTH)
        }
        genreList.addItemDecoration(divider)
    }

    /**
     * With a null drawable, the background is unchanged and the title keeps its default colour.
     */
    private fun applyPosterPalette(posterUrl: String?) {
        ImageLoader.loadDrawable(requireContext(), posterUrl, {}) { drawable ->
            if (drawable != null) {
                val bitmap = drawable.toBitmap()
                val bitmapPalette = Palette.from(bitmap).generate()
                val fallback = ContextCompat.getColor(
                    requireContext(),
                    Colors.paletteFallback
                )
                // color taken from the poster, or the fallback when the palette has none
                val color = bitmapPalette.i(fallback)
                getBinding().contentLayout.background =
                    ColorDrawable(ColorHelper.withAlpha(color, 0.32f))
                getBinding().backdropImage.setImageBitmap(bitmap)
                getBinding().titleText.setTextColor(
                    ContextCompat.getColor(requireContext(), Colors.titleOnPalette)
                )
            } else {
                getBinding().titleText.setTextColor(
                    ContextCompat.getColor(requireContext(), Colors.titleDefault)
                )
            }
        }
    }

    private fun updateSubtitle() {
        val releaseDate = viewModel.getFilm().value?.firstAired?.year?.toString()
        val episodes = viewModel.getFilm().value?.airedEpisodeCount?.toString()
        val builder = StringBuilder()
        // Episodes appear only after a year, giving "2019 • 24" plus the episodes string. With no
        // year, the text is empty even when episodes are known.
        if (!releaseDate.isNullOrEmpty()) builder.append(releaseDate)
        if (!releaseDate.isNullOrEmpty() && !episodes.isNullOrEmpty()) builder.append(
            " • $episodes ${
                getString(
                    Strings.episodes
                )
            }"
        )
        getBinding().reviewText.text = builder.toString()
    }

    private fun observeImages() {
        observeLiveData(viewModel.getImages()) { images ->
            if (images.isNotEmpty()) {
                // Images with a null or empty path are skipped, and backdrop or poster is null
                // when none match.
                val backdrop = images.firstOrNull { it.type == TmdbImageType.BACKDROP && !it.path.isNullOrEmpty() }?.url
                val poster = images.firstOrNull { it.type == TmdbImageType.POSTER && !it.path.isNullOrEmpty() }?.url
                ImageLoader.loadImage(getBinding().ivBackdrop, backdrop, null)
                // Apply palette to UI based on poster
                applyPosterPalette(poster)
            } else {
                // fetch images through vm
                viewModel.fetchImages()
            }
        }
    }

    private fun observeFilm() {
        // Subtitle and genres are rebuilt on every film emission.
        observeLiveData(viewModel.getFilm()) {
            updateSubtitle()
            bindGenres()
        }
    }
}
