/*
 * Writes one Timber debug line, the owner's simple class name and then the event, for every
 * lifecycle event of whatever owner it is added to.
 */
package com.jalvavia.mytv.util.lifecycle.log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

/** Logs each lifecycle event of the screen it observes. */
class FragmentLifecycleLogger : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) =
        Timber.d("%s: %s", source.javaClass.simpleName, event)
}
