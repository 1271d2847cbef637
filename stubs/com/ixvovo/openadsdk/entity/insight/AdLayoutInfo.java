package com.ixvovo.openadsdk.entity.insight;

/**
 * Stand-in for the layout part of an ixvovo ad: splash show time and interaction.
 */
public class AdLayoutInfo {
    private int showTime;
    private AdInteractInfo interact;

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public AdInteractInfo getInteract() {
        return interact;
    }

    public void setInteract(AdInteractInfo interact) {
        this.interact = interact;
    }
}
