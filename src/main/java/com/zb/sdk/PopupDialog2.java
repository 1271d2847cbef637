package com.zb.sdk;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The content of AdDialog2: the SDK config's link (a) to share or contact, and a close button.
 * style is the dialog's kind.
 */
public class PopupDialog2 extends LinearLayout {

    public interface DismissListener {
        void dismiss();
    }

    public final int style;
    public DismissListener dismissListener;
    public final TextView linkView;

    public PopupDialog2(Context context, int style) {
        super(context);
        this.style = style;
        setOrientation(VERTICAL);
        LinearLayout card = DialogViews.card(context);
        linkView = DialogViews.text(card, "", 15, false);
        DialogViews.button(card, "关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissListener != null) {
                    dismissListener.dismiss();
                }
            }
        });
        addView(card);
    }

    public void setOnDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public void setData(AdInfo2 data) {
        linkView.setText(data == null ? "" : data.a);
    }

    public void release() {
        dismissListener = null;
    }
}
