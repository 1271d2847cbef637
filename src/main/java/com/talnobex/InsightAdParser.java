/*
 * Turns a JSON bid response into at most one UnifyAdInfo and reports it to a native-ad listener.
 * Only the first ad of the first bid is used. Its text, layout, media, links, display data and
 * tracking lists are copied over, and the request, impression, pid, crid and price values go into
 * an extra-info map. When no ad can be built, the body is parsed again as a plain JSON object to
 * recover an error code and message.
 */
package com.talnobex;

import com.ixvovo.openadsdk.api.IAdLoader;
import com.ixvovo.openadsdk.common.ImageInfo;
import com.ixvovo.openadsdk.common.UnifyAdInfo;
import com.ixvovo.openadsdk.common.VideoInfo;
import com.ixvovo.openadsdk.entity.insight.AdDspDisplayInfo;
import com.ixvovo.openadsdk.entity.insight.AdImageInfo;
import com.ixvovo.openadsdk.entity.insight.AdInfo;
import com.ixvovo.openadsdk.entity.insight.AdInteractInfo;
import com.ixvovo.openadsdk.entity.insight.AdLayoutInfo;
import com.ixvovo.openadsdk.entity.insight.AdVideoInfo;
import com.ixvovo.openadsdk.entity.insight.BidInfo;
import com.ixvovo.openadsdk.entity.insight.InsightInfo;
import com.ixvovo.openadsdk.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 响应报文解析
 */
public final class InsightAdParser {

    public static void handleResponse(IAdLoader.OnNativeAdLoadListener listener, String bean) {
        InsightInfo parseInfo = JsonUtils.parseObject(bean, InsightInfo.class);

        UnifyAdInfo insightAdInfo = null;
        // A null parse, a failed status or an empty bid list all leave insightAdInfo null, which
        // selects the error path below.
        if (parseInfo != null && parseInfo.isSuccess() && parseInfo.getBidInfoList() != null
                && !parseInfo.getBidInfoList().isEmpty()) {
            // Later bids and ads are ignored. A first bid with a null or empty ad list also leads
            // to the error path, even when the status succeeded.
            BidInfo bidInfo = parseInfo.getBidInfoList().get(0);
            List<AdInfo> adInfoList = bidInfo.getAdInfoList();
            if (adInfoList != null && !adInfoList.isEmpty()) {
                AdInfo adInfo = adInfoList.get(0);
                insightAdInfo = new UnifyAdInfo();
                // The map is filled in steps and attached only at the end, after fillExtraInfo has
                // run on the same object.
                Map<String, Object> extraInfoMap = new HashMap<>();
                extraInfoMap.put("req_id", bidInfo.getId());
                extraInfoMap.put("imp_id", bidInfo.getImpId());
                insightAdInfo.setTitle(adInfo.getTitle());
                insightAdInfo.setSubTitle(adInfo.getSubTitle());

                extraInfoMap.put("pid", adInfo.getPid());
                extraInfoMap.put("crid", adInfo.getCrid());
                extraInfoMap.put("price", adInfo.getPrice());

                AdLayoutInfo layout = adInfo.getLayout();
                if (layout != null) {
                    // Show time and interact info are set only when a layout exists; with no
                    // layout these setters are not called.
                    insightAdInfo.setSplashShowTime(layout.getShowTime());
                    AdInteractInfo interact = layout.getInteract();
                    if (interact != null) {
                        insightAdInfo.setAdInteractInfo(interact);
                    }
                }

                AdVideoInfo video = adInfo.getVideo();
                if (video != null) {
                    // Video and image data are copied into the SDK's own types field by field.
                    // Interact, APK and display info objects are passed on as they are.
                    VideoInfo info = new VideoInfo();
                    info.setDuration(video.getDuration());
                    info.setHeight(video.getHeight());
                    info.setWidth(video.getWidth());
                    info.setUrl(video.getUrl());
                    info.setSize(video.getSize());
                    insightAdInfo.setVideoInfo(info);
                }

                AdImageInfo image = adInfo.getImage();
                if (image != null) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setImageUrl(image.getUrl());
                    imageInfo.setWidth(image.getWidth());
                    imageInfo.setHeight(image.getHeight());
                    insightAdInfo.setImageInfo(imageInfo);
                }
                if (adInfo.getLogo() != null) {
                    insightAdInfo.setLogoUrl(adInfo.getLogo().getUrl());
                }
                insightAdInfo.setDpUrl(adInfo.getDpLink());
                insightAdInfo.setLdpUrl(adInfo.getLdpUrl());
                insightAdInfo.setAdApkInfo(adInfo.getApk());
                AdDspDisplayInfo dspDisplay = adInfo.getDspDisplay();
                if (dspDisplay != null) {
                    insightAdInfo.setAdDspDisplayInfo(dspDisplay);
                }

                AdInfoConverter.fillExtraInfo(adInfo, insightAdInfo);


                // The tracking URL lists are handed over exactly as AdInfo returns them, including
                // null when a list is absent.
                insightAdInfo.setDpMonitorList(adInfo.getDpMonitorList());
                insightAdInfo.setImpMonitorList(adInfo.getpMonitorList());
                insightAdInfo.setClickMonitorList(adInfo.getcMonitorList());
                insightAdInfo.setDownloadStartMonitorList(adInfo.getdStartMonitorList());
                insightAdInfo.setDownloadFinishMonitorList(adInfo.getdFinishMonitorList());
                insightAdInfo.setCsmMonitorList(adInfo.getCsmMonitorList());

                insightAdInfo.setWinMonitorList(adInfo.getWinMonitorList());
                insightAdInfo.setLossMonitorList(adInfo.getLossMonitorList());
                insightAdInfo.setExtraInfo(extraInfoMap);
            }
        }

        // With no listener, the built ad or the error is dropped.
        if (listener != null) {
            if (insightAdInfo != null) {
                List<UnifyAdInfo> list = new ArrayList<>();
                list.add(insightAdInfo);
                listener.onAdLoaded(list);
            } else {
                // These defaults apply when the body is not JSON or lacks the keys. For example,
                // {"msg_code":"204","msg":"no fill"} reports 204 and "no fill". A non-numeric
                // msg_code such as "x" makes parseInt throw, so the code stays -1.
                int errCode = -1;
                String errMsg = "";
                JSONObject object = JsonUtils.parseObject(bean);
                if (object != null) {
                    if (object.containsKey("msg_code")) {
                        try {
                            errCode = Integer.parseInt(object.getString("msg_code"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (object.containsKey("msg")) {
                        errMsg = object.getString("msg");
                    }
                }
                listener.onAdLoadErr(errCode, errMsg);
            }
        }
    }
}
