/*
 * A horizontal bottom tab bar built as a LinearLayout of equal-width items. Each item is inflated
 * from one layout and holds two stacked images, a label and a count badge. Buttons are added from
 * resource ids, and each gets a click handler that reports its index to the click listener and
 * then calls setCheckedIndex. setCheckedIndex swaps image alpha on every button and notifies the
 * item-changed listener. blendTabs drives swipe transitions by cross-fading two buttons' images
 * and blending their label colors between the unselected and selected colors.
 */
package com.sw.swzs.widegt;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sw.swzs.R;
import com.sw.swzs.utils.ResUtils;
import com.sw.swzs.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 底部按钮组
 */
public class BottomNavView extends LinearLayout {

    /**
     * Both colors are parsed once, when the class loads; Color.parseColor throws
     * IllegalArgumentException if either string resource is not a valid color.
     */
    public static final int UNSELECT_COLOR = Color.parseColor( ResUtils.getStringById(R.string.main_BottomNavView_unselect_color_string));//未选中颜色
    public static final int SELECT_COLOR   = Color.parseColor( ResUtils.getStringById(R.string.main_BottomNavView_select_color_string));//选中的颜色
    public static final int RED_BASE   = Color.red  (UNSELECT_COLOR);
    public static final int GREEN_BASE = Color.green(UNSELECT_COLOR);
    public static final int BLUE_BASE  = Color.blue (UNSELECT_COLOR);
    /**
     * The per-channel differences can be negative, for example when the selected color is darker
     * than the unselected one in that channel.
     */
    public static final int RED_DIFF   = Color.red  (SELECT_COLOR) - RED_BASE;
    public static final int GREEN_DIFF = Color.green(SELECT_COLOR) - GREEN_BASE;
    public static final int BLUE_DIFF  = Color.blue (SELECT_COLOR) - BLUE_BASE;
    public static final Log LOG = LogFactory.getLog(BottomNavView.class);

    /**
     * Interpolates linearly from the unselected color at ratio 0 to the selected color at ratio 1.
     * For example, with a base red of 100 and a selected red of 200, a ratio of 0.5 gives
     * (int)(100*0.5)+100 = 150. The fractional part is truncated, and the result is always opaque
     * because Color.rgb sets no alpha.
     */
    public static int blendColor(float ratio) {
        return Color.rgb(
                (int) (RED_DIFF * ratio) + RED_BASE,
                (int) (GREEN_DIFF * ratio) + GREEN_BASE,
                (int) (BLUE_DIFF * ratio) + BLUE_BASE);
    }

    public OnItemChangedListener onItemChangedListener;
    public OnRadioButtonListener onRadioButtonListener;

    public final int layoutId = R.layout.main_bottom_radio_button;
    public final int imageTopId = R.id.custom_radio_button_image_top;
    public final int imageBottomId = R.id.custom_radio_button_image_botom;
    public final  int textId = R.id.custom_radio_button_text;
    public final int countTextId = R.id.custom_radio_button_news;

    /**
     * One LayoutParams object is shared by every item, so changing it affects all tabs at once.
     * initView sets its weight to 1 so the items split the width equally.
     */
    public LayoutParams itemLayoutParams = new LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    public LayoutInflater inflater;
    /**
     * Starts at 0, but no button appears selected until setCheckedIndex is called, because new
     * buttons show only their unselected image.
     */
    public int checkedIndex  = 0;//选中的位置
    public List<RadioButton> radioButtons = new ArrayList<RadioButton>();

    public BottomNavView(Context context) {
        super(context);
        initView();
    }

