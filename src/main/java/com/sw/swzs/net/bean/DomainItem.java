/*
 * Pairs a domain name with a use-type code, and useType is boxed, so an unset value reads as null.
 */
package com.sw.swzs.net.bean;

public class DomainItem {
    private String domainName;
    private Integer useType;

    public String getDomainName() {
        return domainName;
    }

    public Integer getUseType() {
        return useType;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setUseType(Integer useType) {
        this.useType = useType;
    }
}
