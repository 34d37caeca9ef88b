package com.qualalin.filmograph.ui.main.account.sync

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.core.ResIdsThird
import app.databinding.SyncPeriodOptionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SyncPeriodOptionDialog(private val onPeriodSelected: (SyncPeriod?) -> Unit) : Hilt_SyncPeriodOptionDialog<SyncPeriodOptionBinding>(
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
     * Saves before the callback, but the callback gets the raw selection, which can be null while
     * the preference falls back to DAY_1.
     */
    private fun onConfirmClicked(view: View) {
        viewModel.saveSelectedPeriod()
        onPeriodSelected.invoke(viewModel.selectedPeriod.value)
        dismiss()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            onPeriodSelected: (SyncPeriod?) -> Unit
        ) {
            // The fragment tag is the class's simple name.
            SyncPeriodOptionDialog(onPeriodSelected).show(
                fragmentManager,
                SyncPeriodOptionDialog::class.simpleName
            )
        }
    }
}
