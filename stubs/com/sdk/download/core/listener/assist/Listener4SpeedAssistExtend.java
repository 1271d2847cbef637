// Stand-in for com.sdk.download (an OkDownload-style downloader), which no registry serves:
// the model handed to infoReady.
package com.sdk.download.core.listener.assist;

public class Listener4SpeedAssistExtend {
    public static class Listener4SpeedModel {
    }
}
