/*
 * Lets the user type feedback and, on a button tap, copies the text to the clipboard, or shows a
 * warning toast when the field is empty. It uses the default view model, and all the work happens
 * in the click handler.
 */
package com.qualalin.filmograph.ui.feedback

import android.view.View
import androidx.fragment.app.viewModels
import com.qualalin.filmograph.base.DefaultViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InputBaseBinding
import app.coroutine.showToast
import com.qualalin.filmograph.R
import app.util.ClipboardHelper

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment<InputBaseBinding>(R.layout.dialog_feedback) {
    override val viewModel by viewModels<DefaultViewModel>()

    override fun onInitViews() {
        super.onInitViews()
        binding.button.setOnClickListener { onSendClicked(it) }
    }

    /**
     * isNullOrEmpty rejects only null or zero-length text, so text made only of spaces is still
     * copied.
     */
    private fun onSendClicked(view: View) {
        if (!binding.input.text.isNullOrEmpty()) {
            ClipboardHelper.copyToClipboard(requireContext(), text = binding.input.text.toString())
        } else {
            showToast(getString(R.string.feedback_empty_warning))
        }
    }
}
