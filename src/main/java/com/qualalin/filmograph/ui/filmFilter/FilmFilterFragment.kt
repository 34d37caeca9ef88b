/*
 * Lets the user pick movies, shows or both, and hands that choice back to the screen below. Each
 * click on a check box writes its state into the ViewModel's filter model. The action button
 * stores a copy of that model in the previous back stack entry under "film_filter_model", then
 * pops this screen.
 */
package com.qualalin.filmograph.ui.filmFilter

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.core.ResIdsThird
import app.databinding.FilmFilterBinding

class FilmFilterFragment : Hilt_FilmFilterFragment<FilmFilterBinding>(ResIdsThird.fragment_film_filter) {

    override val viewModel: FilmFilterViewModel by viewModels()

    override fun onInitViews() {
        super.onInitViews()
        setupCheckListeners()
        setupApplyButton()
    }

    private fun setupCheckListeners() {
        // Only the click listeners react, so the forced isChecked = true below fires no change
        // callback.
        binding.firstCheckBox.setOnCheckedChangeListener(null)
        binding.secondCheckBox.setOnCheckedChangeListener(null)

        setupMovieCheckBox()

        setupShowCheckBox()
    }

    private fun setupMovieCheckBox() {
        binding.firstCheckBox.setOnClickListener {
            // At least one of the two boxes has to stay checked
            if (!binding.firstCheckBox.isChecked && !binding.secondCheckBox.isChecked) {
                // Example: if the second box is already off, unchecking this one turns it back on,
                // so isMovie stays true.
                binding.firstCheckBox.isChecked = true
            }

            viewModel.filterModel.value.isMovie = binding.firstCheckBox.isChecked
        }
    }

    private fun setupShowCheckBox() {
        binding.secondCheckBox.setOnClickListener {
            // At least one of the two boxes has to stay checked
            if (!binding.secondCheckBox.isChecked && !binding.firstCheckBox.isChecked) {
                binding.secondCheckBox.isChecked = true
            }

            viewModel.filterModel.value.isShow = binding.secondCheckBox.isChecked
        }
    }

    private fun setupApplyButton() {
        binding.actionButton.setOnClickListener {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "film_filter_model",
                viewModel.filterModel.value.copy()
            )
            findNavController().popBackStack()
        }
    }
}
