package com.firefly.yhcadsdk.sdk.core.tracker.model;

/** Stand-in for the FireFly (yhc) ad SDK: the tracking record of one ad response and its result. */
public class TrackerAdResponseModel {
    public String req_id;
    public String ad_slot_id;
    public String ad_type;
    public String result;
}
