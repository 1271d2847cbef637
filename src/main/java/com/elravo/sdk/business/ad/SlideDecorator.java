/*
 * Builds and manages the view tree for one custom-drawn native ad inside a host container, and
 * reports touches on it. setCustomView stores the view and collects its tagged hot-area views.
 * attachAdapter then lays out, in order: touch-service views, an optional scroll view that
 * replaces the container, the custom view, an info view, a centred slide view and a corner view.
 * dispatchTouchEvent reports every down and up to the adapter and to DetectiveManager, and turns
 * an up into a tagged, typed click. startTimer, stopTimer and destroy manage a slot timer and tear
 * the layout down.
 */
package com.elravo.sdk.business.ad;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.ScreenUtils2;
import com.elravo.adn.base.utils.ViewParentUtils;
import com.elravo.api.AdScene;
import com.elravo.api.ISdkExTouchAreaService;
import com.elravo.api.ISdkViewTouchService;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.NativeAdAdapter;
import com.elravo.sdk.business.detective.DetectiveEvent;
import com.elravo.sdk.business.detective.DetectiveManager;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.service.SlotTimer;
import com.elravo.sdk.util.AdTouchUtils;
import com.elravo.sdk.util.ResourceUtils;
import com.elravo.sdk.util.ViewTagUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 装饰者模式，封装 CustomView 等公共操作
 */
public class SlideDecorator extends BaseDecorator {

    public static final int CLICK_TYPE_TAP = 1;
    public static final int CLICK_TYPE_MOVE = 2;
    public static final int CLICK_TYPE_EX_AREA = 3;
    public static final int CLICK_TYPE_SLIDE = 4;

    /**
     * Tags searched for in the custom view. On touch up the first containing view in this order
     * wins, so the order sets priority.
     */
    private final int[] touchTagIds = {600, 601, 602, 603, 613, 604, 612, 611};

    @Nullable
    private View mCustomView;
    @Nullable
    private View cornerView;
    /**
     * Custom view bound before the current one, kept so the next prepareCustomViewContainer can
     * detach it.
     */
    private View previousCustomView;
    /**
     * Starts as the host view but can be replaced by the touch service's scroll view, so later
     * additions go into that scroll view.
     */
    private ViewGroup container;
    private ViewGroup customViewContainer;
    private NativeAdView nativeAdView;
    @Nullable
    private View slideView;
    private NativeAdAdapter nativeAdapter;
    private List<View> touchAreaViews;
    @Nullable
    private SlotTimer slotTimer;
    /**
     * Raw screen position of the last ACTION_DOWN, compared with the up position to tell a tap
     * from a move.
     */
    private float downRawX;
    private float downRawY;


    public void setContainer(@NonNull ViewGroup containerView) {
        container = containerView;
    }

    public SlideDecorator(@NonNull ViewGroup container) {
        this.container = container;
    }

    public SlideDecorator() {
        //Do nothing
    }

    /**
     * The custom view must be set first, because attachAdapter does nothing while mCustomView is
     * null.
     */
    public void bindCustomView(NativeAdAdapter nativeAd, View customView) {
        setCustomView(customView);
        attachAdapter(nativeAd);
    }

    /**
     * 绑定业务dsp绘制的 customView
     *
     * @param resultAd 二次、原生等广告
     */
    public void attachAdapter(NativeAdAdapter resultAd) {
        // Touch-service views are attached first because that step may swap container, and every
        // later step adds into the current container.
        if (mCustomView != null && resultAd != null) {
            nativeAdapter = resultAd;
            attachTouchServiceViews();
            addCustomViewToContainer();
            addNativeAdView();
            addSlideView();
            addCornerView(resultAd);
        }
    }

