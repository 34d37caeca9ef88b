package com.qualalin.filmograph.ui.main.account.sync

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.core.ResIdsThird
import app.databinding.SyncPeriodOptionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SyncPeriodOptionDialog : Hilt_SyncPeriodOptionDialog<SyncPeriodOptionBinding>(
    ResIdsThird.dialog_sync_period_option
) {
    override val viewModel: SyncPeriodOptionViewModel by viewModels()

    override fun onInitListeners() {
        super.onInitListeners()
        binding.apply {
            setViewModel(viewModel)
            lifecycleOwner = viewLifecycleOwner
            // Data-binding variable id 15 holds the view model
            setVariable(15, viewModel)
            bindClickListeners()
        }
    }

    private fun SyncPeriodOptionBinding.bindClickListeners() {
        saveButton.setOnClickListener(::onConfirmClicked)
    }

    /**
     * Saves before the result is set, but the result holds the raw selection, which can be null
     * while the preference falls back to DAY_1.
     */
    private fun onConfirmClicked(view: View) {
        viewModel.saveSelectedPeriod()
        setFragmentResult(REQUEST_KEY, bundleOf(REQUEST_KEY to viewModel.selectedPeriod.value))
        dismiss()
    }

    companion object {
        /** The key of the result that a save sets for the screen that showed the dialog. */
        const val REQUEST_KEY = "SyncPeriodOptionDialog"

        fun show(fragmentManager: FragmentManager) {
            // The fragment tag is the class's simple name.
            SyncPeriodOptionDialog().show(
                fragmentManager,
                SyncPeriodOptionDialog::class.simpleName
            )
        }
    }
}
