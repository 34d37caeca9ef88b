/*
 * Abstract bottom sheet that inflates a subclass's layout through data binding and opens the sheet
 * expanded over the whole window. In onViewCreated the steps run in a fixed order: the lifecycle
 * owner and view model are bound, then onInitListeners, onInitViews, observeEvents and
 * observeState run, and then the options menu is requested. observeEvents routes the view model's
 * loadingCommands to a click handler, text copying or YouTube. observeState mirrors billingRepo's
 * status into the view model and into state, which isLoading reads. shareDynamicLink shows action
 * progress until the short link arrives and has been shared.
 */
package com.qualalin.filmograph.base

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.ads.BillingStatus
import app.ads.BillingViewModel
import app.ads.ShareLinkHelper
import app.config.DebugFlags
import app.config.FragmentBridge
import app.coroutine.copyText
import app.coroutine.handleItemClick
import app.coroutine.observeLiveData
import app.coroutine.openYoutube
import app.core.ResIdsSixth
import app.core.ResourceIds
import app.ui2.ResIdsUi
import app.util.ShareHelper
import app.util.isValidResId
import core.result.UiEvent
import javax.inject.Inject

/**
 * Base bottom sheet that inflates a data-binding layout, binds [viewModel] to it
 * and handles the [UiEvent]s the view model emits.
 */
abstract class BaseBottomSheetDialogFragment<V : ViewBinding>(
    @LayoutRes private val layoutRes: Int
) : BottomSheetDialogFragment(), LifecycleObserver {

    /**
     * Read in observeState during onViewCreated, so injection must finish before then; reading a
     * lateinit early throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var billingRepo: BillingViewModel


    private var _binding: V? = null

    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    protected val binding: V
        get() = _binding!!

    /**
     * Bound to layout variable 15 and given loading and visibility values from each billing
     * status.
     */
    abstract val viewModel: LoadingViewModel

    /**
     * Reads the last status stored by observeState, or the default BillingStatus() before the
     * first one arrives.
     */
    val isLoading get() = state.isPurchase

    @Inject
    lateinit var progressManager: FragmentBridge

    /**
     * Stays 0 unless overridden; onViewCreated requests an options menu only when
     * menuResId.isValidResId() holds.
     */
    open val menuResId: Int = 0

    @Inject
    lateinit var dynamicLinkRepo: ShareLinkHelper

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        onPreCreate()
        onPostCreate()
    }

    /**
     * Override to do setup that runs in [onCreate] right after the super call
     * */
    protected open fun onPreCreate() {}

    /**
     * Override to do setup that runs in [onCreate] after [onPreCreate]
     * */
    @CallSuper
    protected open fun onPostCreate() {}

    override fun onCreateOptionsMenu(
        menu: Menu,
        menuInflater: MenuInflater
    ) = menuInflater.inflate(menuResId, menu).also { super.onCreateOptionsMenu(menu, menuInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast to V is unchecked, so if V is not the binding class generated for layoutRes,
        // the error surfaces only where a subclass uses binding as V.
        _binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, container, false) as V
        return binding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as ViewDataBinding).lifecycleOwner = viewLifecycleOwner
        // 15 is the data-binding variable id of the view model
        (binding as ViewDataBinding).setVariable(15, viewModel)
        // Subclass hooks run after the view model is bound and before any observer is registered.
        onInitListeners()
        onInitViews()
        observeEvents()
        observeState()

        setHasOptionsMenu(menuResId.isValidResId())

        // All dialog setup below is skipped when dialog is null.
        dialog?.apply {
            // Runs when the dialog is shown and the sheet container exists; the !! below throws if
            // ResIdsUi.bottomSheet is not found in the dialog.
            setOnShowListener { dialogInterface: DialogInterface ->
                val bottomSheet = findViewById<View>(ResIdsUi.bottomSheet)!!
                bottomSheet?.setBackgroundResource(ResourceIds.bottomSheetBackground)
                bottomSheet.backgroundTintMode = android.graphics.PorterDuff.Mode.CLEAR
                bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                // setBackgroundColor replaces a non-color background with a new ColorDrawable, so
                // the container ends up transparent after these four calls.
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.apply {
                    // With skipCollapsed set and a zero peek height, dragging the expanded sheet
                    // down hides it instead of stopping at a collapsed height.
                    skipCollapsed = true
                    peekHeight = 0
                }
            }
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Override to provide any last-minute customization to the Views before [onViewCreated]
     * returns
     * */
    protected open fun onInitViews() {}

    /**
     * Override to set up any click or other UI event listeners on Views before [onViewCreated]
     * returns
     * */
    protected open fun onInitListeners() {}

    /**
     * Observes the [UiEvent]s emitted by [viewModel]
     * */
    private fun observeEvents() = with(viewModel) {
        /*
        Observe any commands that direct control flow of the View
         */
        loadingCommands.observe(viewLifecycleOwner) {
            // Event types not listed here are ignored.
            when (it) {
                is UiEvent.OnItemClick -> clickHandler.invoke(it)
                is UiEvent.OpenBrowserClick -> this@BaseBottomSheetDialogFragment.copyText(it.url)
                is UiEvent.OpenYoutubeVideoClick -> context?.openYoutube(it.videoId)
                else -> null
            }
        }
    }

    private var state: BillingStatus =
        BillingStatus()

    /**
     * loading is set at once, but visible goes through postValue and changes on a later
     * main-thread pass; for example, isPurchase true makes both loading and isLoading true.
     */
    private fun observeState() = with(billingRepo) {
        this@BaseBottomSheetDialogFragment
            .observeLiveData(billingStatus) {
                DebugFlags.INSTANCE.setVerboseEnabled(it.isPurchase)
                viewModel.loading.value = it.isPurchase
                viewModel.visible.postValue(it.canPurchase())
                state = it
            }
    }

    /**
     * Built on first use; forwards each click event to the handleItemClick extension on this
     * fragment.
     */
    val clickHandler: Function1<UiEvent.OnItemClick, Unit> by lazy {
        object : Function1<UiEvent.OnItemClick, Unit> {
            override fun invoke(clickEvent: UiEvent.OnItemClick) {
                this@BaseBottomSheetDialogFragment.handleItemClick(clickEvent)
            }
        }
    }

    open fun shareLink(dynamicLink: String, label: String?) {
        // A label of "Dune" gives "Dune - " followed by the app name, and a null label prints as
        // "null".
        val share =
            label + " - " + getString(ResIdsSixth.appName)
        ShareHelper.shareText(
            requireContext(), dynamicLink,
            share
        )
    }

    fun shareDynamicLink(baseUrl: String?, label: String?, path: String?) {
        viewModel.showProgress(
            LoadingViewModel.LoadingEvent.LoadingType.OnActionLoading()
        )
        dynamicLinkRepo.createShortLink(baseUrl, label, path)
            .observe(viewLifecycleOwner) { shortUrl ->
                shareLink(shortUrl as String, label)
                // Progress is dismissed only here, after the link has been shared, so it stays up
                // until createShortLink emits.
                viewModel.dismissLoading(
                    LoadingViewModel.LoadingEvent.LoadingType.OnActionLoading()
                )
            }

    }

}
