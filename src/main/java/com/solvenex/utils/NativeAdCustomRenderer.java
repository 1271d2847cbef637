package com.solvenex.utils;

import android.content.Context;
import android.view.View;

import com.velvovel.crestgain.core.api.CMCAdInfo;
import com.velvovel.crestgain.core.api.CMCNativeAdCustomRender;
import com.velvovel.crestgain.core.api.CMCNativeAdInfo;

/**
 * 信息流自渲染广告渲染器
 */
public class NativeAdCustomRenderer implements CMCNativeAdCustomRender {

    /**
     * 应用级上下文
     */
    public Context context;

    /**
     * 渲染类型
     */
    public int renderType;

    /**
     * 是否渲染广告标签
     */
    public boolean showAdLabel = false;


    /**
     * 构造函数：初始化广告渲染器
     * <p>
     * 注意：保存的是getApplicationContext()返回的应用级Context
     * </p>
     *
     * @param context 用于获取应用上下文的Context对象
     * @param renderType 渲染类型
     * @param showAdLabel 是否渲染广告标签
     */
    public NativeAdCustomRenderer(Context context, int renderType, boolean showAdLabel) {
        this.context = context.getApplicationContext();
        this.renderType = renderType;
        this.showAdLabel = showAdLabel;
    }

    /**
     * 实现广告渲染方法，构建并返回可展示的广告视图
     *
     * @param nativeAdInfo 原生广告数据
     * @param baseAdInfo   基础广告信息
     * @return 构建好的广告视图
     */
    @Override
    public View getMediationViewFromNativeAd(CMCNativeAdInfo nativeAdInfo, CMCAdInfo baseAdInfo) {
        return NativeAdViewBuilder.buildMediationView(context, nativeAdInfo, baseAdInfo, showAdLabel, renderType);
    }

}
