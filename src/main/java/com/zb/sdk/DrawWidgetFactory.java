/*
 * Thin wrappers over the DPSdk factory; createDrawWidget fetches the factory on each call and
 * builds a draw widget from the given params.
 */
package com.zb.sdk;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public class DrawWidgetFactory {
    public static IDPWidgetFactory getFactory() {
        return DPSdk.factory();
    }

    public static IDPWidget createDrawWidget(DPWidgetDrawParams params) {
        return getFactory().createDraw(params);
    }
}
