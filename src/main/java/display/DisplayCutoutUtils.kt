package display

import android.view.WindowManager

/**
 * Lets a window lay its content out into the display cutout area in the given mode.
 */
object DisplayCutoutUtils {

    @JvmStatic
    fun extendIntoRegion(lp: WindowManager.LayoutParams, mode: Int) {
        lp.layoutInDisplayCutoutMode = mode
    }
}
