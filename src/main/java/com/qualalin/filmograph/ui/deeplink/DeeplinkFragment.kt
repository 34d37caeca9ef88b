/*
 * Shows a screen that hands its URL navigation argument to the view model and reacts to what comes
 * back: a command shows its message as a toast and pops the back stack, while a search result
 * navigates up and passes the found item on as an OnItemClick event.
 */
package com.qualalin.filmograph.ui.deeplink

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import args.DeeplinkFragmentArgs
import app.databinding.DeeplinkFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import core.result.Resource
import core.result.UiEvent
import app.coroutine.observeLiveData
import app.coroutine.showToast
import app.coroutine.viewBinding
import app.core.ResIdsThird

@AndroidEntryPoint
class DeeplinkFragment : Hilt_DeeplinkFragment<DeeplinkFragmentBinding>(
    ResIdsThird.fragment_deeplink
) {

    override val mBinding by viewBinding(DeeplinkFragmentBinding::bind)
    override val viewModel: DeeplinkViewModel by viewModels()

    private val args by navArgs<DeeplinkFragmentArgs>()

    private fun observeNavigation() = with(viewModel.commands) {
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        observe(viewLifecycleOwner) {
            // The cast throws ClassCastException for any command value that is not a Resource.
            showToast((it as Resource<*>).message)
            findNavController().popBackStack()
        }
    }

    private fun observeResult() = with(viewModel.searchResult) {
        observeLiveData(this) { item ->
            findNavController().navigateUp()
            viewModel.loadingCommands.send(UiEvent.OnItemClick(item))
        }
    }

    override fun onPostViewInit() {
        super.onPostViewInit()
        // Gives the layout's data-binding expressions access to the view model.
        mBinding.setViewModel(viewModel)

        observeResult()
        observeNavigation()
    }

    override fun onPostInit() {
        super.onPostInit()
        viewModel.onUrlReceived(args.url)
    }
}
