package com.zb.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import com.czhj.sdk.common.utils.Md5Util;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 广告加载参数，通过 {@link AdParamsBuilder} 构造。
 */
public class AdParams {
    // 通用参数
    public String containerKey;
    /**
     * Activity and container are held weakly, so params do not keep a screen alive. Their getters
     * return null once collected.
     */
    public WeakReference<Activity> activityRef;
    public WeakReference<ViewGroup> containerRef;
    public List<String> blockedNetworks;
    public boolean interceptable = false;
    public AdListener listener;
    public int width;
    public int timeout;
    public int sourceType;
    public String title;
    public boolean skipEnabled;

    public String unitId;

    public int getSourceType() {
        return sourceType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSkipEnabled() {
        return skipEnabled;
    }

    /**
     * Created lazily so callers can add entries without a null check. A list passed to the builder
     * is shared, not copied.
     */
    public List<String> getBlockedNetworks() {
        if (blockedNetworks == null) {
            blockedNetworks = new ArrayList<>();
        }
        return blockedNetworks;
    }

    public int getWidth() {
        return width;
    }

    public AdListener getListener() {
        return listener;
    }

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    public boolean isInterceptable() {
        return interceptable;
    }

    public ViewGroup getContainer() {
        return containerRef != null ? containerRef.get() : null;
    }

    public String getContainerKey() {
        // Null unless setContainerKey is called. build() puts the builder's key into unitId
        // instead.
        return containerKey;
    }

    public void setContainerKey(String containerKey) {
        this.containerKey = containerKey;
    }

    public void setSkipEnabled(boolean skipEnabled) {
        this.skipEnabled = skipEnabled;
    }

    public AdParams() {
    }

    /**
     * 广告参数构造器，用于构造 AdParams 实例
     */
    public static class AdParamsBuilder {
        // 通用参数
        public int sourceType;
        public boolean skipEnabled;

        public boolean interceptable = false;
        public WeakReference<Activity> activityRef;
        public WeakReference<ViewGroup> containerRef;
        public String containerKey;
        public int width;
        public int timeout;
        public String title;
        public List<String> blockedNetworks;
        public AdListener listener;

        public AdParamsBuilder withSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public AdParamsBuilder withWidth(int width) {
            this.width = width;
            return this;
        }


        public AdParamsBuilder withListener(AdListener adListener) {
            this.listener = adListener;
            return this;
        }

        public AdParamsBuilder withSkipEnabled(boolean skipEnabled) {
            this.skipEnabled = skipEnabled;
            return this;
        }

        public AdParamsBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public AdParamsBuilder withBlockedNetworks(List<String> blockedNetworks) {
            this.blockedNetworks = blockedNetworks;
            return this;
        }

        public AdParamsBuilder withInterceptable(boolean interceptable) {
            this.interceptable = interceptable;
            return this;
        }

        public AdParamsBuilder withActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            return this;
        }

        public AdParamsBuilder withContainer(ViewGroup container) {
            // Key is the MD5 of container.toString(), so the same container instance maps to the
            // same key. A null container throws here.
            this.containerKey = Md5Util.md5(container.toString());
            this.containerRef = new WeakReference<>(container);
            return this;
        }

        public AdParams build() {
            AdParams params = new AdParams();
            // Copies fields one by one. A field left out here stays at its default in the built
            // params.
            params.setSkipEnabled(skipEnabled);
            params.activityRef = this.activityRef;
            params.containerRef = this.containerRef;
            params.sourceType = this.sourceType;
            params.title = this.title;
            params.blockedNetworks = this.blockedNetworks;
            params.listener = this.listener;
            params.width = this.width;
            params.timeout = this.timeout;
            params.interceptable = this.interceptable;
            params.unitId = this.containerKey;
            return params;
        }
    }
}
