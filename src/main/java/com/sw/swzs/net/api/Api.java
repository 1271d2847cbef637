/*
 * Declares the backend's Retrofit endpoints as one interface. Every method is a POST whose
 * response is converted into the shared ResultBean wrapper and emitted through an RxJava
 * Observable. Most methods take a Map that becomes the whole request body, so callers such as
 * Services must add signing or common fields before calling. Two methods take a path supplied at
 * run time, and two take a MultipartBody for uploads. Retrofit sends the HTTP request when the
 * Observable is subscribed, so each subscription sends a new request.
 */
package com.sw.swzs.net.api;

import com.sw.common.net.bean.ResultBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface Api {


    /**
     * Posts the map to a path given at run time. With encoded = true the string goes into the URL
     * without percent-encoding, so "a/b/c" spans three segments; the result is then resolved
     * against the Retrofit base URL.
     */
    @POST("{url}")
    Observable<ResultBean> postUrl(@Path(value = "url", encoded = true) String url, @Body Map<String, Object> data);

    /**
     * Handles the run-time path the same way as postUrl, but the multipart body is sent as it is,
     * with its own boundary content type, instead of going through the converter used for maps.
     */
    @POST("{url}")
    Observable<ResultBean> uploadByUrl(@Path(value = "url", encoded = true) String url, @Body MultipartBody body);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL. The same holds for every fixed path in this interface.
     */
    @POST("/api/file/secUpload/image")
    Observable<ResultBean> uploadImage(@Body MultipartBody body);

    /**
     * Services.checkVersion sends only the common parameters here and maps the response to
     * VersionBean.
     */
    @POST("/api/version/check")
    Observable<ResultBean> checkVersion(@Body Map<String, Object> data);

    @POST("/api/version/active")
    Observable<ResultBean> activeVersion(@Body Map<String, Object> data);

    @POST("/api/user/alipay")
    Observable<ResultBean> getUserAlipay(@Body Map<String, Object> map);

    /**
     * The four /api/daily/task endpoints below each send the caller's map unchanged as the body;
     * nothing in this interface enforces an order between the list, reward, complete and action
     * calls.
     */
    @POST("/api/daily/task/list")
    Observable<ResultBean> getDailyTaskList(@Body Map<String, Object> map);

    @POST("/api/daily/task/reward")
    Observable<ResultBean> postDailyTaskReward(@Body Map<String, Object> map);

    @POST("/api/daily/task/complete")
    Observable<ResultBean> postDailyTaskComplete(@Body Map<String, Object> map);

    @POST("/api/daily/task/action")
    Observable<ResultBean> postDailyTaskAction(@Body Map<String, Object> map);

    /**
     * Services does not send its detection reports here; reportDetection uses postPadErrorStat
     * instead.
     */
    @POST("/api/event/error-record")
    Observable<ResultBean> postEventErrorRecord(@Body Map<String, Object> map);

    @POST("/api/new/event/record/new")
    Observable<ResultBean> postNewEventRecord(@Body Map<String, Object> map);

    @POST("/api/clipboard/parse")
    Observable<ResultBean> parseClipboard(@Body Map<String, Object> map);

    @POST("/api/wx/ivt/detail/v2")
    Observable<ResultBean> getWxIvtDetailV2(@Body Map<String, Object> map);

    /**
     * Paired with postSingleActivityFake under /api/single/activity; the deprecated
     * getSingleActivityDetailList targets a separate /app/api path.
     */
    @POST("/api/single/activity/detail")
    Observable<ResultBean> getSingleActivityDetail(@Body Map<String, Object> data);

    @POST("/api/single/activity/fake")
    Observable<ResultBean> postSingleActivityFake(@Body Map<String, Object> data);


    /**
     * Deprecated and rooted at /app/api rather than /api. The annotation does not stop Retrofit
     * from building and sending the request.
     */
    @Deprecated
    @POST("/app/api/app/wdw/cfg")
    Observable<ResultBean> getWdwCfg(@Body Map<String, Object> map);
    /**
     * The six wdw methods on these consecutive lines each post the caller's map; getWdwUserList,
     * getWdwDetail, getWdwActiveList and getWdwSignTask further down extend the same /api/user/wdw
     * group.
     */
    @POST("/api/wdw/userCfg")
    Observable<ResultBean> getWdwUserCfg(@Body Map<String, Object> map);
    @POST("/api/wdw/activeCfg")
    Observable<ResultBean> getWdwActiveCfg(@Body Map<String, Object> map);
    @POST("/api/user/wdw/sign/state")
    Observable<ResultBean> getWdwSignState(@Body Map<String, Object> map);
    @POST("/api/user/wdw/ply")
    Observable<ResultBean> getWdwPlay(@Body Map<String, Object> map);
    @POST("/api/user/wdw/check/sign")
    Observable<ResultBean> getWdwCheckSign(@Body Map<String, Object> map);
    @POST("/api/user/wdw/mulply")
    Observable<ResultBean> getWdwMulply(@Body Map<String, Object> map);

    /**
     * Sign config and sign record share /api/activity/sign, which is separate from the
     * /api/user/wdw/sign paths above.
     */
    @POST("/api/activity/sign/config")
    Observable<ResultBean> getSignConfig(@Body Map<String, Object> map);

    @POST("/api/activity/sign/record")
    Observable<ResultBean> getSignRecord(@Body Map<String, Object> map);

    /**
     * Uses the same path as getWdwUserListAlt, so both send identical requests for identical maps.
     */
    @POST("/api/user/wdw/userList")
    Observable<ResultBean> getWdwUserList(@Body Map<String, Object> data);

    @POST("/api/user/wdw/detail")
    Observable<ResultBean> getWdwDetail(@Body Map<String, Object> map);

    /**
     * Services.reportDetection signs the caller's map and sends it here.
     */
    @POST("/api/pad/error-stat")
    Observable<ResultBean> postPadErrorStat(@Body Map<String, Object> data);

    /**
     * Deprecated; shares the /app/api/contain prefix with searchContain.
     */
    @Deprecated
    @POST("/app/api/contain/allList")
    Observable<ResultBean> getContainAllList(@Body Map<String, Object> map);

    @Deprecated
    @POST("/app/api/contain/search")
    Observable<ResultBean> searchContain(@Body Map<String, Object> map);

    /**
     * Deprecated and under /user/api; Services.openBarrierFree still calls it with a signed map
     * that holds a list of ids.
     */
    @Deprecated
    @POST("/user/api/package/new/openBarrierFree")
    Observable<ResultBean> openBarrierFree(@Body Map<String, Object> map);

    /**
     * Deprecated and under /user/api; Services.getBlockInfo still calls it with only the common
     * parameters.
     */
    @Deprecated
    @POST("/user/api/blk/info2")
    Observable<ResultBean> getBlkInfo2(@Body Map<String, Object> map);

    /**
     * Uses the same path as getWdwUserList above.
     */
    @POST("/api/user/wdw/userList")
    Observable<ResultBean> getWdwUserListAlt(@Body Map<String, Object> data);

    @POST("/api/user/wdw/activeList")
    Observable<ResultBean> getWdwActiveList(@Body Map<String, Object> data);

    @POST("/api/user/wdw/sign/task")
    Observable<ResultBean> getWdwSignTask(@Body Map<String, Object> data);

    @POST("/api/dist/recList")
    Observable<ResultBean> getDistRecList(@Body Map<String, Object> map);

    @POST("/api/white/info")
    Observable<ResultBean> getWhiteInfo(@Body Map<String, Object> map);

    @POST("/api/user/alipayInfo")
    Observable<ResultBean> getAlipayInfo(@Body Map<String, Object> map);

    /**
     * Posts /api/common/cfg. It is a different endpoint from getParameterCfg, which Services uses
     * for PackageParameterBean.
     */
    @POST("/api/common/cfg")
    Observable<ResultBean> getCommonCfg(@Body Map<String, Object> map);

    @POST("/api/zb/appUserInfo")
    Observable<ResultBean> getZbAppUserInfo(@Body Map<String, Object> map);

    @POST("/api/user/wx/bind")
    Observable<ResultBean> bindWechat(@Body Map<String, Object> map);

    @POST("/api/user/info")
    Observable<ResultBean> getUserInfo(@Body Map<String, Object> map);

    @POST("/api/user/random-wx-info")
    Observable<ResultBean> getRandomWxInfo(@Body Map<String, Object> map);

    @POST("/api/location/geo")
    Observable<ResultBean> getLocationGeo(@Body Map<String, Object> map);

    @POST("/api/location/regeo")
    Observable<ResultBean> getLocationRegeo(@Body Map<String, Object> map);

    @POST("/api/location/district")
    Observable<ResultBean> getLocationDistrict(@Body Map<String, Object> map);
    /**
     * This path is separate from the one used by getBankInfo2, which posts /api/user/bankInfo.
     */
    @POST("/api/user/bank")
    Observable<ResultBean> getUserBank(@Body Map<String, Object> map);

    /**
     * The six /api/shortplay endpoints run from here to getEpisodeRecord. getLibraryEnable and
     * getEpisodeRecord leave Shortplay out of their names but share the same path root.
     */
    @POST("/api/shortplay/library/list")
    Observable<ResultBean> getShortplayLibraryList(@Body Map<String, Object> map);

    @POST("/api/shortplay/category/list")
    Observable<ResultBean> getShortplayCategoryList(@Body Map<String, Object> map);

    @POST("/api/shortplay/library/get/enable")
    Observable<ResultBean> getLibraryEnable(@Body Map<String, Object> map);

    @POST("/api/shortplay/record/list")
    Observable<ResultBean> getShortplayRecordList(@Body Map<String, Object> map);

    @POST("/api/shortplay/top")
    Observable<ResultBean> getShortplayTop(@Body Map<String, Object> map);

    @POST("/api/shortplay/episode/record")
    Observable<ResultBean> getEpisodeRecord(@Body Map<String, Object> map);

    /**
     * Deprecated and under /app/multi/fession, as is getTeamDetailInfo.
     */
    @Deprecated
    @POST("/app/multi/fession/user/myInfo")
    Observable<ResultBean> getMultiUserInfo(@Body Map<String, Object> map);

    @POST("/api/delivery/data")
    Observable<ResultBean> getDeliveryData(@Body Map<String, Object> map);

    @POST("/api/feedback/list")
    Observable<ResultBean> getFeedbackList(@Body Map<String, Object> map);

    /**
     * getPddAuth and getTbAuth both sit under /api/rebate and differ only in one path segment.
     */
    @POST("/api/rebate/pdd/auth")
    Observable<ResultBean> getPddAuth(@Body Map<String, Object> map);

    @POST("/api/rebate/fund/my/estimated")
    Observable<ResultBean> getFundMyEstimated(@Body Map<String, Object> map);

    /**
     * The first of the /api/spread/income paths; dayBill, inviteRecord and teamRecord follow
     * further down.
     */
    @POST("/api/spread/income/total")
    Observable<ResultBean> getIncomeTotal(@Body Map<String, Object> map);

    @POST("/api/rebate/tb/auth")
    Observable<ResultBean> getTbAuth(@Body Map<String, Object> map);

    /**
     * Four /api/school/index reads run from here, followed by one /api/school/record write in
     * postSchoolRecordAction.
     */
    @POST("/api/school/index/groupCfg")
    Observable<ResultBean> getSchoolGroupCfg(@Body Map<String, Object> map);

    @POST("/api/school/index/content")
    Observable<ResultBean> getSchoolIndexContent(@Body Map<String, Object> map);

    @POST("/api/school/index/more")
    Observable<ResultBean> getSchoolIndexMore(@Body Map<String, Object> map);

    @POST("/api/school/index/tab")
    Observable<ResultBean> getSchoolIndexTab(@Body Map<String, Object> map);

    @POST("/api/school/record/action")
    Observable<ResultBean> postSchoolRecordAction(@Body Map<String, Object> map);

    @POST("/api/feedback/feedback")
    Observable<ResultBean> postFeedback(@Body Map<String, Object> map);
    @POST("/api/push/activity/list")
    Observable<ResultBean> getPushActivityList(@Body Map<String, Object> map);

    /**
     * checkInvalid and postUserInvalid post to separate paths, /api/user/invalidCheck and
     * /api/user/invalid; the interface imposes no order between the two calls.
     */
    @POST("/api/user/invalidCheck")
    Observable<ResultBean> checkInvalid(@Body Map<String, Object> map);
    @POST("/api/user/invalid")
    Observable<ResultBean> postUserInvalid(@Body Map<String, Object> map);

    @POST("/api/user/fund/list")
    Observable<ResultBean> getFundList(@Body Map<String, Object> map);

    @POST("/api/user/fund/active/list")
    Observable<ResultBean> getFundActiveList(@Body Map<String, Object> map);

    /**
     * Services.getPackageParameter sends the common parameters here and maps the response to
     * PackageParameterBean.
     */
    @POST("/api/parameter/cfg")
    Observable<ResultBean> getParameterCfg(@Body Map<String, Object> map);

    @POST("/api/share/manage/cfg")
    Observable<ResultBean> getShareManageCfg(@Body Map<String, Object> map);

    @POST("/api/share/cfg")
    Observable<ResultBean> getShareCfg(@Body Map<String, Object> map);

    /**
     * Services.fetchDynamicConfig sends the common parameters here and maps the response to
     * DynamicConfig.
     */
    @POST("/api/dync/cfg")
    Observable<ResultBean> getDyncCfg(@Body Map<String, Object> map);

    /**
     * Uses the same path as getIvtCfgAlt further down.
     */
    @POST("/api/ivt/cfg")
    Observable<ResultBean> getIvtCfg(@Body Map<String, Object> map);

    @POST("/api/react/native/check")
    Observable<ResultBean> checkReactNative(@Body Map<String, Object> map);

    @POST("/api/wx/ivt/list")
    Observable<ResultBean> getWxIvtList(@Body Map<String, Object> map);

    @POST("/api/spread/balance/info")
    Observable<ResultBean> getSpreadBalanceInfo(@Body Map<String, Object> map);

    @POST("/api/spread/user/info")
    Observable<ResultBean> getSpreadUserInfo(@Body Map<String, Object> map);

    @POST("/api/spread/user/res/info")
    Observable<ResultBean> getUserResInfo(@Body Map<String, Object> map);

    /**
     * Despite the get prefix, posts to the /res/udp path, which is distinct from the /res/info
     * path used by getUserResInfo.
     */
    @POST("/api/spread/user/res/udp")
    Observable<ResultBean> getSpreadUserResUdp(@Body Map<String, Object> map);

    @POST("/api/spread/income/dayBill")
    Observable<ResultBean> getIncomeDayBill(@Body Map<String, Object> map);

    @POST("/api/spread/income/inviteRecord")
    Observable<ResultBean> getIncomeInviteRecord(@Body Map<String, Object> map);

    @POST("/api/spread/income/teamRecord")
    Observable<ResultBean> getIncomeTeamRecord(@Body Map<String, Object> map);

    @POST("/api/agt/wx")
    Observable<ResultBean> getAgentWx(@Body Map<String, Object> map);

    @POST("/api/spread/first/page")
    Observable<ResultBean> getSpreadFirstPage(@Body Map<String, Object> map);

    @POST("/api/myfans/stat")
    Observable<ResultBean> getFansStat(@Body Map<String, Object> map);

    @POST("/api/myfans/spread")
    Observable<ResultBean> getFansSpread(@Body Map<String, Object> map);

    /**
     * Services.getCustomerCfg posts a signed map holding the constant 4 here; getCustomerCfgV2
     * targets the separate /v2/cfg path.
     */
    @POST("/api/cs/customer/cfg")
    Observable<ResultBean> getCustomerCfg(@Body Map<String, Object> map);

    /**
     * checkBeforeAct, rewardBeforeAct and checkAdLimit share /api/sigl/act/bef. Only checkAdLimit
     * is called from Services, which maps its response to AdLimitBean.
     */
    @POST("/api/sigl/act/bef/check")
    Observable<ResultBean> checkBeforeAct(@Body Map<String, Object> map);

    @POST("/api/sigl/act/bef/rwd")
    Observable<ResultBean> rewardBeforeAct(@Body Map<String, Object> map);

    @POST("/api/sigl/act/bef/checkAdLimit")
    Observable<ResultBean> checkAdLimit(@Body Map<String, Object> map);

    @POST("/api/dm/detection/report")
    Observable<ResultBean> postDetectionReport(@Body Map<String, Object> map);

    /**
     * Services.reportAdActStat wraps its list of stat maps under one key and sends the signed map
     * here.
     */
    @POST("/api/pad/ad-act-stat")
    Observable<ResultBean> postPadAdActStat(@Body Map<String, Object> map);

    /**
     * Deprecated; uses an /app/api path separate from getSingleActivityDetail's
     * /api/single/activity/detail.
     */
    @Deprecated
    @POST("/app/api/single/activity/new/detailList")
    Observable<ResultBean> getSingleActivityDetailList(@Body Map<String, Object> map);

    /**
     * getDmInfo, postDmErrorReport and postDetectionReport share the /api/dm root.
     */
    @POST("/api/dm/info")
    Observable<ResultBean> getDmInfo(@Body Map<String, Object> map);

    @POST("/api/dm/errorReport")
    Observable<ResultBean> postDmErrorReport(@Body Map<String, Object> map);

    @Deprecated
    @POST("/app/multi/fession/team/detailInfo")
    Observable<ResultBean> getTeamDetailInfo(@Body Map<String, Object> map);

    @POST("/api/dist/popPromoterQrLink")
    Observable<ResultBean> getPopPromoterQrLink(@Body Map<String, Object> map);

    /**
     * Deprecated and under /user/api, like openBarrierFree.
     */
    @Deprecated
    @POST("/user/api/package/new/install")
    Observable<ResultBean> installPackage(@Body Map<String, Object> map);
    @POST("/api/transfer/pdd/promotion")
    Observable<ResultBean> getPddPromotion(@Body Map<String, Object> map);

    /**
     * transferZl, transferHomeZl and transferActivityZl post to three distinct /api/transfer
     * paths.
     */
    @POST("/api/transfer/zl")
    Observable<ResultBean> transferZl(@Body Map<String, Object> map);

    @POST("/api/transfer/home/zl")
    Observable<ResultBean> transferHomeZl(@Body Map<String, Object> map);




    @POST("/api/dist/recOne")
    Observable<ResultBean> getDistRecOne(@Body Map<String, Object> map);
    /**
     * Uses the same path as getIvtCfg.
     */
    @POST("/api/ivt/cfg")
    Observable<ResultBean> getIvtCfgAlt(@Body Map<String, Object> map);

    @POST("/api/transfer/activity/zl")
    Observable<ResultBean> transferActivityZl(@Body Map<String, Object> map);

    /**
     * getDistNewDetail and getDistDetail post different paths, /api/dist/new/detail and
     * /api/dist/detail.
     */
    @POST("/api/dist/new/detail")
    Observable<ResultBean> getDistNewDetail(@Body Map<String, Object> map);

    @POST("/api/dist/inner-reward")
    Observable<ResultBean> getDistInnerReward(@Body Map<String, Object> map);

    @POST("/api/dist/detail")
    Observable<ResultBean> getDistDetail(@Body Map<String, Object> map);

    @POST("/api/spread/user/my/fans")
    Observable<ResultBean> getUserMyFans(@Body Map<String, Object> map);

    /**
     * getUserRights and getUserRights2 post different paths, ending in rights and rights2.
     */
    @POST("/api/spread/user/my/rights")
    Observable<ResultBean> getUserRights(@Body Map<String, Object> map);
    @POST("/api/spread/user/my/rights2")
    Observable<ResultBean> getUserRights2(@Body Map<String, Object> map);

    @POST("/api/cs/customer/v2/cfg")
    Observable<ResultBean> getCustomerCfgV2(@Body Map<String, Object> map);

    /**
     * Despite the 2 in its name, posts /api/user/bankInfo, which differs from getUserBank's
     * /api/user/bank.
     */
    @POST("/api/user/bankInfo")
    Observable<ResultBean> getBankInfo2(@Body Map<String, Object> map);

    @POST("/api/credentials/list")
    Observable<ResultBean> getCredentialsList(@Body Map<String, Object> map);

    /**
     * Shares the /api/delivery root with getDeliveryData.
     */
    @POST("/api/delivery/click")
    Observable<ResultBean> postDeliveryClick(@Body Map<String, Object> map);

    @POST("/api/dist/new/recList")
    Observable<ResultBean> getDistNewRecList(@Body Map<String, Object> map);

    @POST("/api/function/inlet/info")
    Observable<ResultBean> getFunctionInletInfo(@Body Map<String, Object> map);
}
