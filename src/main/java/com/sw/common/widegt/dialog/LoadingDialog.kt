/*
 * Loading dialog whose only logic is to keep the LoadingDialogBinding that BaseDialog creates in
 * onCreate.
 */
package com.sw.common.widegt.dialog

import android.content.Context
import androidx.annotation.NonNull
import com.sw.common.databinding.LoadingDialogBinding

class LoadingDialog : BaseDialog<LoadingDialogBinding> {

    /**
     * Assigned only by onBinding, so reading it before onCreate throws.
     */
    lateinit var binding: LoadingDialogBinding


    constructor(@NonNull context: Context, themeResId: Int):super(context,themeResId)

    override fun onBinding(binding: LoadingDialogBinding) {
        this.binding = binding

    }
}
