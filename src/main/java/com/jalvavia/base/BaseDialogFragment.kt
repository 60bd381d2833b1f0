/*
 * Inflates layoutId as a data binding tied to the view lifecycle and keeps it in binding only
 * while the view exists. It calls onViewCreatedExtra once the view is created, so subclasses can
 * wire up the binding there.
 */
package com.jalvavia.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** Base of the data-bound dialogs: inflates layoutId and runs onViewCreatedExtra once it is shown. */
abstract class BaseDialogFragment<T : ViewDataBinding>(private val layoutId: Int) : DialogFragment() {
    var binding: T? = null

    val coroutineScope: CoroutineScope get() = lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreatedExtra()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog holds no views after they are destroyed; binding is null outside
        // the span from onCreateView to onDestroyView.
        binding = null
    }

    open fun onViewCreatedExtra() {}
}
