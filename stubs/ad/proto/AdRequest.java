package ad.proto;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Stand-in for the FireFly ad request: 1 req_id, 2 client_id, 3 ad_slot, 4 app, 5 bid_request,
 * 6 device, 7 app_meta, 8 debug, 9 api_version.
 */
public final class AdRequest extends Message {
    public static final String API_VERSION = "1";
    String reqId = "";
    String clientId = "";
    AdSlotInfo adSlot;
    AppInfo app;
    BidRequest bidRequest;
    Device device;
    AppMeta appMeta;
    boolean debug;
    String apiVersion = "";

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    void writeFields(CodedOutputStream out) throws IOException {
        string(out, 1, reqId);
        string(out, 2, clientId);
        message(out, 3, adSlot);
        message(out, 4, app);
        message(out, 5, bidRequest);
        message(out, 6, device);
        message(out, 7, appMeta);
        if (debug) {
            out.writeBool(8, true);
        }
        string(out, 9, apiVersion);
    }

    public static final class Builder {
        private final AdRequest message = new AdRequest();

        public Builder setReqId(String value) {
            message.reqId = value;
            return this;
        }

        public Builder withDefaults() {
            message.apiVersion = API_VERSION;
            return this;
        }

        public Builder setClientId(String value) {
            message.clientId = value;
            return this;
        }

        public Builder setAdSlot(AdSlotInfo value) {
            message.adSlot = value;
            return this;
        }

        public Builder setApp(AppInfo value) {
            message.app = value;
            return this;
        }

        public Builder setBidRequest(BidRequest value) {
            message.bidRequest = value;
            return this;
        }

        public Builder setDevice(Device value) {
            message.device = value;
            return this;
        }

        public Builder setAppMeta(AppMeta value) {
            message.appMeta = value;
            return this;
        }

        public Builder setDebug(boolean value) {
            message.debug = value;
            return this;
        }

        public AdRequest build() {
            return message;
        }
    }
}
