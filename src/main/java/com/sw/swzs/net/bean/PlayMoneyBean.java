/*
 * One row of a money record list, whose itemType tells a MultiItemEntity adapter which layout to
 * use.
 */
package com.sw.swzs.net.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PlayMoneyBean implements MultiItemEntity {
    public static final int PICTURE_CONTENT = 0;
    public static final int PICTURE_TITLE = 1;

    /**
     * Defaults to PICTURE_CONTENT; set it to PICTURE_TITLE to make getItemType report a title row.
     */
    public int itemType = PICTURE_CONTENT;

    public Float amount;
    public long createTime;
    public int fundType;
    public Float userTotalAmount;
    public int currencyType;
    public String title;//标题
    public String showAmount;//正负的金额，
    public int index;//排序

    public String desc;//描述

    @Override
    public int getItemType() {
        return itemType;
    }
}
