package com.ixvovo.openadsdk.shake;

/**
 * Stand-in for the ixvovo ad SDK's sensor action event: its action name.
 */
public class ActionEvent {
    private final String action;

    public ActionEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
