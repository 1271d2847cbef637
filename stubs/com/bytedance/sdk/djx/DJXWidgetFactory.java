// Stand-in for the Pangle short-drama SDK (com.bytedance.sdk.djx), which no registry serves: widgets that
// hold an empty page.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

class DJXWidgetFactory implements IDJXWidgetFactory {
    @Override
    public IDJXWidget createDraw(DJXWidgetDrawParams params) {
        return new DJXWidget(0);
    }

    @Override
    public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
        return new DJXWidget(params.index);
    }
}
