package com.zb.sdk;

import java.io.IOException;

public class DownloadResponseException extends IOException {

    public DownloadResponseException(int responseCode, long currentOffset) {
        super("Error,responseCode " + responseCode + ",currentOffset" + currentOffset);
    }
}
