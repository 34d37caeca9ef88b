/*
 * Base activity that inflates a data-binding layout from layoutRes, sends the view model's events
 * to the injected progress bridge, and passes each billing status to a subclass hook. Subclasses
 * supply viewModel and layoutRes. They may also override onPreCreate and onBillingStatusChanged.
 */
package com.qualalin.filmograph.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.coroutine.observeActivityData
import app.config.ActivityBridge
import app.ads.AdBannerManager
import app.ads.BillingStatus
import app.ads.BillingViewModel
import app.ads.RemoteConfigManager
import javax.inject.Inject

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {
    abstract val viewModel: LoadingViewModel
    protected abstract val layoutRes: Int
    lateinit var mBinding: B
    val binding: B get() = mBinding
    @Inject lateinit var progressManager: ActivityBridge
    @Inject lateinit var adRepo: AdBannerManager
    @Inject lateinit var prefRepo: RemoteConfigManager

    @Inject lateinit var billingRepo: BillingViewModel

    open fun onBillingStatusChanged(billingStatus: BillingStatus) = Unit

    private fun observeBillingStatus() {
        // Every emission of billingRepo.billingStatus goes to onBillingStatusChanged, which does
        // nothing unless a subclass overrides it.
        observeActivityData(billingRepo.billingStatus) {
            onBillingStatusChanged(it)
        }
    }
    open fun onPreCreate() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before mBinding is assigned, so an override must not read
        // binding.
        onPreCreate()
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<B>(this, layoutRes)
        mBinding.setLifecycleOwner(this)

        // Registers progressManager only when events has no observer yet, so a view model that is
        // already observed does not get a second progress handler.
        if (!viewModel.events.hasObservers()) {
            viewModel.events.observe(this, progressManager::progressState)
        }
        observeBillingStatus()
    }
}
