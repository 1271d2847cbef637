// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves: the state of
// the widget's page.
package com.bytedance.sdk.dp;

public enum DPPageState {
    ON_RESUME, ON_PAUSE
}
