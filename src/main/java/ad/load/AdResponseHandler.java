/*
 * Turns a raw network reply into a parsed BidResponse for an ad.callback.ResponseCallback, and
 * logs and tracks each outcome. An nbr of zero counts as success. Any other nbr, a protobuf parse
 * failure or a transport error becomes an error object. The listener is notified before the
 * tracking report is sent.
 */
package ad.load;

import com.firefly.yhcadsdk.sdk.base.api.ads.AdSlot;
import com.firefly.yhcadsdk.sdk.core.tracker.model.TrackerAdResponseModel;
import com.google.protobuf.InvalidProtocolBufferException;


import ads.sdk.core.mapper.ResponseMapper;
import ad.proto.AdType;
import ad.proto.BidResponse;
import ads.sdk.core.network.ResponseCallback;
import ads.sdk.core.tracker.AdReporter;
import ads.sdk.core.util.Logger2;

public final class AdResponseHandler implements ResponseCallback {
    public final String reqId;
    /**
     * Written fully qualified because the simple name ResponseCallback already refers to the
     * network callback this class implements.
     */
    public final ad.callback.ResponseCallback listener;
    public final AdSlot adSlot;
    public final AdType requestInfo;

    public AdResponseHandler(ad.callback.ResponseCallback listener, String reqId, AdSlot adSlot, AdType requestInfo) {
        this.listener = listener;
        this.reqId = reqId;
        this.adSlot = adSlot;
        this.requestInfo = requestInfo;
    }

    @Override
    public void onSuccess(Object response) {
        // Callers must pass a byte array. Any other type throws ClassCastException, which the
        // catch below does not handle.
        byte[] data = (byte[]) response;
        try {
            BidResponse download = BidResponse.parseFrom(data);
            Logger2.report(adSlot.getAdSlotId(), requestInfo, reqId, download.getNbr());
            if (download.getNbr() == 0) {
                listener.onResponse(download);
                AdReporter.report(ResponseMapper.toModel(download), requestInfo);
            } else {
                listener.onError(new ResponseError(download));
                TrackerAdResponseModel model = ResponseMapper.toModel(download);
                // On a no-bid, the tracker model carries the nbr as its result, so for example nbr
                // 3 is reported as "3".
                model.result=String.valueOf(download.getNbr());
                AdReporter.report(model, requestInfo);
            }
        } catch (InvalidProtocolBufferException e) {
            listener.onError(new ServerError());
            AdReporter.report(reqId, adSlot.getAdSlotId(), requestInfo, String.valueOf(20002));
            Logger2.report(e, "ad parse error reqId = " + reqId);
        }
    }

    @Override
    public void onError(int code, String message) {
        listener.onError(new CodeError(code, message));
        AdReporter.report(reqId, adSlot.getAdSlotId(), requestInfo, String.valueOf(code));
        Logger2.report(adSlot.getAdSlotId(), requestInfo, reqId, code);
    }
}
