/*
 * Shows a search dialog bound to a FilterSearchState, which onCreate attaches along with the
 * lifecycle owner before it resets the query and wires the buttons. The search button wipes the
 * query and this field type's filter, and the clear button dismisses the dialog.
 */
package filtersearch

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.core.ResIdsThird
import app.databinding.SearchBarBinding
import app.dialog.BaseBindingDialog

open class FilterSearchDialog(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val generator: FilterSearchState
) : BaseBindingDialog<SearchBarBinding>(context, ResIdsThird.filterSearchDialog) {

    private fun bindListeners() {
        binding.searchButton.setOnClickListener { onClearClick(it) }
        binding.clearButton.setOnClickListener { onCancelClick(it) }
    }

    private fun onClearClick(view: View) {
        generator.searchQuery.value = ""
        generator.clearFilter()
        binding.resultsList.scrollToPosition(0)
    }

    private fun onCancelClick(view: View) {
        cancel()
    }

    private fun clearQuery() {
        binding.searchModel?.searchQuery?.value = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        behavior.isDraggable = false
        binding.lifecycleOwner = lifecycleOwner
        binding.searchModel = generator
        // This runs after searchModel is set, because it reaches the query through the binding and
        // does nothing while searchModel is still null.
        clearQuery()
        bindListeners()
    }
}
