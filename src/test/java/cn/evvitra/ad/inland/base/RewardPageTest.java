package cn.evvitra.ad.inland.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.ad.reward.EvvitraRewardVideoActivity;
import cn.evvitra.ad.inland.ad.reward.model.EvvitraVideoAdDetailBottomView;
import cn.evvitra.ad.inland.base.javabean.EvvitraServiceConfig.ScenesBean;
import cn.evvitra.ad.inland.base.javabean.EvvitraServiceGYConfigBean.DataBean.AutosBean;
import cn.evvitra.ad.inland.base.util.down.EvvitraAdDownStrategyUtils;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardPageTest {
    @Test
    public void clicksOnTheBottomBarReachTheRewardPageWithTheirAreaAndPart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdModel model = new AdModel();
        model.clickArea = "cta";
        EvvitraVideoAdDetailBottomView bar = new EvvitraVideoAdDetailBottomView(activity, new RewardVideoHost(activity));
        new BottomButtonClickListener(bar, model, new EvvitraCustomParseAdData()).onClick(bar);
        assertEquals("button", EvvitraRewardVideoActivity.lastClickKind);
        assertEquals("cta", EvvitraRewardVideoActivity.lastClick.area);
        assertEquals("button", EvvitraRewardVideoActivity.lastClick.parameters.values.get("part"));

        new HotSplotBottomClickListener(bar, model, new EvvitraCustomParseAdData()).onClick(bar);
        assertEquals("hotsplot", EvvitraRewardVideoActivity.lastClickKind);
    }

    @Test
    public void aDelayedStrategyRunsItsSceneAndOnTheFallbackSceneAlsoScenesZeroAndTwo() {
        EvvitraAdDownStrategyUtils utils = new EvvitraAdDownStrategyUtils();
        AutosBean bean = new AutosBean(new AutosBean.ExpBean(Arrays.asList(new ScenesBean(0), new ScenesBean(2), new ScenesBean(3))), "pkg", "p1");
        new DelayedDownStrategyTask(utils, bean, 1000, 3, "a").run();
        assertEquals(Arrays.asList("a:3"), utils.executed);
        utils.executed.clear();
        new DelayedDownStrategyTask(utils, bean, 1000, utils.fallbackSceneId, "b").run();
        assertEquals(Arrays.asList("b:0", "b:2"), utils.executed);
    }

    @Test
    public void theRedPacketRainShowsThenEndsAndTellsItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        int[] ended = new int[1];
        RedPacketViewHelper helper = new RedPacketViewHelper();
        helper.show(container, "info", new RedPacketViewHelper.DefaultRainListener(() -> ended[0]++), 3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, helper.redPacketView.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, ended[0]);
        assertNull(helper.redPacketView);
        assertEquals(0, container.getChildCount());
    }
}
