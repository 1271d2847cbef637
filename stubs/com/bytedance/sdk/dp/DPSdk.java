// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves: plain. It
// has no video catalogue: its draw widget holds an empty page.
package com.bytedance.sdk.dp;

public class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return new DPWidget();
        }
    };

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
