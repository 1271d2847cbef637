package cn.evvitra.ad.inland.base;

import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a red packet rain over a container for a while: the rain's view, what it shows, whether it
 * started, and who is told when it ends.
 */
public class RedPacketViewHelper {
    public interface RainListener {
    }

    public static class DefaultRainListener implements RainListener {
        public final Runnable onEnd;

        public DefaultRainListener(Runnable onEnd) {
            this.onEnd = onEnd;
        }

        public void onRainEnd() {
            if (onEnd != null) {
                onEnd.run();
            }
        }
    }

    public ViewGroup container;
    public TextureView redPacketView;
    public Object redPacketInfo;
    public boolean rainStarted;
    public RainListener callback;
    public final RedPacketViewCallback controller = new RedPacketRainController(this);

    /**
     * Puts the rain over the container and ends it after durationMillis.
     */
    public void show(ViewGroup container, Object info, DefaultRainListener listener, long durationMillis) {
        this.container = container;
        this.redPacketInfo = info;
        this.callback = listener;
        redPacketView = new TextureView(container.getContext());
        redPacketView.setVisibility(View.GONE);
        container.addView(redPacketView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rainStarted = true;
        controller.scheduleStartRain();
        container.postDelayed(controller::scheduleHide, durationMillis);
    }
}
