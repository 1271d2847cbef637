package display

import android.view.WindowManager

/**
 * Stand-in for the display-cutout helper library the app calls (no registry serves it): lets a
 * window lay its content out into the cutout area in the given mode.
 */
object DisplayCutoutUtils {

    @JvmStatic
    fun extendIntoRegion(lp: WindowManager.LayoutParams, mode: Int) {
        lp.layoutInDisplayCutoutMode = mode
    }
}
