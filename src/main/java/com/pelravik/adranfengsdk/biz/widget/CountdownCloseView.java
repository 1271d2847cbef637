/*
 * Small overlay that shows a countdown label and either a close icon or a skip label, never both
 * at once after a state update. The layout is inflated directly into this frame, and the
 * skipEnabled flag decides through updateState which of the two controls is visible. Tapping the
 * close icon forwards to the CloseListener, while tapping skip first switches back to the close
 * icon and then fires the ActionListener. Callers register listeners through the two setListener
 * overloads and push the remaining time with setCountDownText.
 */
package com.pelravik.adranfengsdk.biz.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelravik.adranfengsdk.core.res.CountdownViewIds;

public class CountdownCloseView extends FrameLayout {

    public interface CloseListener {
        void close();
    }

    public interface ActionListener {
        void onAction();
    }

    private View rootView;
    private TextView countdownText;
    private ImageView closeIcon;
    private TextView skipText;
    private CloseListener closeListener;
    private ActionListener actionListener;
    /**
     * When true, the skip label replaces the close icon; it is cleared by a tap on skip or by
     * resetState.
     */
    private boolean skipEnabled;

    private void initViews() {
        rootView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(CountdownViewIds.LAYOUT, this, true);
        LinearLayout container = (LinearLayout) rootView.findViewById(CountdownViewIds.CONTAINER);
        countdownText = rootView.findViewById(CountdownViewIds.COUNTDOWN_TEXT);
        closeIcon = rootView.findViewById(CountdownViewIds.CLOSE_ICON);
        skipText = rootView.findViewById(CountdownViewIds.SKIP_TEXT);
    }

    public void setListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Leaves both controls as the layout declares them, since updateState is not called here.
     */
    public CountdownCloseView(@NonNull Context context) {
        super(context);
        initViews();
        bindListeners();
    }

    /**
     * skipEnabled is assigned before initViews and updateState so that the first visibility pass
     * already uses it.
     */
    public CountdownCloseView(@NonNull Context context, boolean skipEnabled) {
        super(context);
        this.skipEnabled = skipEnabled;
        initViews();
        bindListeners();
        updateState();
    }

    private void bindListeners() {
        closeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.close();
                }
            }
        });
        skipText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag before notifying means the close icon is already showing when
                // onAction runs.
                skipEnabled = false;
                updateState();
                if (actionListener != null) {
                    actionListener.onAction();
                }
            }
        });
    }

    public void resetState() {
        this.skipEnabled = false;
        updateState();
    }

    private void updateState() {
        if (this.skipEnabled) {
            skipText.setVisibility(VISIBLE);
            closeIcon.setVisibility(GONE);
        } else {
            skipText.setVisibility(GONE);
            closeIcon.setVisibility(VISIBLE);
        }
    }

    public void clearCloseListener() {
        this.closeListener = null;
    }

    /**
     * Shows the label and appends a unit suffix, so 5 becomes "5 S"; does nothing if the text view
     * was not found in the layout.
     */
    public void setCountDownText(int timeOrCount) {
        if (countdownText!= null) {
            countdownText.setVisibility(VISIBLE);
            countdownText.setText(timeOrCount + " S");
        }
    }

    /**
     * A separate overload from the CloseListener setter; the static type of the argument picks
     * which field is set.
     */
    public void setListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
