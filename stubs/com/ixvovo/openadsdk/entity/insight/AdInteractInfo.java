package com.ixvovo.openadsdk.entity.insight;

/**
 * Stand-in for the interaction part of an ixvovo ad (shake "1" asks for the shake template).
 */
public class AdInteractInfo {
    private String shake;

    public String getShake() {
        return shake;
    }

    public void setShake(String shake) {
        this.shake = shake;
    }
}
