/*
 * A link movement method that swallows drag (ACTION_MOVE) events while the shared linkClickable
 * flag is false. All other touch actions still go to the standard LinkMovementMethod handling.
 */
package com.sw.swzs.widegt;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class OverLinkMovementMethod extends LinkMovementMethod {
    public static boolean linkClickable = false;
    public static OverLinkMovementMethod instance;
    public static Object noCopySpan = new NoCopySpan.Concrete();

    public static MovementMethod getInstance() {
         if (instance == null)
              instance = new OverLinkMovementMethod();
         return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // linkClickable is static, so changing it affects every TextView that uses the shared
        // instance from getInstance.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
              if (!linkClickable) {
                    // 未开启时直接消费滑动事件
                    return true;
              }
        }
         return super.onTouchEvent(widget, buffer, event);
    }

}
