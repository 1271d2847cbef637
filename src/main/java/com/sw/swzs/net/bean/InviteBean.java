/*
 * Pairs an int iconRes with a name, both private with plain getters and setters.
 */
package com.sw.swzs.net.bean;

public class InviteBean {

    private int iconRes;
    private String name;

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
