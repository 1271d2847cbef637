/*
 * A LinearLayout that adds six mutable settings with zero defaults. @JvmField exposes them to Java
 * as plain fields with no getters or setters.
 */
package com.sw.common.widegt

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ApertureViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    @JvmField
    var apertureColumn = 0
    @JvmField
    var apertureRow = 0
    @JvmField
    var apertureScale = 0f
    @JvmField
    var apertureCount = 0
    @JvmField
    var apertureAlpha = 0f
    @JvmField
    var apertureStyle = 0
}