    private void addCornerView(NativeAdAdapter resultAd) {
        if (resultAd == null) {
            return;
        }
        // Detaches the corner view from the previous bind, so binding again does not leave two
        // corner views.
        ViewParentUtils.removeFromParent(cornerView);
        cornerView = resultAd.getCornerView();
        if (cornerView != null && container != null) {
            FrameLayout.LayoutParams corParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.LEFT);
            corParams.leftMargin = corParams.topMargin = ScreenUtils2.dip2px(AdEngine.getApplicationContext(), 8F);
            container.addView(cornerView, corParams);
        }
    }

    @SuppressLint("RtlHardcoded")
    private int toGravity(int index) {
        // Index 0 gives top-left, 2 bottom-right and 3 bottom-left; 1 and any other value give
        // top-right.
        switch (index) {
            case 0:
                return Gravity.LEFT | Gravity.TOP;
            case 2:
                return Gravity.RIGHT | Gravity.BOTTOM;
            case 3:
                return Gravity.LEFT | Gravity.BOTTOM;
            default:
                return Gravity.RIGHT | Gravity.TOP;
        }
    }

    /**
     * 添加 TouchServiceViews
     */
    private void attachTouchServiceViews() {
        ISdkViewTouchService touchService = nativeAdapter.getAdnProduct().getViewTouchService();
        if (touchService != null) {
            List<View> touchViews = touchService.getTouchServiceView(container.getContext());

            // With the middle slide style the touch views are not added, but the scroll view below
            // is still requested.
            if (touchViews != null && !touchService.isSlideStyleMiddle()) {
                for (View view : touchViews) {
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    container.addView(view);
                }
            }
            int nestedVerticalStyle = nativeAdapter.getAdTask().getRequestInfo()
                .slideTouchViewWidth;
            int nestedHorizontalStyle = nativeAdapter.getAdTask().getRequestInfo()
                .slideTouchViewHeight;
            ViewGroup viewTouchScrollView = touchService.getTouchScrollView(container.getContext(),
                nestedVerticalStyle, nestedHorizontalStyle);

            // The scroll view becomes the new container, so the custom, info, slide and corner
            // views all end up inside it.
            if (viewTouchScrollView != null) {
                container.addView(viewTouchScrollView);
                container = viewTouchScrollView;
            }
        }
    }

    private void addNativeAdView() {
        // The info view is rebuilt on each bind, and the old one is removed and destroyed first.
        if (nativeAdapter.getAdnProduct().isShowNativeAdView()) {
            container.removeView(nativeAdView);
            if (nativeAdView != null) {
                nativeAdView.destroy();
            }
            nativeAdView = new NativeAdView(container.getContext());
            nativeAdView.setNativeAd(nativeAdapter);
            int gravity = nativeAdapter.getAdnProduct().getNativeAdViewPosition();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = toGravity(gravity);
            container.addView(nativeAdView, lp);
        }
    }

    private void addCustomViewToContainer() {
        // Lets the container run its own onDraw, which a ViewGroup skips by default.
        container.setWillNotDraw(false);
        customViewContainer = prepareCustomViewContainer();
        customViewContainer.addView(mCustomView);
        customViewContainer.setVisibility(View.VISIBLE);
    }

    private void addSlideView() {
        slideView = nativeAdapter.getSlideView();
        if (slideView == null) {
            return;
        }
        // 优先使用 tag 为 604 的内容容器，没有时使用 container
        ViewGroup sdkContentView = (ViewGroup) container.findViewWithTag(604);
        RunLog.i("BaseDecorator", "addSlideViewIfNeed sdkContentView = " + sdkContentView);
        addSlideViewIfNeed(sdkContentView == null ? container : sdkContentView);
    }

    @NonNull
    private ViewGroup prepareCustomViewContainer() {
        // When a custom view container exists from an earlier bind, the old custom view and the
        // old container are detached before the new ones are added.
        if (customViewContainer != null) {
            // 清除上次绑定的view
            if (previousCustomView != null) {
                customViewContainer.removeView(previousCustomView);
                previousCustomView = null;
            }
            // When no adapter container was given, customViewContainer is the container itself, so
            // it must not be removed from itself.
            if (container != customViewContainer) {
                container.removeView(customViewContainer);
            }
        }
        ViewGroup viewGroup = nativeAdapter.getCustomViewContainer();
        if (viewGroup != null) {
            // An adapter-supplied container is added only if it is not already a child, so binding
            // again does not add it twice.
            if ((container.indexOfChild(viewGroup)) < 0) {
                container.addView(viewGroup);
            }
            return viewGroup;
        } else {
            return container;
        }
    }

    /**
     * Placement waits for a global layout pass so the container has a measured size. A container
     * that is not alive gets no slide view.
     */
    private void addSlideViewIfNeed(final ViewGroup finalContainerView) {
        if (finalContainerView != null && finalContainerView.getViewTreeObserver().isAlive()) {
            finalContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        // 设置自适应宽高
                        int viewSize = (int) (0.5 * (finalContainerView.getWidth() > finalContainerView.getHeight() ? finalContainerView.getHeight() : finalContainerView.getWidth()));
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(viewSize, (int) (0.67 * viewSize));
                        lp.gravity = Gravity.CENTER;
                        finalContainerView.removeView(slideView);
                        finalContainerView.addView(slideView, lp);
                        // The listener is removed only after a successful placement. If an earlier
                        // step throws, it runs again on the next layout pass.
                        if (finalContainerView.getViewTreeObserver().isAlive()) {
                            finalContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        // The label is looked up by resource name in container, not in
                        // finalContainerView, and hidden once the slide view is in place.
                        TextView eagleTv = container.findViewById(ResourceUtils.getId("noah_slide_eagle_tv"));
                        if (eagleTv != null) {
                            eagleTv.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        RunLog.e("BaseDecorator", "addSlideViewIfNeed error", e);
                    }
                }
            });
        }
    }

    /**
     * 收集点击热区
     */
    private void collectTouchAreaViews(View rootView) {
        // A new list is built on each call, so hot areas from an earlier custom view do not carry
        // over.
        touchAreaViews = new ArrayList<>();
        for (int tag : touchTagIds) {
            View view = ViewTagUtils.findViewByTag(rootView, tag);
            if (view != null) {
                touchAreaViews.add(view);
            }
        }
    }

    /**
     * The info view and the hot areas are released only when a custom view is bound. The custom
     * view container is always detached and emptied, and the timer is stopped.
     */
    public void destroy() {
        if (mCustomView != null) {
            if (nativeAdView != null) {
                nativeAdView.destroy();
            }
            if (touchAreaViews != null) {
                touchAreaViews.clear();
            }
            mCustomView = null;
        }
        // When no adapter container was supplied, this is the host container itself, so it is
        // detached from its parent and all its children are removed.
        if (customViewContainer != null) {
            if (customViewContainer.getParent() instanceof ViewGroup) {
                ((ViewGroup) customViewContainer.getParent()).removeView(customViewContainer);
            }
            customViewContainer.removeAllViews();
        }
        stopTimer();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // notifyClick runs only when hot areas exist and an adapter is bound. Without them the up
        // is still reported below with click_tag -1.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            int clickTag = -1;
            if (touchAreaViews != null && touchAreaViews.size() > 0) {
                if (nativeAdapter != null) {
                    Rect rect = new Rect();
                    float x = ev.getRawX();
                    float y = ev.getRawY();
                    for (View view : touchAreaViews) {
                        view.getGlobalVisibleRect(rect);
                        // Bounds are inclusive. A hot-area view counts only if its tag is an
                        // Integer; otherwise the search goes on to the next view.
                        if (x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
                            if (view.getTag() instanceof Integer) {
                                clickTag = (int) view.getTag();
                                break;
                            }
                        }
                    }
                    // Values match CLICK_TYPE_MOVE, CLICK_TYPE_TAP and CLICK_TYPE_EX_AREA. A tap
                    // needs the up position to equal the down position exactly, and an
                    // extended-area click overrides both.
                    int clickType = 2;
                    if (x == downRawX && y == downRawY) {
                        clickType = 1;
                    }

                    ISdkExTouchAreaService exTouchAreaService = nativeAdapter.getAdnProduct().getExTouchAreaService();
                    if (exTouchAreaService != null && exTouchAreaService.isExaClick()) {
                        clickType = 3;
                    }

                    nativeAdapter.notifyClick(clickTag, clickType);
                }
            }
            if (nativeAdapter != null) {
                nativeAdapter.onTouchUp();
                Map<String, String> extraMap = new HashMap<>();
                extraMap.put("click_tag", String.valueOf(clickTag));
                extraMap.put("ad_id", nativeAdapter.getAdnProduct().getAdId());
                extraMap.put("interact_type", nativeAdapter.getAdnProduct().getInteractType());
                extraMap.put("session_id", nativeAdapter.getSessionId());
                DetectiveEvent detectiveEvent = new DetectiveEvent(3, nativeAdapter.getAdnInfo(), extraMap);
                DetectiveManager.getInstance().addEvent(detectiveEvent);
            }
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (nativeAdapter != null) {
                nativeAdapter.onTouchDown();
                Map<String, String> extraMap = new HashMap<>();
                extraMap.put("ad_id", nativeAdapter.getAdnProduct().getAdId());
                extraMap.put("interact_type", nativeAdapter.getAdnProduct().getInteractType());
                extraMap.put("session_id", nativeAdapter.getSessionId());
                DetectiveEvent detectiveEvent = new DetectiveEvent(2, nativeAdapter.getAdnInfo(), extraMap);
                DetectiveManager.getInstance().addEvent(detectiveEvent);
            }
            // Stored even when no adapter is bound, so the next up can be compared with this down.
            downRawX = ev.getRawX();
            downRawY = ev.getRawY();
            // Called whether or not nativeAdapter is null.
            AdTouchUtils.recordTouchDown(nativeAdapter);
        }
        return super.dispatchTouchEvent(ev);
    }

    public ViewGroup getContainerView() {
        return container;
    }

    public ViewGroup getCustomViewContainer() {
        return customViewContainer;
    }

    /**
     * Passes the current container, which may already be the swapped-in scroll view.
     */
    public void updateFriendlyObstructions() {
        if (nativeAdapter != null) {
            nativeAdapter.calculateFriendlyObstructions(container);
        }
    }

    /**
     * 只对听书场景有效
     */
    public void startTimer() {
        // Needs a bound adapter. The timer runs only for the single scene checked here and only
        // while the ad is not expired, and an existing timer is reused. On timeout it sends ad
        // event 12.
        if (nativeAdapter.getAdTask().getRequestInfo().scene == AdScene.SHUQI_LISTEN_BOOK) {
            if (!nativeAdapter.isExpired()) {
                if (slotTimer == null) {
                    slotTimer = new SlotTimer(nativeAdapter.getAdnProduct().getSlotKey(), new SlotTimer.Listener() {
                        @Override
                        public void onTimeout() {
                            nativeAdapter.onAdEvent(12, null);
                        }
                    });
                }
                slotTimer.start();
            }
        }
    }

    /**
     * The timer is dropped after stopping, so the next startTimer builds a new one.
     */
    public void stopTimer() {
        if (slotTimer != null) {
            slotTimer.stop();
            slotTimer = null;
        }
    }

    /**
     * Records the replaced view for later detaching and recollects hot areas from the new view.
     * Call it before attachAdapter.
     */
    public void setCustomView(View customView) {
        previousCustomView = mCustomView;
        mCustomView = customView;
        collectTouchAreaViews(mCustomView);
    }


}
