/*
 * Wraps one SAExpressFeedAd as a native-express ad for the mediation framework. The constructor
 * connects the SDK's interaction and video callbacks to the base class notify methods and then
 * calls render. On a successful render, the SDK's content view is wrapped in a FrameLayout, which
 * getAdMediaView returns and isValid checks, so the ad becomes usable only after onRenderSuccess.
 * Render success and failure are also passed on to the caller's ExpressAdRenderListener.
 */
package com.hz.adapter.ytui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAd;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdInteractionListener;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdVideoListener;
import com.velvovel.crestgain.nativead.unitgroup.api.CustomNativeAd;
import com.hz.ydun.taku.adapter.a;

public class YtFeedExpressAd extends CustomNativeAd {
    private static final String TAG = a.a(new byte[]{}, new byte[]{});
    private SAExpressFeedAd expressFeedAd;
    /**
     * Null until onRenderSuccess builds it. Nothing resets it, including destroy.
     */
    FrameLayout expressView;
    private ExpressAdRenderListener expressAdRenderListener;

    public YtFeedExpressAd(Context context, SAExpressFeedAd expressFeedAd, final ExpressAdRenderListener listener) {
        this.expressFeedAd = expressFeedAd;
        this.expressAdRenderListener = listener;


        // Both listeners are installed before render is called at the end of the constructor, so
        // no render or video callback is missed.
        this.expressFeedAd.setExpressFeedAdInteractionListener(new SAExpressFeedAdInteractionListener() {
            @Override
            public void onAdShow() {
                // 广告展示
                notifyAdImpression();
            }

            @Override
            public void onAdClick() {
                // 广告点击会出发此回调
                notifyAdClicked();
            }

            // A user close on the SDK side is reported as a dislike click.
            @Override
            public void onAdClose() {
                //点击关闭广告
                notifyAdDislikeClick();
            }

            @Override
            public void onRenderFail(int code, String msg) {
                // 广告渲染失败触发此方法
                a.a(new byte[]{}, new byte[]{});
                new StringBuilder()
                        .append(a.a(new byte[]{}, new byte[]{})).append(code)
                        .append(a.a(new byte[]{}, new byte[]{})).append(msg);
                if (listener != null) {
                    listener.onRenderFail(code,msg);
                }
            }

            @Override
            public void onRenderSuccess(View contentView) {
                // 原生信息流模板广告渲染成功
                a.a(new byte[]{}, new byte[]{});
                a.a(new byte[]{}, new byte[]{});
                // The listener is told about success before expressView exists, so getAdMediaView
                // or isValid called from inside that callback still see null.
                if (listener != null) {
                    listener.onRenderSuccess();
                }
                expressView = new FrameLayout(context);
                expressView.addView(contentView);
                // The content view is shown while the wrapper is attached to a window and made
                // invisible (keeping its layout space) when detached.
                expressView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        contentView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        contentView.setVisibility(View.INVISIBLE);
                    }
                });


            }
        });

        // Pause, resume and load events are ignored. Only start, completion and errors reach the
        // base class.
        this.expressFeedAd.setExpressFeedAdVideoListener(new SAExpressFeedAdVideoListener() {

            @Override
            public void onVideoPause() {
                // 视频暂停
            }

            @Override
            public void onVideoResume() {
                //视频恢复播放
            }

            @Override
            public void onVideoStartPlay() {
                //视频开始播放
                notifyAdVideoStart();
            }

            @Override
            public void onVideoComplete() {
                //视频播放完成回调
                notifyAdVideoEnd();
            }

            @Override
            public void onVideoError(int errorCode, String errorMsg) {
                a.a(new byte[]{}, new byte[]{});
                new StringBuilder()
                        .append(a.a(new byte[]{}, new byte[]{})).append(errorCode)
                        .append(a.a(new byte[]{}, new byte[]{})).append(errorMsg);
                //视频播放失败回调
                notifyAdVideoVideoPlayFail(String.valueOf(errorCode), errorMsg);
            }

            @Override
            public void onVideoLoad() {

            }
        });


        this.expressFeedAd.render();
    }

    @Override
    public void destroy() {
        super.destroy();
        // The null check makes repeated destroy calls release the SDK ad only once.
        if (this.expressFeedAd != null) {
            this.expressFeedAd.destroy();
            this.expressFeedAd = null;
        }
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public View getAdMediaView(Object... object) {
        a.a(new byte[]{}, new byte[]{});
        a.a(new byte[]{}, new byte[]{});
        if (expressView == null) {
            a.a(new byte[]{}, new byte[]{});
        }
        return expressView;
    }

    @Override
    public boolean isValid() {
        a.a(new byte[]{}, new byte[]{});
        new StringBuilder()
                .append(a.a(new byte[]{}, new byte[]{})).append(expressView != null);
        // True exactly when a render has succeeded, and it stays true after destroy because
        // expressView is not cleared.
        return expressView != null;
    }


    /**
     * Lets the creator of this ad learn whether rendering succeeded. Failures carry the SDK's code
     * and message unchanged.
     */
    interface ExpressAdRenderListener {

        void onRenderSuccess();

        /**
         * @param code 错误码
         * @param msg 错误信息
         */
        void onRenderFail(int code,String msg);
    }

}
