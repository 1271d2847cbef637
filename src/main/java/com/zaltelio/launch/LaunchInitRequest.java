/*
 * Runs the INIT launch stage. It builds an InitRequest from the ad config, and on an HTTP 200
 * reply it parses the body and publishes the returned settings globally. When the status is 0 it
 * also saves the ad config, stores a JSON copy under an app-specific key, and hands the response
 * to InitStateMachine before signalling that init has finished. Each failure path is reported to
 * StatTracker under the same event name with its own code: 100501 for a non-200 reply, 100401 for
 * a network error, 100502 for a nonzero status and 100402 for an exception.
 */
package com.zaltelio.launch;

import com.zaltelio.core.api.UMNAdConfig;

public class LaunchInitRequest extends BaseLaunchStrategy {
    /**
     * Static, so all instances share it, and each construction overwrites it with the current
     * wall-clock time in milliseconds.
     */
    public static long initTime;
    private final UMNAdConfig config;

    public LaunchInitRequest(UMNAdConfig config) {
        super();
        this.config = config;
        initTime = System.currentTimeMillis();
    }

    @Override
    public LaunchStrategy createRequest() {
        return new InitRequest(config);
    }

    @Override
    public void onResponse(NetResponse response) throws Exception {
        // A null response is handled like a non-200 one; then the ternaries yield null, so both
        // the message and the code field of the stat read "null".
        if (response != null && response.getCode() == 200) {
            parseInitResponse(response);
        } else {
            StatTracker.track(
                "status_md_launch_net_fail",
                StatTracker.buildParams(
                    "100501",
                    "http code: " + (response == null ? null : response.getCode()),
                    (response == null ? null : response.getCode()) + ""
                )
            );
        }
    }

    @Override
    public void onError(NetError error) {
        AdLog.error(error.toString());
        StatTracker.track(
            "status_md_launch_net_fail",
            StatTracker.buildParams(
                "100401",
                "网络异常，请查看网络情况！",
                error.code
            )
        );
    }

    private void parseInitResponse(NetResponse response) {
        try {
            InitResponse initResponse = InitResponse.parse(BodyConverter.convert(response.getBody()));

            // Settings are assigned before the status check, so they are published even when the
            // status is nonzero.
            ConfigHolder.Global.settings = initResponse.settings;

            // 状态码为 0 表示初始化成功
            if (initResponse.status == 0) {
                if (AdLog.debugEnabled) {
                    AdLog.debug("-----InitProcessor", GsonHolder.getInstance().toJson(InitJsonBuilder.build(initResponse)));
                }

                ConfigSaver.save(initResponse.adConfig);

                RequestSender.put(
                    String.format(ConfigHolder.Keys.initConfig, config.appId),
                    GsonHolder.getInstance().toJson(
                        InitJsonBuilder.build(initResponse)
                    )
                );

                // The response is stored before notifyInitFinished runs, so code reacting to the
                // notification can already read it.
                InitStateMachine.initResponse = initResponse;
                InitStateMachine.notifyInitFinished();
            } else {
                StatTracker.track(
                    "status_md_launch_net_fail",
                    StatTracker.buildParams(
                        "100502",
                        "初始化网络失败",
                        initResponse.status + ""
                    )
                );
                AdLog.error("初始化网络失败");
            }
        } catch (Exception e) {
            // An exception thrown while converting, parsing, saving or notifying lands here and is
            // reported with its message and an empty third field, since no status is available.
            StatTracker.track(
                "status_md_launch_net_fail",
                StatTracker.buildParams(
                    "100402",
                    e.getMessage(),
                    ""
                )
            );
            AdLog.printException(e);
        }
    }

    @Override
    public LaunchStage getStage() {
        return LaunchStage.INIT;
    }
}
