package com.sw.swzs.widegt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sw.common.widegt.NoPaddingTextView2;
import com.sw.swzs.R;
import com.sw.swzs.widegt.tag.TabLinearLayout;
import com.sw.swzs.widegt.magic.MagicIndicatorUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private static AppCompatActivity activity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.DialogTheme);
        return activity;
    }

    @Test
    public void payEditRefusesMoreThanTheBalanceAndChecksEachWaysMinimum() {
        AppCompatActivity activity = activity();
        PayEditViews pay = new PayEditViews(activity);
        activity.setContentView(pay);
        pay.setTaxAndType(0f, 1);
        pay.setPayData(1f);
        EditText amount = pay.findViewById(R.id.et_amount);

        amount.setText("5");
        assertEquals("", pay.getPayEdit());

        amount.setText("0.2");
        assertEquals("0.2", pay.getPayEdit());
        assertFalse(pay.getCheckEd());

        amount.setText("0.5");
        assertTrue(pay.getCheckEd());

        pay.setTaxAndType(0.06f, 2);
        amount.setText("0.1");
        assertTrue(pay.getCheckEd());
    }

    /** Two digits pasted after "1" go over the balance: the field goes back to "1" with the cursor at its end. */
    @Test
    public void payEditPasteOverTheBalanceRestoresTheTextWithTheCursorInside() {
        AppCompatActivity activity = activity();
        PayEditViews pay = new PayEditViews(activity);
        activity.setContentView(pay);
        pay.setPayData(100f);
        EditText amount = pay.findViewById(R.id.et_amount);
        amount.setText("1");
        amount.setSelection(1);

        amount.getText().insert(1, "23");
        assertEquals("1", pay.getPayEdit());
        assertEquals(1, amount.getSelectionStart());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void noPaddingTextWithoutItsOwnSizeIsTwelveDp() {
        AppCompatActivity activity = activity();
        View page = LayoutInflater.from(activity).inflate(R.layout.activity_wx_login, null);
        NoPaddingTextView2 agreement = page.findViewById(R.id.wx_agree_content_tv);
        float twelveDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                activity.getResources().getDisplayMetrics());
        assertEquals(twelveDp, agreement.getTextSize(), 0.01f);
    }

    @Test
    public void tabStripAndPagerFollowEachOther() {
        AppCompatActivity activity = activity();
        LinearLayout root = new LinearLayout(activity);
        MagicIndicator indicator = new MagicIndicator(activity);
        ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View page = new FrameLayout(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        root.addView(indicator, new LinearLayout.LayoutParams(600, 80));
        root.addView(pager, new LinearLayout.LayoutParams(600, 600));
        activity.setContentView(root);
        MagicIndicatorUtils.INSTANCE.setupTabs(List.of("a", "b", "c"), indicator, pager);
        shadowOf(Looper.getMainLooper()).idle();

        CommonNavigator navigator = indicator.getNavigator();
        assertEquals(3, navigator.getAdapter().getCount());
        ViewGroup content = (ViewGroup) navigator.getChildAt(0);
        ViewGroup titles = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        titles.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());

        TextView second = (TextView) titles.getChildAt(1);
        int normal = second.getCurrentTextColor();
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(normal, second.getCurrentTextColor());
    }

    /** The withdrawal page with Alipay and bank card but no WeChat: a tap on the bank tab takes the highlight off Alipay. */
    @Test
    public void payTabsWithoutWeChatMoveTheHighlightToTheTappedTab() {
        TabLinearLayout tabs = new TabLinearLayout(activity());
        tabs.setTabs(new String[]{"a", "b"}, new Integer[]{R.mipmap.icon_pay_zfb, R.mipmap.icon_pay_bank},
                new Boolean[]{false, false, false}, v -> { });
        // setTabs gives the Alipay and bank tabs the ids 1 and 2 by their titles, which are hidden here
        tabs.getChildAt(0).setId(1);
        tabs.getChildAt(1).setId(2);
        tabs.setSelect(1);
        tabs.setSelect(2);
        assertEquals(View.INVISIBLE, tabs.getChildAt(0).findViewById(R.id.tab_bg_iv).getVisibility());
        assertEquals(View.VISIBLE, tabs.getChildAt(1).findViewById(R.id.tab_bg_iv).getVisibility());
    }
}
