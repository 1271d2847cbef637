// Stand-in for VasDolly (com.tencent.vasdolly), which no registry serves: reads the channel string
// kept under pair ID 0x881155ff in the installed APK's signing block; null when there is none.
package com.tencent.vasdolly.helper;

import android.content.Context;

import com.meituan.android.walle.PayloadReader;

import java.io.File;

public final class ChannelReaderUtil {
    private static final int CHANNEL_BLOCK_ID = 0x881155ff;

    public static String getChannel(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        return apkPath == null ? null : PayloadReader.getString(new File(apkPath), CHANNEL_BLOCK_ID);
    }
}
