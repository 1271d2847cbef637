/*
 * Sets up an AnimationController for a view and forwards frames and drawing to it. The constructor
 * wires a default ProgressHolder renderer and a RandomTextRenderer as the image source. The first
 * draw(Canvas) hands the renderer, sized by canvas width, to the controller; setItem and
 * drawContent pass straight through.
 */
package com.zb.sdk;

import android.graphics.Canvas;
import android.view.View;

/**
 * 视图画布绘制委托类
 */
public final class CanvasDrawer {

    public boolean rendered;
    public AnimationController canvasHelper;
    public RenderCallback renderer;
    public RandomTextRenderer styleHelper;
    
    /**
     * 构造函数
     *
     * @param view 关联的视图
     */
    public CanvasDrawer(View view) {
        rendered = false;
        
        // 初始化渲染器
        if (renderer == null) {
            renderer = new ProgressHolder();
        }
        
        // 初始化画布助手
        if (canvasHelper == null) {
            // The view must also be a Composition; otherwise this cast throws ClassCastException.
            canvasHelper = new AnimationController(view.getContext(), (Composition) view);
        }
        
        // 初始化样式助手
        if (styleHelper == null) {
            styleHelper = new RandomTextRenderer(view.getContext());
        }
        
        // 设置图片资源
        canvasHelper.setImageAssets(styleHelper);
    }
    
    /**
     * 设置渲染回调
     *
     * @param renderer 渲染回调
     */
    public void setRenderer(RenderCallback renderer) {
        // Null is ignored and the current renderer is kept. A renderer set after the first draw
        // never reaches the controller, because it is handed over only there.
        if (renderer != null) {
            this.renderer = renderer;
        }
    }
    
    public void release() {
        // Delegates to the controller's start().
        canvasHelper.start();
    }
    
    /**
     * 检查是否已完成渲染设置
     *
     * @return 如果已设置则返回true，否则返回false
     */
    public boolean isRendered() {
        return rendered;
    }
    
    /**
     * 首次绘制时按画布尺寸完成渲染设置
     *
     * @param canvas 画布
     */
    public void draw(Canvas canvas) {
        // One-time setup: a 1080×600 canvas passes 1080 to setProgress and sets the size to
        // 1080×600. Later canvases of other sizes are not applied.
        if (!rendered) {
            renderer.setProgress(canvas.getWidth());
            canvasHelper.setRenderSettings(renderer);
            canvasHelper.setSize(canvas.getWidth(), canvas.getHeight());
            rendered = true;
        }
    }
    
    /**
     * 设置帧
     *
     * @param index 索引
     * @param info 帧信息
     */
    public void setItem(int index, FrameInfo info) {
        canvasHelper.setFrame(index, info);
    }
    
    /**
     * 在画布上绘制内容
     *
     * @param canvas 画布
     */
    public void drawContent(Canvas canvas) {
        canvasHelper.draw(canvas);
    }
}
