// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves: makes the
// short-video draw widget.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);
}
