/*
 * Ties EventBus registration to the start and stop of a lifecycle owner, so a stopped screen
 * receives no posted events.
 */
package com.jalvavia.mytv.util.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

/** Keeps the observed screen registered on bus while it is started, so it gets what is posted. */
class FragmentEventBusLifecycle(private val bus: EventBus) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) = bus.register(owner)

    override fun onStop(owner: LifecycleOwner) = bus.unregister(owner)
}
