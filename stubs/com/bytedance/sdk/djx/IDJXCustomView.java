// Stand-in for the Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry serves: a view that
// the host puts into the widget's feed.
package com.bytedance.sdk.djx;

import android.view.View;

public interface IDJXCustomView {
    interface IDJXNotifyListener {
    }

    View bindHolder(int position, int itemType);

    void createHolder(int position, int itemType);

    void notifyListener(IDJXNotifyListener listener);

    void onDestroy();

    void selectHolder(int position, int itemType);
}
