package com.zaltelio.launch;

import java.io.IOException;

/**
 * One stage of the launch: makes its request, sends it and hands the answer or the failure on.
 */
public abstract class BaseLaunchStrategy {
    public abstract LaunchStrategy createRequest();

    public abstract void onResponse(NetResponse response) throws Exception;

    public abstract void onError(NetError error);

    public abstract LaunchStage getStage();

    public void launch() {
        NetResponse response;
        try {
            response = createRequest().send();
        } catch (IOException e) {
            onError(new NetError("-1", String.valueOf(e.getMessage())));
            return;
        }
        try {
            onResponse(response);
        } catch (Exception e) {
            AdLog.printException(e);
        }
    }
}
