package com.elravo.sdk.business.adn;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.adn.adapter.RenderableAdAdapter;
import com.elravo.sdk.business.config.server.PlacementConfig;
import com.elravo.sdk.business.engine.AdEngine2;

/**
 * 可渲染广告平台抽象基类，继承自 AdnBase，为支持渲染（render）的广告平台提供统一的接口。
 */
public abstract class RenderableAdnBase<T> extends AdnBase<T> {

    /**
     * Callbacks are ignored, so subclasses report results some other way.
     */
    @Override
    public void setAdCallback(AdnCallbacks.AdCallback<T> callback) {
        // Nothing to do
    }

    /**
     * 启动广告的渲染流程。
     */
    public abstract void render();

    /**
     * 绑定广告平台适配器。
     *
     * @param nAdapter 广告平台适配器实例
     */
    public abstract void onBind(@NonNull RenderableAdAdapter nAdapter);

    /**
     * 绑定广告平台适配器到指定容器。
     *
     * @param adapter 广告平台适配器实例
     * @param container 容器视图组
     */
    public abstract void onBindToContainer(@NonNull RenderableAdAdapter adapter, ViewGroup container);

    /**
     * 构造函数，初始化广告位配置以及关联引擎。
     *
     * @param slot 广告位配置对象
     * @param engine 广告引擎
     */
    public RenderableAdnBase(PlacementConfig slot, AdEngine2 engine) {
        super(slot, engine);
    }
}
