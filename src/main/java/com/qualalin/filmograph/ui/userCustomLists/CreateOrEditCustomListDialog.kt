/*
 * A bottom-sheet form for creating a custom list, or for editing the one passed in the navigation
 * arguments. onViewCreated fills the fields from that list, builds the privacy grid and the sort
 * spinner with the matching entries marked, and wires the submit button. Submitting reads the
 * controls back into a CreateCustomListRequest. With no list it calls createList; otherwise it
 * calls updateListRequest with the list's slug. When createResult reports SUCCESS, the dialog
 * closes and passes the returned data back to the previous screen.
 */
package com.qualalin.filmograph.ui.userCustomLists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualalin.filmograph.R
import app.databinding.CustomListsBinding
import app.ads.CustomListRepository
import app.customlists.CreateOrEditCustomListDialogArgs
import app.customlists.PrivacyAdapter
import app.customlists.SortAdapter
import app.util.RecyclerItemDecoration
import app.coroutine.observeLiveData
import app.coroutine.setButtonState
import app.coroutine.showToast
import com.qualalin.filmograph.core.PrivacyItem
import com.qualalin.filmograph.core.SortItem
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.model.createCustomList.CreateCustomListRequest
import javax.inject.Inject

/** Dialog box that pops up when you want to create a new list or edit an existing one. */
class CreateOrEditCustomListDialog : Hilt_CreateOrEditCustomListDialog() {
    @Inject
    lateinit var customListRepository: CustomListRepository

    /**
     * Assigned in onCreateView, so every later method relies on onCreateView having run first.
     */
    lateinit var dataBinding: CustomListsBinding

    val customListsViewModel by viewModels<CustomListsViewModel>()
    /**
     * A null customList puts the dialog in create mode; a non-null one puts it in edit mode, which
     * changes the button text and the view model call.
     */
    private val navArgs by navArgs<CreateOrEditCustomListDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_craete_custom_list,
            container,
            false
        )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /* Once the dialog is shown, expand the bottom sheet and make its background transparent */
        dialog?.setOnShowListener { _ ->
            val dialog = this.dialog
            // The listener reads the fragment's dialog again at show time, and does nothing if it
            // is gone by then.
            if (dialog != null) {
                val bottomSheet = dialog.findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                if (bottomSheet != null) {
                    var sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // skipCollapsed makes dragging the sheet down hide it instead of stopping at
                    // the collapsed height.
                    sheetBehavior.skipCollapsed = true
                    sheetBehavior.isFitToContents = true
                    bottomSheet.setBackgroundResource(android.R.color.transparent)
                }
            }
        }
        populateFields()
        updateSaveButtonText()
        setupPrivacyList()
        setupSortSpinner()
        setupSaveButton()

        observeCreateResult()
    }

    private fun updateSaveButtonText() {
        with(dataBinding) {
            if (navArgs.customList == null) {
                submitButton.text = getString(R.string.create_list)
            } else {
                submitButton.text = getString(R.string.update_list)
            }
        }
    }

    private fun populateFields() {
        with(dataBinding) {
            nameInput.setText(navArgs.customList?.name)
            descriptionInput.setText(navArgs.customList?.description)
            // A missing list or a null allowComments leaves the box unchecked.
            publicCheckBox.isChecked = navArgs.customList?.allowComments ?: false
            // sortHow null, empty or "asc" selects the first radio button; "desc" or any other
            // value selects the second.
            visibilityGroup.check(
                if (navArgs.customList?.sortHow.isNullOrEmpty() ||
                    navArgs.customList?.sortHow == "asc"
                ) R.id.firstRadioButton
                else R.id.secondRadioButton
            )
        }
    }

    private fun setupPrivacyList() {
        var privacies = mutableListOf<PrivacyItem>()
        // These enum entries are shared instances, so isSelected set here stays on them for later
        // users, and is left unchanged when no privacy is passed.
        privacies.addAll(PrivacyItem.values())

        navArgs.customList?.privacy?.let {
            // Each entry is selected only if its value equals the list's privacy, so at most one
            // equal value ends up selected.
            privacies.forEach { privacy -> privacy.isSelected = privacy.value == navArgs.customList?.privacy }
        }

        dataBinding.listsRecycler.adapter = PrivacyAdapter().apply {
            submitList(privacies)
        }
        // Each call adds another decoration. It is called once per view creation.
        dataBinding.listsRecycler.addItemDecoration(RecyclerItemDecoration(16))
        dataBinding.listsRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
    }

    private fun setupSortSpinner() {
        var sortPossibilities = mutableListOf<SortItem>()
        sortPossibilities.addAll(SortItem.values())

        navArgs.customList?.sortBy?.let {
            sortPossibilities.forEach { sortItem -> sortItem.isSelected = sortItem.value == navArgs.customList?.sortBy }
        }

        // Falls back to the first entry when nothing is selected
        var indexOfSort = sortPossibilities.filter { it.isSelected }
            .let { if (it.isEmpty()) 0 else sortPossibilities.indexOfFirst { it.isSelected } }

        val adapter = SortAdapter(requireContext(), sortPossibilities)

        dataBinding.sortSpinner.adapter = adapter
        dataBinding.sortSpinner.setSelection(indexOfSort)
        dataBinding.sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Replaces the text of the spinner's shown view with the string resource of the chosen
            // SortItem.
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                (selectedItemView as TextView).text =
                    getString((parentView?.getItemAtPosition(position) as SortItem).resId)
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }
    }

    private fun setupSaveButton() {
        dataBinding.submitButton.setOnClickListener {
            onSaveClicked()
        }
    }

    private fun observeCreateResult() {
        observeLiveData(customListsViewModel.createResult) {
            // The button state follows every status, not only success, before the when checks for
            // SUCCESS.
            dataBinding.submitButton.setButtonState(it.status)
            when (it.status) {
                Status.SUCCESS -> {
                    dialog?.dismiss()
                    // The created or updated list goes into the previous back stack entry's
                    // savedStateHandle under "customList", so the screen below can read it.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "customList",
                        it.data
                    )
                }
                else -> {}
            }
        }
    }

    private fun onSaveClicked() {
        // Only an empty name is rejected, with a shake and a toast, and no request is sent; a name
        // of spaces passes.
        if (dataBinding.nameInput.text.isNullOrEmpty()) {
            dataBinding.nameLayout.startAnimation(
                AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
            )
            showToast(getString(R.string.list_name_required))
            return
        }
        submit()
    }

    private fun submit() {
        val name = dataBinding.nameInput.text.toString()
        val description = dataBinding.descriptionInput.text.toString()
        // The cast relies on the PrivacyAdapter set in setupPrivacyList.
        val privacy =
            (dataBinding.listsRecycler.adapter as PrivacyAdapter).getSelectedItem().value
        val sortBy = (dataBinding.sortSpinner.selectedItem as SortItem).value
        // This maps the radio choice back to "asc" or "desc", the reverse of populateFields.
        val sortOrder =
            if (dataBinding.visibilityGroup.checkedRadioButtonId == R.id.firstRadioButton) "asc" else "desc"
        val allowComments = dataBinding.publicCheckBox.isChecked

        val createReq = CreateCustomListRequest(
            name = name,
            description = description,
            privacy = privacy,
            sortBy = sortBy,
            sortHow = sortOrder,
            allowComments = allowComments
        )
        if (navArgs.customList == null) {
            customListsViewModel.createList(createReq)
        } else {
            // The slug is null when the passed list has no ids.
            customListsViewModel.updateListRequest(createReq, navArgs.customList?.ids?.slug)
        }
    }
}
