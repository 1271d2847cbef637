/*
 * Passes action events to a ShakeManager, running its shake handling only for the shake action
 * string and ignoring all other actions.
 */
package com.talnobex;

import com.ixvovo.openadsdk.shake.ActionEvent;

/**
 * 监听摇一摇动作事件
 */
public final class ShakeActionListener implements ActionListener {

    public final ShakeManager manager;

    public ShakeActionListener(ShakeManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final void onActionEvent(ActionEvent event)
    {
        // 摇一摇动作
        if ("AdSensorHelper://ON_SHAKE".equals(event.getAction()))
        {
            ShakeManager.handleShake(this.manager);
        }
    }
}
