package com.zb.sdk;

/**
 * 创建内容工厂,负责创建组件执行单元
 */
public interface ContentFactory {

    /**
     * 创建组件执行单元
     * @param drawable 动画执行容器
     * @param layer 母层
     * @return 组件执行单元
     */
    TaskGraphNode create(LottieDrawable drawable, BaseLayer layer);
}
