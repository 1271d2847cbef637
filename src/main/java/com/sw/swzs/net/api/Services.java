/*
 * Wraps the Api from ApiManager in one shared instance and exposes calls that build request bodies
 * and can turn the ResultBean into a typed bean. Calls that send data pass their map, with keys
 * from StringFog.decrypt, through HttpParamsUtil.signParams; the rest send getCommonParams. Typed
 * calls use the static parse helpers inside map, so a conversion failure arrives as the
 * Observable's error.
 */
package com.sw.swzs.net.api;

import com.sw.common.net.bean.ResultBean;
import com.sw.common.utils.GsonUtils;
import com.sw.core.utils.HttpParamsUtil;
import com.sw.swzs.StringFog;
import com.sw.swzs.net.bean.AdLimitBean;
import com.sw.swzs.net.bean.CustomerBean;
import com.sw.swzs.net.bean.DynamicConfig;
import com.sw.swzs.net.bean.PackageParameterBean;
import com.sw.swzs.net.bean.VersionBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sj.mblog.Logx;

public class Services {

    /**
     * Created eagerly when the class loads; getInstance returns this same object.
     */
    public static final Services INSTANCE = new Services();

    public static Services getInstance() {
        return INSTANCE;
    }

    /**
     * Each parse helper passes its target class to ResultBean.getJavaBean. The throws clause
     * matches RxJava's Function, so a failure becomes onError in the calling map.
     */
    public static PackageParameterBean parsePackageParameter(ResultBean bean) throws Exception {
        return bean.getJavaBean(PackageParameterBean.class);
    }

    public static CustomerBean parseCustomer(ResultBean bean) throws Exception {
        return bean.getJavaBean(CustomerBean.class);
    }

    public static VersionBean parseVersion(ResultBean bean) throws Exception {
        return bean.getJavaBean(VersionBean.class);
    }

    public static DynamicConfig parseDynamicConfig(ResultBean bean) throws Exception {
        return bean.getJavaBean(DynamicConfig.class);
    }

    public static AdLimitBean parseAdLimit(ResultBean bean) throws Exception {
        return bean.getJavaBean(AdLimitBean.class);
    }

    /**
     * Fetched from ApiManager on every call rather than held in a field.
     */
    public Api getApi() {
        return ApiManager.Companion.getApi();
    }

    public Observable<ResultBean> openBarrierFree(List<String> useFulContainIds) {
        Map<String, Object> data = new HashMap<>();
        // The whole list goes into the map as one value under a single key, before signing.
        data.put(StringFog.decrypt("", ""), useFulContainIds);
        return getApi().openBarrierFree(HttpParamsUtil.signParams(data));
    }

    public Observable<ResultBean> getBlockInfo() {
        return getApi().getBlkInfo2(HttpParamsUtil.getCommonParams());
    }

    /**
     * 查询新版本信息，解析版本信息并返回
     */
    public Observable<VersionBean> checkVersion() {
        return getApi().checkVersion(HttpParamsUtil.getCommonParams()).map(Services::parseVersion);
    }

    /**
     * 客户信息相关
     */
    public Observable<CustomerBean> getCustomerCfg() {
        Map<String, Object> data = new HashMap<>();
        // Sends the constant 4 under one key; callers cannot choose another value.
        data.put(StringFog.decrypt("", ""), 4);
        return getApi().getCustomerCfg(HttpParamsUtil.signParams(data)).map(Services::parseCustomer);
    }

    public Observable<PackageParameterBean> getPackageParameter() {
        return getApi().getParameterCfg(HttpParamsUtil.getCommonParams()).map(Services::parsePackageParameter);
    }

    public Observable<ResultBean> reportDetection(Map<String, Object> data) {
        // Logs the caller's map as JSON before signParams runs.
        Logx.logDebug(StringFog.decrypt("", "") + GsonUtils.toJson(data));
        return getApi().postPadErrorStat(HttpParamsUtil.signParams(data));
    }

    public Observable<DynamicConfig> fetchDynamicConfig() {
        return getApi().getDyncCfg(HttpParamsUtil.getCommonParams()).map(Services::parseDynamicConfig);
    }

    public Observable<AdLimitBean> checkAdLimit(Integer adId) {
        Map<String, Object> data = new HashMap<>();
        // HashMap accepts a null adId, so a null argument still lands in the map.
        data.put(StringFog.decrypt("", ""), adId);
        return getApi().checkAdLimit(HttpParamsUtil.signParams(data)).map(Services::parseAdLimit);
    }

    public Observable<ResultBean> reportAdActStat(List<Map<String, Object>> actStats) {
        Logx.logDebug(StringFog.decrypt("", "") + GsonUtils.toJson(actStats));
        Map<String, Object> data = new HashMap<>();
        // The whole list becomes one value under a single key.
        data.put(StringFog.decrypt("", ""), actStats);
        return getApi().postPadAdActStat(HttpParamsUtil.signParams(data));
    }
}
