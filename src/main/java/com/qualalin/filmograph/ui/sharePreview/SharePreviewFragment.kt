/*
 * Bottom-sheet fragment that fills a separately inflated stats layout from StatsViewModel,
 * snapshots it as a bitmap and shares that image. onInitViews binds both layouts, sizes the sheet,
 * then registers observers. The observers set section visibility, poster colors and weighted genre
 * bars on the off-screen layout. Each watchedFilms emission attaches that layout, captures it into
 * shareBitmap after a short delay and hides it again.
 */
package com.qualalin.filmograph.ui.sharePreview

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.palette.graphics.Palette
import app.core.ResIdsThird
import app.core.ResourceIds
import app.coroutine.hide
import app.coroutine.observeLiveData
import app.databinding.StatsBinding3
import app.databinding.StatsFragmentBinding
import app.image.ImageLoader
import app.ui2.ResIdsUi
import app.util.BitmapCapture
import app.util.ShareHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualalin.filmograph.ui.stats.StatsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SharePreviewFragment : Hilt_SharePreviewFragment<StatsFragmentBinding>(ResourceIds.sharePreviewLayout) {

    /**
     * Every button shares the same last captured bitmap; all but titleText restrict the share to
     * one app package.
     */
    override fun onInitListeners() {
        super.onInitListeners()
        with(binding) {
            titleText.setOnClickListener { shareGeneric(it) }
            nextButton.setOnClickListener { shareToInstagram(it) }
            prevButton.setOnClickListener { shareToFacebook(it) }
            exportButton.setOnClickListener { shareToWhatsApp(it) }
            resetButton.setOnClickListener { shareToTwitter(it) }
        }
    }

    override val viewModel by viewModels<StatsViewModel>()
    /**
     * Set by captureBitmap; stays null until the first watchedFilms emission has been captured.
     */
    private var shareBitmap: Bitmap? = null
    private fun setupBottomSheet() {
        // Applies only when shown as a dialog; a full-screen peekHeight with skipCollapsed makes
        // the sheet open fully expanded.
        dialog?.let { d ->
            val bottomSheet = d.findViewById<View>(ResIdsUi.bottomSheet)!!
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            BottomSheetBehavior.from(bottomSheet).apply {
                peekHeight = resources.displayMetrics.heightPixels
                skipCollapsed = true
            }
            view?.requestLayout()
        }
    }

    private fun shareGeneric(view: View) {
        ShareHelper.shareImage(requireContext(), shareBitmap)
    }

    private fun shareToInstagram(view: View) {
        ShareHelper.shareImage(requireContext(), shareBitmap, "com.instagram.android")
    }

    private fun shareToFacebook(view: View) {
        ShareHelper.shareImage(requireContext(), shareBitmap, "com.facebook.katana")
    }

    private fun shareToWhatsApp(view: View) {
        ShareHelper.shareImage(requireContext(), shareBitmap, "com.whatsapp")
    }

    private fun shareToTwitter(view: View) {
        ShareHelper.shareImage(requireContext(), shareBitmap, "com.twitter.android")
    }

    /**
     * Off-screen layout rendered into the shared image; set in setupBinding and read by every
     * observer.
     */
    lateinit var shareStatsBinding: StatsBinding3
    override fun onInitViews() {
        super.onInitViews()
        binding.apply {
            setViewModel(this@SharePreviewFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
            setVariable(15, this@SharePreviewFragment.viewModel)
        }
        // Must precede observeData, whose observers read this lateinit binding and would throw if
        // it were unset.
        setupBinding()
        setupBottomSheet()
        observeData()
    }

    private fun setupBinding() {
        // Inflated with no parent; startCapture attaches it to scrollView only long enough to
        // capture it.
        shareStatsBinding = StatsBinding3.inflate(layoutInflater, null, false)
        shareStatsBinding.setViewModel(viewModel)
        shareStatsBinding.lifecycleOwner = viewLifecycleOwner
        shareStatsBinding.setVariable(15, viewModel)
    }

    private fun observeData() {
        // Any emission triggers a fresh snapshot, whatever the emitted value.
        observeLiveData(viewModel.watchedFilms) {
            startCapture()
        }

        observeLiveData(viewModel.firstShow) { firstShow ->
            shareStatsBinding.statsSection.castLayout.isVisible = firstShow != null
            loadShowImage()
        }

        observeLiveData(viewModel.firstMovie) { firstMovie ->
            shareStatsBinding.statsSection.genresLayout.isVisible = firstMovie != null
            loadMovieImage()
        }

        observeLiveData(viewModel.genreSource) { genreSource ->
            shareStatsBinding.statsSection.yearsLayout.isVisible = genreSource.isNotEmpty()
            renderGenreStats(genreSource)
        }
    }

    private fun renderGenreStats(genreSource: Map<String, Int>) {
        // Builds a proportional bar: each entry gets a zero-width view weighted by its count, so
        // {A=3, B=1} gives 75% and 25% of reviewsLayout's width. The entry's position picks its
        // color from viewModel.labelIds, which needs at least as many ids as there are entries.
        genreSource.entries.forEachIndexed { index, entry ->
            val view = View(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    entry.value.toFloat()
                )
                setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        viewModel.labelIds[index]
                    )
                )
            }
            shareStatsBinding.statsSection.reviewsLayout.addView(view)
        }
    }

    private fun loadMovieImage() {
        // Reads firstMovie's value at call time; when the callback's drawable is null, nothing
        // changes.
        ImageLoader.loadDrawable(requireContext(), viewModel.firstMovie.value?.getPosterUrl(),
            action = {

            }) {
            it?.let {
                val posterBitmap = it.toBitmap()
                // Tints the card with the poster's dominant color, or with posterFallbackColor
                // when Palette finds none.
                val isMult = Palette.from(posterBitmap).generate()
                val dominantColor =
                    isMult.getDominantColor(ContextCompat.getColor(requireContext(), ResIdsThird.posterFallbackColor))
                shareStatsBinding.statsSection.summaryCard.setBackgroundColor(dominantColor)
                shareStatsBinding.statsSection.typeIcon.setImageBitmap(posterBitmap)
            }
        }
    }

    private fun loadShowImage() {
        // Same as loadMovieImage but for the first show, filling ratingCard and ratingIcon.
        ImageLoader.loadDrawable(requireContext(), viewModel.firstShow.value?.getPosterUrl(),
            action = {

            }) {
            it?.let {
                val posterBitmap = it.toBitmap()
                val isMult = Palette.from(posterBitmap).generate()
                val dominantColor =
                    isMult.getDominantColor(ContextCompat.getColor(requireContext(), ResIdsThird.posterFallbackColor))
                shareStatsBinding.statsSection.ratingCard.setBackgroundColor(dominantColor)
                shareStatsBinding.statsSection.ratingIcon.setImageBitmap(posterBitmap)
            }

        }
    }

    // Attaches the stats layout, snapshots it after it has been laid out, then hides it again
    private fun startCapture() {
        binding.scrollView.isVisible = true
        // Detaching first matters because adding a view that already has a parent throws on
        // repeated emissions.
        binding.scrollView.removeAllViews()
        binding.scrollView.addView(shareStatsBinding.root)
        // Both run on the main looper: 50 ms lets the attached layout be measured and drawn before
        // capture, and 100 ms keeps hiding after it.
        Handler(Looper.getMainLooper()).postDelayed({ captureBitmap() }, 50)
        Handler(Looper.getMainLooper()).postDelayed({ hideShareLayout() }, 100)
    }

    private fun captureBitmap() {
        shareBitmap = BitmapCapture.fromView(binding.scrollView)
        // The snapshot becomes the preview and ends the loading state.
        binding.chartImage.setImageBitmap(shareBitmap)
        binding.loadingView.hide()
    }

    private fun hideShareLayout() {
        binding.scrollView.isVisible = false
    }

    companion object
}
