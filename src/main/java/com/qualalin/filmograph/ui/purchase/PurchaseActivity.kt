/*
 * Hosts the purchase screen: it binds the view model, fills a product list that shows skeleton
 * rows until products arrive, and starts a purchase of the selected package from the button.
 * Offering updates from billing flow through the view model into cells, and a successful billing
 * message ends the screen through a dialog. The observers are registered in onCreate after the
 * binding is set up, and an analytics event is sent each time the screen opens.
 */
package com.qualalin.filmograph.ui.purchase

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.analytics.events.AnalyticsEvent
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.utils.recyclerview.CellAdapter
import app.coroutine.observeActivityData
import app.coroutine.showDialog
import app.core.ResIdsFirst
import app.core.ResIdsSixth
import app.core.ResIdsThird
import app.databinding.PurchaseFragmentBinding

class PurchaseActivity : HiltPurchaseActivityBase<PurchaseFragmentBinding>() {

    override val layoutRes = ResIdsThird.activity_purchase

    override val viewModel: PurchaseViewModel by viewModels()

    private val adapter = CellAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            setViewModel(viewModel)
            lifecycleOwner = this@PurchaseActivity
            setVariable(15, viewModel)
        }
        bindClickListeners()
        setupRecyclerView()
        observeOfferings()
        observeProducts()
        observeStatus()
        observeEvents()
        AnalyticsEvent.BundleEvent
            .DefaultClickEvent("open_purchase_screen_event")
            .fillClick()
            .send()
    }

    private fun bindClickListeners() {
        binding.titleText.setOnClickListener { onCloseClicked(it) }
        // Despite the handler's name, this button starts a purchase with whatever package the view
        // model currently reports as selected, which is null when no product cell is selected.
        binding.purchaseButton.setOnClickListener { onRestoreClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        closeScreen()
    }

    private fun onRestoreClicked(view: View) {
        billingRepo.purchase(this, viewModel.selectedPackage)
    }

    private fun setupRecyclerView() {
        with(binding) {
            list.adapter = adapter
            // Three loading rows stand in until the first product list is submitted, when
            // observeProducts switches to the real adapter content.
            list.setSkeleton(ResIdsThird.item_purchase_product_loading, 3)
        }
    }

    private fun observeOfferings() {
        observeActivityData(viewModel.billingStatus) {
            viewModel.updateOffering(it)
        }
    }

    private fun observeProducts() {
        observeActivityData(viewModel.productItems) { items ->
            adapter.submitList(items)
            binding.list.showContentAdapter()
        }
    }

    private fun observeStatus() {
        observeActivityData(viewModel.billingState) { billingStatus ->
            when (billingStatus.status) {
                // Only a successful billing message gets a response; confirming the dialog closes
                // the screen, and every other status is ignored.
                Status.SUCCESS -> showDialog(
                    titleRes = ResIdsSixth.purchaseSuccessTitle,
                    messageRes = ResIdsSixth.purchaseSuccessMessage,
                    iconRes = ResIdsFirst.purchaseSuccessIcon,
                    onConfirm = { finish() }
                )
                else -> Unit
            }
        }
    }

    private fun observeEvents() {
        viewModel.purchaseEvents.observe(this) { }
    }

    private fun closeScreen() {
        finish()
    }

}
