/*
 * Callback for a version lookup, delivering the loaded VersionBean or an error message.
 */
package com.sw.swzs.widegt;

import com.sw.swzs.net.bean.VersionBean;

public interface IVersionView {
    void onVersionLoaded(VersionBean version);
    void onError(String msg);
}
