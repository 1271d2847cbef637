/*
 * Forwards change notifications to an adapter held as a plain Object, looking up
 * notifyItemChanged, notifyDataSetChanged or notifyItemInserted by reflection on each call. A null
 * adapter or any reflective failure, such as a missing method or an exception inside the adapter,
 * is silently ignored.
 */
package com.zb.sdk;

import java.lang.reflect.Method;

/**
 * RecyclerView适配器通知器
 * 通过反射调用RecyclerView.Adapter的通知方法，实现动态适配器数据变更通知
 */
public class RecyclerNotifier {
    /**
     * RecyclerView适配器实例引用
     */
    public Object adapter;

    /**
     * 通过反射调用适配器的notifyItemChanged方法，通知指定位置的项目已更改
     * @param position 发生变更的项目位置
     */
    public void notifyItemChanged(int position) {
        try {
            if (adapter != null) {
                // getMethod finds only public methods taking exactly an int, inherited ones
                // included, so the adapter's own class need not declare it.
                Method method = adapter.getClass().getMethod("notifyItemChanged", int.class);
                method.setAccessible(true);
                method.invoke(adapter, position);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 通过反射调用适配器的notifyDataSetChanged方法，通知数据集已更改
     */
    public void notifyDataSetChanged() {
        try {
            if (adapter != null) {
                Method method = adapter.getClass().getMethod("notifyDataSetChanged");
                method.setAccessible(true);
                method.invoke(adapter);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 构造函数
     * @param adapter RecyclerView适配器实例
     */
    public RecyclerNotifier(Object adapter) {
        this.adapter = adapter;
    }

    /**
     * 通过反射调用适配器的notifyItemInserted方法，通知指定位置插入了新项目
     * @param position 插入项目的位置
     */
    public void notifyItemInserted(int position) {
        try {
            if (adapter != null) {
                Method method = adapter.getClass().getMethod("notifyItemInserted", int.class);
                method.setAccessible(true);
                method.invoke(adapter, position);
            }
        } catch (Throwable e) {
        }
    }
}
