package cn.evvitra.ad.inland.base;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The floating window of a reward page.
 */
public class FloatWindowView extends FrameLayout {
    public FloatWindowView(Context context) {
        super(context);
    }
}
