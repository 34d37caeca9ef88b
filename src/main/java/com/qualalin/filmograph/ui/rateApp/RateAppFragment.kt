/*
 * Shows a rating prompt whose five cards either leave it for the movies destination or start the
 * Play in-app review flow. The first three cards pop the back stack, navigate to R.id.movies and
 * end the session through the injected SessionRepository. The last two cards call
 * launchReviewFlow, which requests review info asynchronously and, if that succeeds, launches the
 * review and then calls dismiss and endSession. If the request fails, it calls only dismiss.
 */
package com.qualalin.filmograph.ui.rateApp

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.review.ReviewManagerFactory
import com.qualalin.filmograph.base.DefaultViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DetailBinding
import javax.inject.Inject
import com.qualalin.filmograph.R
import app.ads.SessionRepository

@AndroidEntryPoint
class RateAppFragment : Hilt_RateAppFragment<DetailBinding>(R.layout.dialog_rating) {

    /**
     * Hilt fills this when the fragment attaches, and as a lateinit it throws
     * UninitializedPropertyAccessException if it is read before then.
     */
    @Inject
    lateinit var appSessionRepo: SessionRepository

    override val viewModel by viewModels<DefaultViewModel>()

    override fun onInitListeners() {
        super.onInitListeners()
        binding.cardGenres.setOnClickListener { onRemindLaterClicked(it) }
        binding.cardRating.setOnClickListener { onDismissClicked(it) }
        binding.cardRelated.setOnClickListener { onNotNowClicked(it) }
        binding.cardCrew.setOnClickListener { onRateClicked(it) }
        binding.cardCast.setOnClickListener { onRateNowClicked(it) }
    }

    /**
     * Remind-later, dismiss and not-now behave identically: popBackStack() on the nav controller, go to the
     * main fragment, then end the session.
     */
    private fun onRemindLaterClicked(view: View) {
        // Popping first removes this destination, so the navigate that follows starts from the
        // previous entry on the back stack.
        findNavController().popBackStack()
        navigateToMain()
        appSessionRepo.endSession()
    }

    private fun onDismissClicked(view: View) {
        findNavController().popBackStack()
        navigateToMain()
        appSessionRepo.endSession()
    }

    private fun onNotNowClicked(view: View) {
        findNavController().popBackStack()
        navigateToMain()
        appSessionRepo.endSession()
    }

    private fun onRateClicked(view: View) {
        launchReviewFlow()
    }

    private fun onRateNowClicked(view: View) {
        launchReviewFlow()
    }

    private fun navigateToMain() {
        findNavController().navigate(R.id.movies)
    }

    private fun launchReviewFlow() {
        // A new ReviewManager is created on each click, so two quick taps start two independent
        // requests.
        val manager = ReviewManagerFactory.create(requireContext())
        // The listener runs later, so the fragment must still be attached when it fires, because
        // requireActivity is called inside it.
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                // This listener ignores the task result, so dismiss and endSession run whenever
                // the flow completes.
                manager.launchReviewFlow(requireActivity(), reviewInfo).addOnCompleteListener {
                    dismiss()
                    appSessionRepo.endSession()
                }
            } else {
                // On this failure path the session is not ended, unlike the success path above.
                dismiss()
            }
        }
    }
}
