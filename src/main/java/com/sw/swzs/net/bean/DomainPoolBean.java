/*
 * Serializable pair of a domain string and a use-type int, where the int defaults to 0 when it is
 * never set.
 */
package com.sw.swzs.net.bean;

import java.io.Serializable;

public class DomainPoolBean implements Serializable {
    // 域名
    private String dm;

    // 域名使用类型
    private int useType;

    public String getDm() {
        return dm;
    }

    public int getUseType() {
        return useType;
    }

    public void setDm(String dm) {
        this.dm = dm;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }
}
