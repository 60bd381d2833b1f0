/*
 * Sets the lifecycle every screen follows. onCreate registers a back callback that is enabled by
 * handlesBack. onCreateView inflates the binding and calls onCreateViewExtra, and onViewCreated
 * calls initCategoryList, then onViewCreatedExtra. Between onStart and onStop the fragment is
 * registered on the default EventBus, which delivers the posted KeyEventWrapper and Event objects
 * to the @Subscribe methods.
 */
package com.jalvavia.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import events.Event
import input.KeyEventWrapper
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base of the data-bound screens: inflates layoutId, hands back presses to handleBackPress and
 * the EventBus's key presses and events to onKeyDown and onEvent while the screen is started.
 */
abstract class BaseFragment<T : ViewDataBinding>(private val layoutId: Int) : Fragment() {
    lateinit var binding: T

    /** Whether the screen takes back presses itself (handleBackPress); otherwise back leaves it. */
    open val handlesBack = false

    /**
     * Only usable between onCreateView and onDestroyView, because viewLifecycleOwner throws
     * outside that span.
     */
    val coroutineScope: CoroutineScope get() = viewLifecycleOwner.lifecycleScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handlesBack is read only once, here, so a subclass must fix its value at construction.
        // The callback is bound to this fragment and goes away when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(handlesBack) {
            override fun handleOnBackPressed() = handleBackPress(this)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        onCreateViewExtra()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCategoryList()
        onViewCreatedExtra()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistered before super.onStop, so no key or event reaches the screen once it has
        // stopped.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    open fun onCreateViewExtra() {}

    open fun initCategoryList() {}

    open fun onViewCreatedExtra() {}

    open fun handleBackPress(callback: OnBackPressedCallback) = onBackPressed(callback)

    open fun onBackPressed(callback: OnBackPressedCallback) {}

    @Subscribe
    open fun onKeyDown(event: KeyEventWrapper) {}

    @Subscribe
    open fun onEvent(event: Event) {}
}
