package cn.evvitra.ad.inland.base;

/**
 * Starts and ends the red packet rain on the view's thread.
 */
public interface RedPacketViewCallback {
    void scheduleStartRain();

    void scheduleHide();
}
