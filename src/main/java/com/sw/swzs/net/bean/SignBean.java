/*
 * Groups one sign-in status: a day count, a type code, a nullable flag, one current
 * SignEverydayBean and a list of them. The setters store references as given and the getters
 * return those same references, so the bean shares its objects with callers.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

import java.util.List;

public class SignBean {

    private int curSignDays;
    private int signType;
    /**
     * Boxed Boolean, so it stays null until set; unboxing getSignExceedLimitFlag() into a boolean
     * in that state throws NullPointerException.
     */
    private Boolean signExceedLimitFlag;
    private SignEverydayBean curConfig;
    private List<SignEverydayBean> detailVOS;

    public SignEverydayBean getCurConfig() {
        return curConfig;
    }

    public int getCurSignDays() {
        return curSignDays;
    }

    /**
     * Returns the stored list itself, or null if never set, so changes a caller makes to it show
     * through this bean.
     */
    public List<SignEverydayBean> getDetailVOS() {
        return detailVOS;
    }

    public Boolean getSignExceedLimitFlag() {
        return signExceedLimitFlag;
    }

    public int getSignType() {
        return signType;
    }

    public void setCurConfig(SignEverydayBean curConfig) {
        this.curConfig = curConfig;
    }

    public void setCurSignDays(int curSignDays) {
        this.curSignDays = curSignDays;
    }

    public void setDetailVOS(List<SignEverydayBean> detailVOS) {
        this.detailVOS = detailVOS;
    }

    public void setSignExceedLimitFlag(Boolean signExceedLimitFlag) {
        this.signExceedLimitFlag = signExceedLimitFlag;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    @Override
    public String toString() {
        // curConfig and detailVOS print through their own toString, so each nested
        // SignEverydayBean expands in full inside this text.
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + curSignDays + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + signType + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + signExceedLimitFlag + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + curConfig + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + detailVOS + '}';
    }
}
