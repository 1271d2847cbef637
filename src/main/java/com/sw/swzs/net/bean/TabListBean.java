/*
 * Carries one tab entry of id, name and order number, with getters, setters and a toString that
 * joins StringFog pieces with the field values.
 */
package com.sw.swzs.net.bean;

import com.sw.swzs.StringFog;

public class TabListBean {

    /**
     * Boxed, so a missing id or order number stays null and unboxing it would throw.
     */
    private Integer id;
    private String name;
    private Integer orderNo;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String toString() {
        return StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + id
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + name + "'"
                + StringFog.HxMXg6ĀHxMXg6ႉĀ("", "") + orderNo + "}";
    }
}
