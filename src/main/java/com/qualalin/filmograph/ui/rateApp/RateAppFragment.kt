package com.qualalin.filmograph.ui.rateApp

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.review.ReviewManagerFactory
import com.qualalin.filmograph.base.BaseBindDialogFragment
import com.qualalin.filmograph.base.DefaultViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DetailBinding
import javax.inject.Inject
import res.Ids
import res.Layouts
import app.ads.SessionRepository

@AndroidEntryPoint
class RateAppFragment : BaseBindDialogFragment<DetailBinding>(Layouts.fragmentRateApp) {

    @Inject
    lateinit var appSessionRepo: SessionRepository

    override val viewModel by viewModels<DefaultViewModel>()

    override fun onInitListeners() {
        super.onInitListeners()
        getBinding().cardGenres.setOnClickListener { onRemindLaterClicked(it) }
        getBinding().cardRating.setOnClickListener { onDismissClicked(it) }
        getBinding().cardRelated.setOnClickListener { onNotNowClicked(it) }
        getBinding().cardCrew.setOnClickListener { onRateClicked(it) }
        getBinding().cardCast.setOnClickListener { onRateNowClicked(it) }
    }

    /**
     * Remind-later, dismiss and not-now behave identically: V() on the nav controller, go to the
     * main fragment, then end the session.
     */
    private fun onRemindLaterClicked(view: View) {
        findNavController().V()
        navigateToMain()
        appSessionRepo.endSession()
    }

    private fun onDismissClicked(view: View) {
        findNavController().V()
        navigateToMain()
        appSessionRepo.endSession()
    }

    private fun onNotNowClicked(view: View) {
        findNavController().V()
        navigateToMain()
        appSessionRepo.endSession()
    }

    /**
     * Both rate buttons start the Play in-app review flow.
     */
    private fun onRateClicked(view: View) {
        launchReviewFlow()
    }

    private fun onRateNowClicked(view: View) {
        launchReviewFlow()
    }

    private fun navigateToMain() {
        findNavController().navigate(Ids.mainFragment)
    }

    private fun launchReviewFlow() {
        val manager = ReviewManagerFactory.create(requireContext())
        // The review dialog needs a ReviewInfo from this request. If the request fails, the dialog
        // is only dismissed and the session is left open.
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                // This runs whenever the launch finishes, so the dialog closes and the session
                // ends whether or not a review was left.
                manager.launchReviewFlow(requireActivity(), reviewInfo).addOnCompleteListener {
                    dismiss()
                    appSessionRepo.endSession()
                }
            } else {
                dismiss()
            }
        }
    }
}
