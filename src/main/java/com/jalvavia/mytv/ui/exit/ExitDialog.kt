/*
 * Wraps an AlertDialog in a DialogFragment, so the exit question is shown and restored through the
 * fragment manager.
 */
package com.jalvavia.mytv.ui.exit

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ktn.stb.scofapp.R

/** Asks whether to leave the app; yes closes the activity. */
open class ExitDialog : DialogFragment() {
    /**
     * Only the positive button acts; the negative button's null listener leaves the dialog to
     * dismiss itself.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.tv_exit_question)
            .setPositiveButton(R.string.tv_exit) { _, _ -> requireActivity().finish() }
            .setNegativeButton(R.string.tv_cancel, null)
            .create()
}
