/*
 * Integer codes naming pages to open, such as privacy and bill details.
 */
package com.zb.sdk.proto;

public interface RouterType {

    int CUSTOMER = 1;
    int PrivacyPage = 2;//打开隐私页
    int UsePage = 3;//打开使用协议
    int Bill_Detail = 4;//打开账单详情

}
