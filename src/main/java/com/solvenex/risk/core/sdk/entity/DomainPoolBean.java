package com.solvenex.risk.core.sdk.entity;

import java.util.List;

/**
 * The server's online domain pool (DomainPoolManager).
 */
public class DomainPoolBean {
    private List<String> domainNameList;

    public List<String> getDomainNameList() {
        return domainNameList;
    }
}
