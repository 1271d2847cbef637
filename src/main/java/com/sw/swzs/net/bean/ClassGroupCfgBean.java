/*
 * Carries the settings for one group entry (name, description, icon, QR-code and link addresses)
 * as five String fields with plain getters and setters and no validation. Every field stays null
 * until its setter runs.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

public class ClassGroupCfgBean {
    private String groupDesc;
    private String groupIconUrl;
    private String groupLinkUrl;
    private String groupName;
    private String groupQrCodeUrl;

    public String getGroupDesc() {
        return this.groupDesc;
    }

    public String getGroupIconUrl() {
        return this.groupIconUrl;
    }

    public String getGroupLinkUrl() {
        return this.groupLinkUrl;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getGroupQrCodeUrl() {
        return this.groupQrCodeUrl;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setGroupIconUrl(String groupIconUrl) {
        this.groupIconUrl = groupIconUrl;
    }

    public void setGroupLinkUrl(String groupLinkUrl) {
        this.groupLinkUrl = groupLinkUrl;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupQrCodeUrl(String groupQrCodeUrl) {
        this.groupQrCodeUrl = groupQrCodeUrl;
    }

    @Override
    public String toString() {
        // Joins the five fields in the order name, description, icon, QR code, link. Each field
        // follows a label from StringFog and is followed by a single quote, and a brace ends the
        // text; a null field prints as null.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.groupName + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.groupDesc + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.groupIconUrl + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.groupQrCodeUrl + '\'' +
                StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + this.groupLinkUrl + '\'' +
                '}';
    }
}
