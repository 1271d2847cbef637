package com.ixvovo.openadsdk.entity.insight;

/**
 * Stand-in for the DSP badge of an ixvovo ad: its logo and name.
 */
public class AdDspDisplayInfo {
    private String logo;
    private String displayName;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
