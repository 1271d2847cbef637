package com.zb.sdk;

import android.animation.Animator;
import android.view.View;
import android.view.WindowManager;

/**
 * 动画工厂接口
 * 用于创建视图属性动画的工厂接口，支持自定义动画创建逻辑
 */
public interface AnimatorFactory {
    /**
     * 创建视图属性动画
     *
     * @param view 动画作用的视图
     * @param layoutParams 目标布局参数
     * @param windowManager 窗口管理器
     * @param placement 布局安置策略
     * @return Animator 创建的属性动画实例
     */
    Animator createAnimator(View view, WindowManager.LayoutParams layoutParams,
                            WindowManager windowManager, Placement placement);
}
