package com.talnobex;

import com.ixvovo.openadsdk.shake.ActionEvent;

/**
 * Told of the sensor helper's action events.
 */
public interface ActionListener {
    void onActionEvent(ActionEvent event);
}
