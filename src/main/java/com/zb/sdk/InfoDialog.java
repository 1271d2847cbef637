/*
 * Shows a title and body text in a white card with rounded corners, at the top of the screen and
 * with no dimming behind it. The constructor builds the vertical root, adds the bold title and the
 * body below it, and then sets the root as the content view. setTexts fills both views afterwards.
 */
package com.zb.sdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class InfoDialog extends BaseDialog3 {
	public TextView titleView;
	public TextView bodyView;




	public final void addTitleView(Context context, LinearLayout rootContainer) {
		titleView = new TextView(context);
		// Fake bold thickens the glyph strokes through the Paint instead of switching to a bold
		// typeface.
		titleView.getPaint().setFakeBoldText(true);
		titleView.setTextSize(17);
		// Keeps the title exactly one line high however long its text is.
		titleView.setLines(1);
		titleView.setTextColor(Color.BLACK);

		titleView.setGravity(Gravity.START);

		rootContainer.addView(titleView);
	}

	public final void addBodyView(Context context, LinearLayout rootContainer) {
		bodyView = new TextView(context);
		bodyView.setTextSize(15);
		bodyView.setTextColor(Color.BLACK);

		bodyView.setGravity(Gravity.START);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,  // 宽度
				ViewGroup.LayoutParams.WRAP_CONTENT   // 高度
		);
		// A 5 dp gap below the title, converted to pixels for the current density.
		params.topMargin = DisplayUtils.dipToPx(context, 5.0F);

		rootContainer.addView(bodyView, params);
	}

	public final LinearLayout createRootLayout(Context context) {
		LinearLayout rootContainer = new LinearLayout(context);
		RelativeLayout.LayoutParams rootParams =
				new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT
				);
		rootContainer.setLayoutParams(rootParams);
		rootContainer.setOrientation(LinearLayout.VERTICAL);


		int  radiusPx = DisplayUtils.dipToPx(context, 5.0F);

		GradientDrawable rootBackground = new GradientDrawable();
		rootBackground.setShape(GradientDrawable.RECTANGLE);
		rootBackground.setColor(Color.WHITE);
		rootBackground.setCornerRadius(radiusPx);
		rootContainer.setBackground(rootBackground);
		// 设置根容器的内边距为 10dp
		int paddingPx = DisplayUtils.dipToPx(context, 10.0F);
		// A 10 dp inset on every side keeps the text away from the rounded edges.
		rootContainer.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
		return rootContainer;
	}

	public InfoDialog(Context  context) {
		super(context);

		LinearLayout rootContainer = createRootLayout(context);

		addTitleView(context, rootContainer);
		addBodyView(context, rootContainer);


		setContentView(rootContainer);
		Window window = getWindow();
		// Top gravity pins the dialog to the top of the window, and a dim amount of 0 leaves the
		// content behind it at full brightness.
		window.setGravity(Gravity.TOP);
		window.setDimAmount(0.0f);
	}

	@Override
	public void show() {
		super.show();
	}

	/**
	 * Each text is applied only if its view exists; both views are created in the constructor.
	 */
	public void setTexts(String titleText,String bodyText){
		if(titleView!=null) {
			titleView.setText(titleText);
		}
		if(bodyView!=null) {
			bodyView.setText(bodyText);
		}
	}

}
