/*
 * Builds a dialog that stretches its window to full screen width and anchors it to the bottom,
 * both right after showing and again on every later layout of its root view. The constructor loads
 * a layout for the type string and caches child views by id. show() and the layout listener run
 * the same sizing steps, and both end in applyLayoutParams(). That method clears bottom spacing on
 * the holder or root and applies contentBottomMargin to contentFrame. The "dialog_a1_pad" and
 * "dialog_a2_pad" types skip all of this sizing.
 */
package com.talnobex;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talnobex.appsdkdex.R;

public final class BottomDialog extends Dialog {

    /**
     * These view fields are filled by id lookup in the constructor and stay null when the root id
     * is not found.
     */
    public TextView yesView, noView;
    public TextView titleView, messageView;

    public View dialogRoot;
    public FrameLayout contentFrame;
    public ViewGroup dialogHolder;
    /**
     * Window height in pixels, used only when contentFrame is non-null; 0 selects two thirds of
     * the display height instead.
     */
    public int dialogHeight;

    public View dividerView;

    /**
     * Bottom margin that applyLayoutParams() puts on contentFrame, when its layout params support
     * margins.
     */
    public int contentBottomMargin;

    public boolean yesEnabled = true, noEnabled = true;

    /**
     * Kept so show() and the layout listener can skip sizing for the two "_pad" types.
     */
    public String dialogType;

    public BottomDialog(Context context, String dialog_type) {
        super(context, R.style.fanti_BottomDialog);
        dialogType = dialog_type;
        // Only "dialog_a1" loads a layout here; when the root id is then missing from the window,
        // every view field stays null and no layout listener is added.
        switch (dialog_type) {
            case "dialog_a1":
                setContentView(R.layout.fanti_resource_ykdialog_a1);
                break;
        }
        if (getWindow() != null) {
            if (getWindow().findViewById(R.id.yk_dialog_root) != null) {
                dialogHolder = (ViewGroup) getWindow().findViewById(R.id.yk_dialog_holder);
                dialogRoot = getWindow().findViewById(R.id.yk_dialog_root);
                titleView = (TextView) getWindow().findViewById(R.id.yk_dialog_title);
                messageView = (TextView) getWindow().findViewById(R.id.yk_dialog_message);
                dividerView = getWindow().findViewById(R.id.yk_dialog_divider);
                // For these two types the message text scrolls inside its own view rather than
                // growing the dialog.
                if (dialog_type.equals("dialog_a2") || dialog_type.equals("dialog_a11")) {
                    if (messageView != null) {
                        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
                    }
                }
                yesView = (TextView) getWindow().findViewById(R.id.yk_dialog_yes);
                noView = (TextView) getWindow().findViewById(R.id.yk_dialog_no);

                // Reapplies full width, height and bottom gravity whenever the root is laid out
                // again, so the window keeps its placement after content changes size; any
                // exception here is swallowed.
                dialogRoot.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        try {
                            if (!dialogType.equals("dialog_a1_pad") && !dialogType.equals("dialog_a2_pad")) {
                                getWindow().getDecorView().setPadding(0, 0, 0, 0);
                                WindowManager.LayoutParams params = getWindow().getAttributes();
                                params.width = WindowManager.LayoutParams.MATCH_PARENT;

                                if (contentFrame != null) {
                                    if (dialogHeight != 0) {
                                        params.height = dialogHeight;
                                    } else {
                                        // Integer arithmetic, for example a 1920 px display gives
                                        // 1920 * 2 / 3 = 1280 px; when contentFrame is null the
                                        // height is left unchanged.
                                        params.height = getWindow().getWindowManager().getDefaultDisplay().getHeight() * 2 / 3;
                                    }
                                }
                                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                                getWindow().setAttributes(params);
                                applyLayoutParams();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
            }
        }
    }

    /**
     * When dialogHolder exists, only its padding is cleared; otherwise the root's bottom margin is
     * zeroed if its params support margins. After that, contentFrame receives contentBottomMargin.
     * Any Throwable is printed, not rethrown.
     */
    public void applyLayoutParams() {
        try {
            if (dialogHolder != null) {
                dialogHolder.setPadding(0, 0, 0, 0);
            } else if (dialogRoot != null) {
                ViewGroup.LayoutParams layoutParams = dialogRoot.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = 0;
                    // The changed params must be set back on the view for the new margin to take
                    // effect.
                    dialogRoot.setLayoutParams(layoutParams);
                }
            }
            if (contentFrame != null) {
                ViewGroup.LayoutParams layoutParams = contentFrame.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = contentBottomMargin;
                    contentFrame.setLayoutParams(layoutParams);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * super.show() runs first so the window is attached before its attributes are changed; a
     * BadTokenException is ignored and leaves the dialog unshown.
     */
    @Override
    public void show() {
        try {
            super.show();
            if (!dialogType.equals("dialog_a1_pad") && !dialogType.equals("dialog_a2_pad")) {
                getWindow().getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;

                if (contentFrame != null) {
                    if (dialogHeight != 0) {
                        params.height = dialogHeight;
                    } else {
                        params.height = getWindow().getWindowManager().getDefaultDisplay().getHeight() * 2 / 3;
                    }
                }
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                getWindow().setAttributes(params);
                applyLayoutParams();
            }
        } catch (WindowManager.BadTokenException e) {
        }
    }
}
