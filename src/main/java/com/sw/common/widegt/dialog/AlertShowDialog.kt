/*
 * Builds and immediately shows a confirmation alert. Its title, confirm label and cancel label
 * default to the app's string resources. The confirm button runs the caller's onSuccess callback,
 * and the cancel button only dismisses the dialog.
 */
package com.sw.common.widegt.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.sw.common.R

object AlertShowDialog {

    fun showDialog(
        context: Context,
        title: String = context.getString(R.string.prompt_text),
        mes: String,
        confirmStr: String = context.getString(R.string.confirm_text),
        cancelStr: String = context.getString(R.string.cancel_text),
        onSuccess: () -> Unit = {}
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(mes)
        builder.setPositiveButton(confirmStr) { dialog: DialogInterface?, which: Int ->
            onPositiveButton(
                onSuccess,
                dialog,
                which
            )
        }
        // An empty cancelStr leaves out the negative button, so the dialog shows only the confirm
        // button.
        if (cancelStr.isNotEmpty()) {
            builder.setNegativeButton(cancelStr) { dialog: DialogInterface?, which: Int ->
                onNegativeButton(
                    dialog!!,
                    which
                )
            }
        }
        // show() both creates and displays the dialog, so the caller gets no dialog instance back
        // to keep or dismiss.
        builder.show()
    }

    private fun onPositiveButton(onSuccess: () -> Unit, dialog: DialogInterface?, which: Int) {
        onSuccess()
    }

    private fun onNegativeButton(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
