/*
 * Wraps a dialog that shows a PopupDialog2 filled with one AdInfo2. The dialog is 85% of the
 * screen wide, with a transparent background and a dimmed backdrop. The constructor builds
 * everything at once, so show only has to display it. Closing can start in the content view, which
 * goes through dismissDialog and releases the content first, or in the dialog itself, for example
 * on a touch outside. Both paths end in the dialog's dismiss listener, which calls onClose on the
 * ContentListener if one is set.
 */
package com.zb.sdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class AdDialog2 {

    public Dialog dialog;
    public PopupDialog2 contentView;
    public AdInfo2 data;
    public ContentListener listener;
    public int style;

    /**
     * Can be set after construction, because the dismiss listener reads the field only when the
     * dialog closes.
     */
    public void setListener(ContentListener listener) {

        this.listener = listener;
    }

    public AdDialog2(Context context, final AdInfo2 data, int style) {
        this.data = data;
        this.style = style;
        initDialog(context);
    }

    public final void initDialog(Context context) {
        dialog = new BaseDialog2(context) {
            @Override
            public void onRelease() {
            }
        };
        //点击事件是否关闭
        dialog.setCanceledOnTouchOutside(true);
        // Android accepts window features only before content is added, so this has to come before
        // the setContentView call further down.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置黑暗度
        window.setDimAmount(0.8f);
        // 设置window背景，默认的背景会有边框效果,dialog的四个角有颜色
        // 因为受默认背景的内边距的影响，导致 dialog 不能很好的自适应其内容的大小
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // On a 1080-pixel-wide screen the width becomes (int)(1080 × 0.85) = 918 pixels.
        int w = DisplayUtils.getScreenWidth(context);
        // 设置宽度
        params.width = (int) (w * 0.85f);
        // Height is WRAP_CONTENT.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        //初始化contentView
        contentView = new PopupDialog2(context, style);
        dialog.setContentView(contentView);
        contentView.setOnDismissListener(new PopupDialog2.DismissListener() {
            @Override
            public void dismiss() {
                dismissDialog();
            }
        });
        contentView.setData(data);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }

    /**
     * Releases the content view, then dismisses, which fires the onClose notification set up in
     * initDialog; both null checks make an early or repeated call do nothing harmful.
     */
    public void dismissDialog() {
        if (contentView != null) contentView.release();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