    public BottomNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * After removing the view and its list entry, the method rebinds the click handler of every
     * remaining button. Each handler captured its position when it was created, so without
     * rebinding, buttons after the removed one would report an index one too high.
     */
    public void removeRadioButton(int index) {
        int i;
        this.removeView(radioButtons.get(index).view);
        this.radioButtons.remove(index);

        for (i = 0; i < radioButtons.size(); i++) {
            final int index1 = i;
            radioButtons.get(i).view.setOnClickListener((v)->{
               if (onRadioButtonListener != null) {
                   onRadioButtonListener.onRadioButtonClick(index1);
               }
               setCheckedIndex(index1);
            });
        }
    }

    /**
     * Runs from both constructors and must finish before any RadioButton is built, because the
     * RadioButton constructor inflates with this inflater.
     */
    public final void initView() {
        inflater = (LayoutInflater) LayoutInflater.from(getContext());
        itemLayoutParams.weight = 1;
        this.setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * An inner class, so that it can reach the outer inflater, the layout and view ids, the shared
     * item LayoutParams and getContext.
     */
    public class RadioButton {
        public ImageView unselectedImage;
        public ImageView selectedImage;
        public TextView textView;
        public View view;
        public TextView newsText;
        /**
         * Both images are overlaid; the selected one starts at alpha 0 and the badge starts
         * invisible.
         */
        public RadioButton(int unSelect, int selected) {
            this.view = inflater.inflate(layoutId, null);
            this.unselectedImage = (ImageView) view.findViewById(imageTopId); //底部不选中的图片
            this.selectedImage = (ImageView) view.findViewById(imageBottomId);//底部选中的图片
            this.newsText = (TextView) view.findViewById(countTextId);
            this.textView = (TextView) view.findViewById(textId);
            try {
                // Only this one icon gets a forced width of 33dp. The cast assumes the image's
                // parent is a FrameLayout; any exception is swallowed, and the image then keeps
                // its layout width.
                if(unSelect== R.mipmap.icon_tab_red_group_un){
                    ViewGroup.LayoutParams params = unselectedImage.getLayoutParams();
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
                    layoutParams.width = dpToPx(getContext(),33);
                    unselectedImage.setLayoutParams(layoutParams);
                }
            }catch (Exception e){}
            this.unselectedImage.setImageResource(unSelect);// 设置图片
            this.unselectedImage.setAlpha(1.0f);// 设置图片的透明度
            this.selectedImage.setImageResource(selected);

            try {
                if(selected== R.mipmap.icon_tab_red_group){
                    ViewGroup.LayoutParams params = selectedImage.getLayoutParams();
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
                    layoutParams.width = dpToPx(getContext(),33);
                    selectedImage.setLayoutParams(layoutParams);
                }
            }catch (Exception e){}

            this.selectedImage.setAlpha(0);
            this.newsText.setVisibility(View.INVISIBLE);
            this.view.setLayoutParams(itemLayoutParams);
        }
        public int getViewId() {
            return view.getId();
        }
        /**
         * Switches state through alpha only, without touching the label; only blendTabs changes
         * text color.
         */
        public void setSelected(boolean selected) {
            if (selected) {
                this.unselectedImage.setAlpha(0);
                this.selectedImage.setAlpha(1f);
            }else{
                this.unselectedImage.setAlpha(1f);
                this.selectedImage.setAlpha(0);
            }
        }

        /**
         * A count of zero or less hides the badge; a count of 5 shows the text "5".
         */
        public void setCount(int count) {
            if(count<=0){
                newsText.setVisibility(View.INVISIBLE);
            }else {
                newsText.setText(count+"");
                newsText.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 根据手机分辨率将dp转成为px
         */
        public int dpToPx(Context context, float dp) {
            // The result is truncated to an int; for example, 33dp at density 2.0 gives 66px.
            int px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics())); // 将dp转换为px
            return px;
        }
    }

    public void addRadioButton(int unSelect, int selected) {
        final RadioButton radioButton = new RadioButton(unSelect, selected);
        // The index is the list size before the add, so the first button gets 0. On a click, the
        // click listener runs first, then setCheckedIndex, which fires the item-changed listener.
        final int index = radioButtons.size();
        radioButton.view.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View arg0) {
               if (onRadioButtonListener != null) {
                   onRadioButtonListener.onRadioButtonClick(index);
               }
               setCheckedIndex(index);
            }
        });
        this.addView(radioButton.view);
        radioButtons.add(radioButton);
    }
    /**
     * Pairs the two lists by position. The selected list must be at least as long as the
     * unselected list, or get throws; extra selected entries are ignored.
     */
    public void addRadioButtonList(List<Integer> arrayUnselectedId, List<Integer> arraySelectedId) {
        int i;
        for (i = 0; i < arrayUnselectedId.size(); i++) {
            addRadioButton(arrayUnselectedId.get(i), arraySelectedId.get(i));
        }
    }
    /**
     * Uses the same pairing for the two resource arrays, where a shorter selected array throws
     * ArrayIndexOutOfBoundsException.
     */
    public void addRadioButtons(int arrayUnselectedId, int arraySelectedId) {
        final int imageUnSelectedIds[] = ResourceUtils.getResourceIds(arrayUnselectedId); // 没有选中的图片数组
        final int imageSelectedIds[] = ResourceUtils.getResourceIds(arraySelectedId); // 选中的图片数组
        int i;
        for (i = 0; i < imageUnSelectedIds.length; i++) {
            this.addRadioButton(imageUnSelectedIds[i], imageSelectedIds[i]);
        }
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }
    /**
     * 按比例混合左右两个按钮的图片透明度和文字颜色
     */
    public void blendTabs(int leftIndex, int rightIndex, float slideOffset) {
        // An index out of range makes the call do nothing, so callers can pass a neighbour past
        // the last tab.
        if (leftIndex < 0 || leftIndex >= this.radioButtons.size()) {
            return;
        }
        if (rightIndex < 0 || rightIndex >= this.radioButtons.size()) {
            return;
        }
        final RadioButton l = this.radioButtons.get(leftIndex);
        final RadioButton r = this.radioButtons.get(rightIndex);

        // An offset of 0 leaves the left button looking selected and the right one unselected, and
        // 1 reverses this. At 0.25, the left button's selected image has alpha 0.75 and the right
        // button's has 0.25.
        l.unselectedImage.setAlpha(slideOffset);
        l.selectedImage.setAlpha(1.0f - slideOffset);
        r.unselectedImage.setAlpha(1.0f - slideOffset);
        r.selectedImage.setAlpha(slideOffset);

        // The left label moves from the selected color toward the unselected color as the offset
        // grows, and the right label does the reverse.
        int          leftTextColor = blendColor(1 - slideOffset);
        int         rightTextColor = blendColor(    slideOffset);

        l.textView.setTextColor(leftTextColor);
        r.textView.setTextColor(rightTextColor);
    }
    public void setCheckedIndex(int index) {
        final int count = radioButtons.size();
        int i;
        for (i = 0; i < count; i++) {
            // An index outside the list deselects every button, but that index is still stored and
            // reported. The listener also fires when the index is unchanged.
            if (i == index) {
                radioButtons.get(i).setSelected(true);
            } else {
                radioButtons.get(i).setSelected(false);
            }
        }
        checkedIndex  = index;
        if (onItemChangedListener != null) {
            onItemChangedListener.onItemChanged(index);
        }
    }
    public void setRadioButtonCount(int index,int count){
        // The index must be a valid position; otherwise List.get throws.
        radioButtons.get(index).setCount(count);
    }
    public void setOnItemChangedListener(OnItemChangedListener onItemChangedListener) {
        this.onItemChangedListener = onItemChangedListener;
    }
    public void setOnRadioButtonListener(OnRadioButtonListener checkedListener) {
        this.onRadioButtonListener = checkedListener;
    }
    public interface OnItemChangedListener {
        public void onItemChanged(int checkedId);
    }
    public interface OnRadioButtonListener {
        public void onRadioButtonClick(int index);
    }

}
