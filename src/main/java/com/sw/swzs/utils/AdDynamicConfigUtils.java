package com.sw.swzs.utils;

/**
 * The native-ad slots of the app's dialogs; a dialog names its slot by the slot's mod parameter.
 */
public class AdDynamicConfigUtils {

    public enum NATIVEPARAM {
        ADD_GROUP_DIALOG_NATIVE,
        CUSTOMER_QR_CODE_DIALOG_NATIVE,
        HEAD_RECRUIT_DIALOG_NATIVE;

        public String getModParam() {
            return name();
        }
    }
}
