/*
 * Shows a dialog where the user picks when a title was listed: now, the release date passed in, or
 * a day chosen in a system date picker. The choice is reported through the onDateSelected
 * callback. onInitViews copies the release date into the view model and attaches listeners. The
 * radio buttons write the chosen option into watchedOption, and the date picker writes
 * selectedDate. The confirm button reads those view-model values to decide which date to return.
 */
package com.qualalin.filmograph.ui.selectListedDate

import android.app.DatePickerDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.qualalin.filmograph.R
import app.databinding.SelectListedDateBinding
import app.coroutine.showSnackbar
import org.threeten.bp.OffsetDateTime as Instant

/**
 * releaseDate may be null and is forwarded unchanged, so the release-date option can hand null to
 * onDateSelected.
 */
class SelectListedDateDialog(private val releaseDate: Instant?, private val onDateSelected: (Instant?) -> Unit) :
    Hilt_SelectListedDateDialog<SelectListedDateBinding>(R.layout.dialog_select_listed_date) {

    override val viewModel: SelectListedDateViewModel by viewModels()

    /**
     * Base initialisation runs first so that binding is usable, and the release date reaches the
     * view model before any listener can read it.
     */
    override fun onInitViews() {
        super.onInitViews()
        viewModel.releaseDate.value = releaseDate
        bindListeners()
    }

    /**
     * Each radio listener acts only when its button becomes checked, so the button being unchecked
     * at the same moment does not overwrite watchedOption.
     */
    private fun bindListeners() {
        binding.secondOptionText.setOnClickListener {
            showDatePicker()
        }

        binding.radioSecond.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                viewModel.watchedOption.value = SelectListedDateViewModel.WATCHED_DATE.NOW
        }

        binding.radioThird.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                viewModel.watchedOption.value = SelectListedDateViewModel.WATCHED_DATE.RELEASE_DATE
        }

        binding.radioFirst.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                viewModel.watchedOption.value = SelectListedDateViewModel.WATCHED_DATE.ANY_DATE
        }

        binding.confirmButton.setOnClickListener {
            // NOW and RELEASE_DATE dismiss and return at once, while ANY_DATE keeps the dialog
            // open with a snackbar until a date has been picked.
            when (viewModel.watchedOption.value!!) {
                SelectListedDateViewModel.WATCHED_DATE.NOW -> {
                    this.dismiss()
                    onDateSelected.invoke(viewModel.nowDate.value)
                }

                SelectListedDateViewModel.WATCHED_DATE.RELEASE_DATE -> {
                    this.dismiss()
                    onDateSelected.invoke(viewModel.releaseDate.value)
                }

                SelectListedDateViewModel.WATCHED_DATE.ANY_DATE -> {
                    if (viewModel.selectedDate.value == null) {
                        showSnackbar("Please select date", binding.confirmButton)
                    } else {
                        this.dialog?.dismiss()
                        onDateSelected.invoke(viewModel.selectedDate.value)
                    }
                }
            }
        }

    }

    /**
     * A new picker is built on each tap, and cancelling it leaves any earlier selectedDate in
     * place.
     */
    private fun showDatePicker() {
        val datePickerDialog = DatePickerDialog(requireContext())
        datePickerDialog.setOnDateSetListener { _, year, month, dayOfMonth ->
            // DatePicker months are zero-based
            val selectedDate = Instant.of(year, month + 1, dayOfMonth, 0, 0, 0, 0, Instant.now().getOffset());
            // The picked day is stored at midnight using the device's current offset, so a picker
            // month of 0 becomes month 1. Setting it also refreshes selectedDateText.
            viewModel.selectedDate.value = selectedDate
        }
        datePickerDialog.show()
    }

    companion object {
        /**
         * The dialog is added under the class's simple name as its fragment tag.
         */
        fun show(fragmentManager: FragmentManager, releaseDate: Instant?, onDateSelected: (Instant?) -> Unit) {
            SelectListedDateDialog(releaseDate, onDateSelected).show(fragmentManager, SelectListedDateDialog::class.simpleName)
        }
    }
}
