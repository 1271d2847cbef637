/*
 * Express content view handle: getView supplies the view, and stop, resume and destroy follow the
 * host page's lifecycle.
 */
package com.zb.sdk.api;

import android.view.View;

public interface ZbExpressViewNative {

    public View getView();

    /**
     * 影响载体(activity、fragment)生命周期，释放资源，
     * 不会销毁当前对象，需要使用时可以继续调用resume()
     */
    public void stop();

    /**
     * 恢复资源，影响载体(activity、fragment)生命周期恢复，
     * 暂停当前页面后调用
     */
    public void resume();

    /**
     * 影响载体(activity、fragment)生命周期，释放资源，
     * 销毁当前对象，不可以再使用
     */
    public void destroy();

}
