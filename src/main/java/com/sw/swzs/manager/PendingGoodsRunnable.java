/*
 * Runs one resume step for a CopyManager: parked goods go back through queueOrShowGoods, otherwise
 * the clipboard is read and queried again.
 */
package com.sw.swzs.manager;

import com.sw.swzs.StringFog;

import sj.mblog.Logx;

/**
 * 有待展示的商品时展示缓存的商品，否则重新读取剪贴板并查询。
 */
class PendingGoodsRunnable implements Runnable {
    private final CopyManager copyManager;

    PendingGoodsRunnable(CopyManager copyManager) {
        this.copyManager = copyManager;
    }

    @Override
    public void run() {
        // 优先展示之前缓存的商品
        if (copyManager.pendingGoods != null) {
            Logx.log(CopyManager.getLogTag(), StringFog.decrypt("", ""));
            // queueOrShowGoods may park the goods again if the Activity is still unusable or
            // unfocused.
            copyManager.queueOrShowGoods(copyManager.pendingGoods);
        } else {
            // 读取剪贴板并查询接口
            Logx.log(CopyManager.getLogTag(), StringFog.decrypt("", ""));
            copyManager.processClipboard();
        }
    }
}
