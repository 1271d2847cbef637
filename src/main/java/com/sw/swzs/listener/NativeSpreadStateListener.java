package com.sw.swzs.listener;

//广告状态回调
public interface NativeSpreadStateListener {
    //使用前先进行广告是否就绪判断
    boolean isAdReady();

    //广告显示
    void onAdShow();

    //广告播放完成
    void onAdComplete();
}
