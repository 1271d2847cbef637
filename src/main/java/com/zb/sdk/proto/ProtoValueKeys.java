/*
 * Integer keys for the values passed during SDK setup, including its config.
 */
package com.zb.sdk.proto;

public interface ProtoValueKeys {

    int Index_ZbConfig = 1;//sdk配置
    int Index_ZbConfig_Json = 3;//sdk配置json
    int Init_Listener = 2;//初始化回调

}
