/*
 * Runs a non-draggable filter sheet that edits a draft filter in FilterViewModel.filterItemState
 * and commits it to filterState only on submit. onCreate fills three range sliders (year, rating,
 * duration) from the draft and attaches change listeners that write a FilterField range back into
 * the draft. Text labels open FilterSearchDialog pickers bound to other filters of the same view
 * model. Submitting copies the draft into filterState and cancels. Any dismissal copies
 * filterState back into the draft, so unsubmitted edits are dropped.
 */
package app.filter

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.qualalin.filmograph.R
import app.databinding.FilterDialogBinding
import app.dialog.BaseBindingDialog
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.RangeSlider
import com.qualalin.filmograph.model.filter.FilterField
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.model.filter.FilterItem
import filtersearch.FilterSearchDialog
import kotlinx.coroutines.flow.update

/**
 * Takes the host's LifecycleOwner and the shared FilterViewModel, which are passed on to data
 * binding and to every FilterSearchDialog it opens.
 */
class FilterSliderDialog(
    private val mContext: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: FilterViewModel,
) : BaseBindingDialog<FilterDialogBinding>(mContext, R.layout.side_sheet_filter) {

    /**
     * Binds each tappable label to the picker for one view-model filter and the submit button to
     * confirmSelection; onCreate calls this last.
     */
    private fun setClickListeners() {
        binding.apply {
            minLabel.setOnClickListener { showFirstOptionPicker(it) }
            maxLabel.setOnClickListener { showSecondOptionPicker(it) }
            titleText.setOnClickListener { showThirdOptionPicker(it) }
            subtitleText.setOnClickListener { showFourthOptionPicker(it) }
            headerText.setOnClickListener { showFifthOptionPicker(it) }
            valueText.setOnClickListener { showSixthOptionPicker(it) }

            submitButton.setOnClickListener {
                confirmSelection(it)
            }
        }
    }

    private fun showFirstOptionPicker(view: View) {
        // Opens the query filter picker.
        FilterSearchDialog(context, lifecycleOwner, viewModel.queryFilter).show()
    }

    private fun showSecondOptionPicker(view: View) {
        // Opens the sort filter picker.
        FilterSearchDialog(context, lifecycleOwner, viewModel.sortFilter).show()
    }

    private fun showThirdOptionPicker(view: View) {
        // Opens the list filter picker.
        FilterSearchDialog(context, lifecycleOwner, viewModel.listFilter).show()
    }

    private fun showFourthOptionPicker(view: View) {
        // Opens the country filter picker.
        FilterSearchDialog(context, lifecycleOwner, viewModel.countryFilter).show()
    }

    private fun showFifthOptionPicker(view: View) {
        // Opens the studio filter picker.
        FilterSearchDialog(context, lifecycleOwner, viewModel.studioFilter).show()
    }

    private fun showSixthOptionPicker(view: View) {
        // Opens the year filter picker.
        FilterSearchDialog(context, lifecycleOwner, viewModel.yearFilter).show()
    }

    private fun confirmSelection(view: View) {
        // Save the currently selected filters as the active state, then close the sheet.
        viewModel.filterState.value = viewModel.filterItemState.value
        // cancel() also dismisses the dialog, so restoreOnDismiss runs next; filterState now
        // equals the draft, so that copy leaves the draft as submitted.
        cancel()
    }

    /**
     * Binds ratingSlider as a duration range from 0 to 360 and mirrors it in minRatingText with
     * the duration unit appended; the bounds are set before the thumbs taken from the draft.
     */
    private fun bindDurationSlider() {
        binding.apply {
            ratingSlider.valueFrom = 0f
            ratingSlider.valueTo = 360f

            val filter = viewModel.filterItemState.value
            val min = filter.getDurationMin()
            val max = filter.getDurationMaxOrDefault()

            minRatingText.text = "${min.toInt()} - ${max.toInt()} ${context.getString(R.string.duration_unit)}"

            // Values are assigned before the change listener is added, so this initial placement
            // does not write back into filterItemState.
            ratingSlider.values = listOf(min, max)

            ratingSlider.setLabelFormatter(LabelFormatter { formatDurationLabel(it) })

            // The handler ignores value and fromUser and rereads both thumbs, so any change after
            // registration, whether from the user or from code, updates the draft.
            ratingSlider.addOnChangeListener(RangeSlider.OnChangeListener { slider, value, fromUser ->
                applyDurationFilter(slider, value, fromUser)
            })
        }
    }

    private fun formatDurationLabel(value: Float): String {
        return "${value.toInt()}"
    }

    private fun applyDurationFilter(slider: RangeSlider, value: Float, fromUser: Boolean) {
        binding.apply {
            // Thumbs at 90.7 and 150.0 give startRuntime 90 and endRuntime 150 because toInt
            // truncates; the text becomes "90 - 150" plus the unit, and the field value becomes
            // "90-150".
            val startRuntime = slider.values[0].toInt()
            val endRuntime = slider.values[1].toInt()

            minRatingText.text = "$startRuntime - $endRuntime ${context.getString(R.string.duration_unit)}"

            // update applies the lambda atomically to the current draft and may run it again if
            // another writer changes the flow in the meantime.
            viewModel.filterItemState.update { current ->
                current.addOrUpdateRange(
                    FilterField(
                        name = context.getString(R.string.duration) + " " + "$startRuntime-$endRuntime",
                        value = "$startRuntime-$endRuntime",
                        type = FilterFieldType.DURATION
                    )
                )
            }
        }
    }

    /**
     * Binds yearSlider as a rating range from 0 to 10 and mirrors it in maxRatingText with no
     * unit.
     */
    private fun bindRatingSlider() {
        binding.apply {
            yearSlider.valueFrom = 0f
            yearSlider.valueTo = 10f

            val filter = viewModel.filterItemState.value
            val min = filter.getRatingMin()
            val max = filter.getRatingMax()

            maxRatingText.text = "${min.toInt()} - ${max.toInt()}"

            yearSlider.values = listOf(min, max)

            yearSlider.setLabelFormatter(LabelFormatter { formatRatingLabel(it) })

            yearSlider.addOnChangeListener(RangeSlider.OnChangeListener { slider, value, fromUser ->
                applyRatingFilter(slider, value, fromUser)
            })
        }
    }

    private fun formatRatingLabel(value: Float): String {
        return "${value.toInt()}"
    }

    /**
     * Follows the same steps as applyDurationFilter but tags the field RATING; for example, thumbs
     * at 6.0 and 9.0 store the value "6-9", named by the rating string.
     */
    private fun applyRatingFilter(slider: RangeSlider, value: Float, fromUser: Boolean) {
        binding.apply {
            val startYear = slider.values[0].toInt()
            val endYear = slider.values[1].toInt()

            maxRatingText.text = "$startYear - $endYear"

            viewModel.filterItemState.update {
                it.addOrUpdateRange(
                    FilterField(
                        name = context.getString(R.string.rating) + " " + "$startYear-$endYear",
                        value = "$startYear-$endYear",
                        type = FilterFieldType.RATING
                    )
                )
            }
        }
    }

    /**
     * Binds runtimeSlider as a year range from 1895 to 2030 and mirrors it in summaryText.
     */
    private fun bindYearSlider() {
        binding.apply {
            runtimeSlider.valueFrom = 1895f
            runtimeSlider.valueTo = 2030f

            val filter = viewModel.filterItemState.value
            val min = filter.getYearMin()
            val max = filter.getYearMax()

            summaryText.text = "${min.toInt()} - ${max.toInt()}"

            runtimeSlider.values = listOf(min, max)

            runtimeSlider.setLabelFormatter(LabelFormatter { formatYearLabel(it) })

            runtimeSlider.addOnChangeListener(RangeSlider.OnChangeListener { slider, value, fromUser ->
                applyYearFilter(slider, value, fromUser)
            })
        }
    }

    private fun formatYearLabel(value: Float): String {
        return "${value.toInt()}"
    }

    /**
     * Produces a YEAR field such as the value "1990-2005"; the slider labels show the plain
     * integer year because formatYearLabel only truncates.
     */
    private fun applyYearFilter(slider: RangeSlider, value: Float, fromUser: Boolean) {
        binding.apply {
            val startYear = slider.values[0].toInt()
            val endYear = slider.values[1].toInt()

            summaryText.text = "$startYear - $endYear"

            viewModel.filterItemState.update {
                it.addOrUpdateRange(
                    FilterField(
                        name = context.getString(R.string.year) + " " + "$startYear-$endYear",
                        value = "$startYear-$endYear",
                        type = FilterFieldType.YEAR
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the binding the lifecycle owner and view model so that layout expressions can
        // observe the view model's state.
        binding.setLifecycleOwner(lifecycleOwner)
        binding.setViewModel(viewModel)
        behavior.isDraggable = false
        // Registered before any slider is bound, so every dismissal, including the cancel in
        // confirmSelection, resets the draft from filterState.
        setOnDismissListener { restoreOnDismiss(it) }
        // Each bind reads filterItemState.value once, so the sliders show the draft as it stands
        // when the dialog is created.
        bindYearSlider()
        bindRatingSlider()
        bindDurationSlider()
        setClickListeners()
    }

    /**
     * Drops unsubmitted slider and picker edits by overwriting the draft with the committed
     * filterState.
     */
    private fun restoreOnDismiss(dialogInterface: DialogInterface) {
        viewModel.filterItemState.value = viewModel.filterState.value
    }
}
