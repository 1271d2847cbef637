/*
 * Keeps one shared LocationManager that turns the device's last known location into an address and
 * keeps a local province and city table. The location path runs requestAddrLocation, then
 * requestPermissions and showLocationDialog when there is no fix, then requestAddrByLocation,
 * which sends "longitude,latitude" to a reverse-geocode API and passes the AddrBean to the
 * caller's callbacks. The region path starts at requestAddrWithPermission: it counts stored
 * provinces and cities and, if either table is empty, fetches the district tree, flattens it on a
 * worker thread and writes provinces before cities before signalling pendingCallback. resetPending
 * links showLocationDialog to resetAuth, so resetAuth only acts after the dialog has opened the
 * settings page.
 */
package com.sw.swzs.manager

import android.app.Activity
import android.location.Location
import android.text.TextUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sw.common.utils.HandlerUtil
import com.sw.core.SDKCore
import com.sw.core.utils.DeviceUtils
import com.sw.core.utils.HttpParamsUtil
import com.sw.lib.xutil.net.JsonUtil
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.CommonCallback
import com.sw.swzs.StringFog
import com.sw.swzs.db.WzRoom
import com.sw.swzs.db.addr.AddrAreaBean
import com.sw.swzs.db.addr.AddrCityBean
import com.sw.swzs.db.addr.AddrProvinceBean
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.AddrBean
import com.sw.swzs.net.bean.AddrRes
import com.sw.swzs.utils.ActivityUtils
import com.sw.swzs.utils.SPUtilsApp
import com.sw.swzs.widegt.dialogs.LoactionDialog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import sj.mblog.Logx

/**
 * 功能：省市区
 */
class LocationManager {

    companion object {
        @JvmStatic
        fun getInstance() = ManagerHolder.get()
    }

    /**
     * The object's instance is created once, when ManagerHolder is first accessed. Because every
     * getInstance call returns it, all fields below are shared by every caller.
     */
    object ManagerHolder {
        val instance = LocationManager()
        fun get(): LocationManager {
            return instance
        }
    }

    /**
     * Set to 1 by getAddrLocation and to 2 by requestAddrForRn; in this class it is only read by
     * the log in resetAuth.
     */
    private var requestType = 0

    private var addrCallback: CommonCallback? = null

    /**
     * Set when a type 2 dialog sends the user to the settings page; resetAuth acts on it once and
     * then clears it.
     */
    private var resetPending = false

    /**
     * Holds the callback from the latest requestAddrWithPermission call. A second call made before
     * a fetch ends replaces it, so only that caller gets the result. It is never cleared after it
     * runs.
     */
    private var pendingCallback: ((Boolean) -> Unit)? = null

    /**
     * Replaced each time showLocationDialog builds a dialog, so it refers only to the most recent
     * dialog.
     */
    var locationDialog: LoactionDialog? = null

    /**
     * 缓存的地址
     */
    private var cachedAddr: AddrBean? = null

    /**
     * Lazy load: the in-memory value comes first, then the JSON in SharedPreferences. An empty
     * stored string leaves the result null. A parsed value stays in memory for later calls until
     * onAddrSelected overwrites it.
     */
    fun getCachedAddr(): AddrBean? {

        if (cachedAddr == null) {
            val addrStr = SPUtilsApp.getString(StringFog.decrypt("", ""), "")
            if (!TextUtils.isEmpty(addrStr)) {
                cachedAddr = JsonUtil.fromJson(addrStr, AddrBean::class.java)
            }
        }
        return cachedAddr
    }

    /**
     * 请求经纬度
     */
    fun requestAddrLocation(isForce: Boolean, act: Activity, onSuccess: (AddrBean?) -> Unit, onFailed: (String?) -> Unit
    ) {

        // A last known fix is used at once, so no permission prompt appears when a fix already
        // exists.
        val lastLocation = DeviceUtils.getLastLocation(SDKCore.getContext())
        if (lastLocation != null) {
            requestAddrByLocation(lastLocation, onSuccess, onFailed)
        } else {

            // With no fix, ask for permission and read the location again. If permission is
            // granted but there is still no fix, a toast is shown and onFailed gets an empty
            // message. If permission is denied, onFailed gets a fixed message.
            requestPermissions(isForce, act,  { it ->
                if (it) {
                    val location = DeviceUtils.getLastLocation(SDKCore.getContext())
                    if (location == null) {
                        ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                        onFailed("")
                    } else {
                        requestAddrByLocation(location, onSuccess, onFailed)
                    }
                } else {
                    onFailed(StringFog.decrypt("", ""))
                }
            })

        }

    }



    /**
     * If permission is already granted, onPermissionBack(true) runs at once, on the caller's
     * thread. Otherwise the XXPermissions request runs, and clickTime records when it started so
     * the time until denial can be measured.
     */
    private fun requestPermissions(isForce: Boolean, act: Activity, onPermissionBack: (Boolean) -> Unit) {
        val permissions = arrayListOf(StringFog.decrypt("", ""))
        val hasPermission = XXPermissions.isGranted(act, permissions)
        if (hasPermission) {
            onPermissionBack(true)
        } else {
            val clickTime = System.currentTimeMillis()
            XXPermissions.with(act).permission(permissions).request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    onPermissionBack(true)
                    Logx.logDebug(StringFog.decrypt("", ""))
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    onPermissionBack(false)
                    Logx.logDebug(StringFog.decrypt("", ""))
                    // Non-forced callers only get onPermissionBack(false). Forced callers also see
                    // one of the two dialog types.
                    if (!isForce) return
                    // 拒绝返回过快时提示去设置页授权，否则提示重新申请
                    val delta = System.currentTimeMillis() - clickTime
                    // Worked example: a denial 200 ms after the request gives delta 200 < 500, so
                    // type 2 opens the settings page. A denial after 1500 ms gives type 1, which
                    // offers another request.
                    if (delta < 500L) {
                        showLocationDialog(act, 2)
                    }
                    else {
                        showLocationDialog(act, 1)
                    }
                }
            })
        }
    }

    /**
     * 显示提示框
     */
    private fun showLocationDialog(act: Activity, type: Int) {

        // Permission is checked again so no dialog appears if it was granted while the request was
        // running.
        val permissions = arrayListOf(StringFog.decrypt("", ""))
        val hasPermission = XXPermissions.isGranted(act, permissions)
        if (hasPermission) {
            return
        }

        locationDialog = LoactionDialog(act, type, object : DialogOkOrNotListener {
            override fun onCancel() {

            }

            // Type 1 asks again with isForce true and an empty callback, so a fast second denial
            // can lead to a type 2 dialog, but the result never reaches the first caller. Type 2
            // opens the settings page with request code 300 and sets resetPending so that
            // resetAuth checks again later.
            override fun onNotOk() {
                if (type == 1) {
                    requestPermissions(true, act) {}
                }

                if (type == 2) {
                    XXPermissions.startPermissionActivity(act, permissions, 300)
                    resetPending = true
                }
            }

        })
        locationDialog?.show()

    }

    /**
     * 根据经纬度获取地址
     */
    private fun requestAddrByLocation(l: Location, onSuccess: (AddrBean?) -> Unit, onFailed: (String?) -> Unit) {
        // Longitude comes first: longitude 116.4 and latitude 39.9 give "116.4,39.9". The same
        // string is written into the returned AddrBean's meLocation.
        val meLocation = l.longitude.toString() + "," + l.latitude
        val params: MutableMap<String, Any> = HashMap()
        params[StringFog.decrypt("", "")] = meLocation
        Services.getInstance().getApi()
            .getLocationRegeo(HttpParamsUtil.buildParams(params))
            .subscribe(object : DefaultConsumer<AddrBean?>(false) {
                // The server message is only shown as a toast. The caller's onFailed always gets
                // an empty string.
                override fun onError(code: String, msg: String?) {
                    Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + msg)
                    ToastUtils.showToastIfNotEmpty(msg)
                    onFailed("")
                }

                // A null body still goes to onSuccess as null; meLocation is only set on a
                // non-null bean.
                override fun onSuccess(data: AddrBean?) {
                    Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + data)
                    if (data != null) {
                        data.meLocation = meLocation
                    }
                    onSuccess(data)
                }

            })
    }

    /**
     * 定位并回调地址
     */
    fun getAddrLocation(isForce: Boolean, act: Activity, onLocationBack: (AddrBean?, String?) -> Unit) {
        requestType = 1

        // Turns the two callbacks into one: success gives (address, "") and failure gives (null,
        // message).
        requestAddrLocation(isForce, act, {
            onLocationBack(it!!, "")
        }
            , {
            onLocationBack(null, it)
        })
    }

    /**
     * The memory cache is always updated. Persisting and notifying happen only when addrCallback
     * is set. The JSON is stored only when city is non-empty, but the callback gets the JSON in
     * every case.
     */
    fun onAddrSelected(addr: AddrBean) {
        cachedAddr = addr
        addrCallback?.let { cb ->

            if (!TextUtils.isEmpty(addr.city)) {
                SPUtilsApp.putString(StringFog.decrypt("", ""), JsonUtil.toJson(addr))
            }
            cb.onResult(JsonUtil.toJson(addr))
        }
    }

    /**
     * 设置地址选择回调
     */
    fun setAddrCallback(onRnBack: CommonCallback) {
        addrCallback = onRnBack
    }

    /**
     * Filled in by startRnLocation; requestAddrForRn does nothing until rnCallback is set.
     */
    private var rnCallback: CommonCallback? = null
    private var rnType: String? = null


    /**
     * 设置地址回调
     */
    fun startRnLocation(type: String, onRnBack: CommonCallback) {
        rnCallback = onRnBack
        rnType = type
        requestAddrForRn()
    }

    /**
     * Runs at most once for each time resetPending was set. With no live activity it only logs. If
     * permission is now granted it only logs requestType. If permission is still denied it asks
     * again; a denial after more than 500 ms shows the type 1 dialog, and a faster one shows
     * nothing.
     */
    fun resetAuth() {
        Logx.logDebug(StringFog.decrypt("", "") + resetPending)
        if (!resetPending) return
        resetPending = false

        val act = ActivityUtils.currentActivity
        if (act == null || act.isDestroyed) {
            Logx.logDebug(StringFog.decrypt("", ""))
        } else {
            val permissions = arrayListOf(StringFog.decrypt("", ""))
            val hasLocationPermission = XXPermissions.isGranted(act, permissions)
            Logx.logDebug(StringFog.decrypt("", "") + hasLocationPermission)
            if (hasLocationPermission) {
                Logx.logDebug(StringFog.decrypt("", "") + requestType)

            } else {
                Logx.logDebug(StringFog.decrypt("", ""))
                val clickTime = System.currentTimeMillis()
                XXPermissions.with(act).permission(permissions).request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        val delta = System.currentTimeMillis() - clickTime
                        if (delta > 500L) showLocationDialog(act, 1)
                    }

                })
            }
        }
    }


    /**
     * The force flag is true only when rnType equals one fixed key. Both result lambdas are empty,
     * so this call does not pass an address to rnCallback.
     */
    fun requestAddrForRn() {
        if (rnCallback == null) {
            return
        }
        requestType = 2

        val act = ActivityUtils.currentActivity
        val forRN = rnType == StringFog.decrypt("", "")
        requestAddrLocation(forRN, act!!, {
        }
            , {

        })

    }

    /**
     * 请求省市区
     */
    fun requestAddrWithPermission(method : (Boolean)->Unit) {

        // When both tables have rows, method(true) runs on the count observer's thread and no
        // request is sent. Otherwise the callback is stored first, so the fetch result, which is
        // posted through HandlerUtil on success, can reach it.
        loadAllProvinces { hasProvinces ->
            if (hasProvinces) {
                loadCityAll { hasCities ->
                    if (hasCities) {
                        method(true)
                    } else {
                        pendingCallback = method
                        fetchAddrData()
                    }
                }

            } else {
                pendingCallback = method
                fetchAddrData()
            }

        }
    }


    internal fun fetchAddrData() {
        val params: MutableMap<String, Any> = HashMap()
        params[StringFog.decrypt("", "")] = StringFog.decrypt("", "")
        params[StringFog.decrypt("", "")] = StringFog.decrypt("", "")
        params[StringFog.decrypt("", "")] = 1
        params[StringFog.decrypt("", "")] = 40
        Services.getInstance().getApi()
            .getLocationGeo(HttpParamsUtil.buildParams(params))
            .subscribe(object : DefaultConsumer<AddrRes?>(false) {
                // On a network error the message is shown as a toast and the pending callback gets
                // false on the subscriber's thread, without being posted through HandlerUtil.
                override fun onError(code: String, msg: String?) {
                    Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + msg)
                    ToastUtils.showToastIfNotEmpty(msg)
                    pendingCallback?.invoke(false)
                }

                override fun onSuccess(data: AddrRes?) {
                    Logx.logDebug(StringFog.decrypt("", ""), StringFog.decrypt("", "") + data)
                    onAddrData(data)
                }
            })
    }

    /**
     * A null response fails at once. Otherwise flattening and saving run on a new Thread, away
     * from the caller's thread.
     */
    fun onAddrData(data: AddrRes?) {
        if (data == null) {
            pendingCallback?.invoke(false)
            return
        }
        Thread {
            saveAddrTree(data)
        }.start()
    }

    private fun saveAddrTree(res: AddrRes) {

        val provinceList: MutableList<AddrProvinceBean> = java.util.ArrayList()
        val cityList: MutableList<AddrCityBean> = java.util.ArrayList()
        val areaList: MutableList<AddrAreaBean> = java.util.ArrayList()
        val districts = res.districts
        if (districts == null || districts.size == 0) {
            pendingCallback?.invoke(false)
            return
        }
        // One top-level node is treated as a wrapper, and its children become the provinces: one
        // node with 34 children gives 34 provinces. With several top nodes, each of them is a
        // province.
        val traverseDistricts =  if (districts.size == 1) {
            districts[0].districts
        } else {
            districts
        }
        for (districtProvince in traverseDistricts) {
            val province = AddrProvinceBean()
            province.name = districtProvince.name
            province.adcode = districtProvince.adcode
            province.level = districtProvince.level
            provinceList.add(province)

            // Each city stores its province's adcode; getCities later looks cities up by that
            // value.
            for (districtCity in districtProvince.districts) {
                val city = AddrCityBean()
                city.name = districtCity.name
                city.adcode = districtCity.adcode
                city.level = districtCity.level
                city.addrProvinceCode = districtProvince.adcode
                cityList.add(city)
                for (districtAera in districtCity.districts) {
                    val areaBean = AddrAreaBean()
                    areaBean.name = districtAera.name
                    areaBean.adcode = districtAera.adcode
                    areaBean.level = districtAera.level
                    areaBean.adCityCode = districtAera.adcode
                    areaList.add(areaBean)
                }
            }
        }
        // Provinces are written first, and cities only after provinces succeed. Every result is
        // posted through HandlerUtil. If a list is empty, its save method returns without calling
        // back, so pendingCallback is not invoked.
        saveProvinces(provinceList) { isOk ->
            if (isOk) {
                saveCities(cityList) { citiesOk ->
                    if (citiesOk) {
                        HandlerUtil.post { pendingCallback?.invoke(true) }
                    } else {
                        HandlerUtil.post { pendingCallback?.invoke(false) }
                    }
                }
            } else {
                HandlerUtil.post { pendingCallback?.invoke(false) }
            }
        }

    }


    /**
     * onNext reports success and onError reports failure. A null or empty list returns without
     * calling onBack.
     */
    private fun saveProvinces(data: List<AddrProvinceBean>?, onBack: (isSuccess: Boolean) -> Unit) {
        if (data == null || data.size == 0) {
            return
        }
        val addrProvinceDb = WzRoom.getAddrProvinceDb(SDKCore.getContext())
        addrProvinceDb.insertAllAsync(data, object : Observer<List<AddrProvinceBean>> {
            override fun onSubscribe(d: Disposable) {
                Logx.logDebug(StringFog.decrypt("", ""))
            }

            override fun onNext(t: List<AddrProvinceBean>) {
                Logx.logDebug(StringFog.decrypt("", ""))
                onBack(true)
            }

            override fun onError(e: Throwable) {
                Logx.logDebug(StringFog.decrypt("", "") + e)
                onBack(false)
            }

            override fun onComplete() {
                Logx.logDebug(StringFog.decrypt("", ""))

            }

        })
    }

    /**
     * Works like saveProvinces but uses the city DAO's insertAll; an empty list also returns
     * without calling onBack.
     */
    private fun saveCities(data: List<AddrCityBean>?, onBack: (isSuccess: Boolean) -> Unit) {
        if (data == null || data.size == 0) {
            return
        }
        val addrCityDb = WzRoom.getAddrCityDb(SDKCore.getContext())
        addrCityDb.insertAll(data, object : Observer<List<AddrCityBean>>{
            override fun onSubscribe(d: Disposable) {
                Logx.logDebug(StringFog.decrypt("", ""))
            }

            override fun onNext(t: List<AddrCityBean>) {
                Logx.logDebug(StringFog.decrypt("", ""))
                onBack(true)
            }

            override fun onError(e: Throwable) {
                Logx.logDebug(StringFog.decrypt("", "") + e)
                onBack(false)
            }

            override fun onComplete() {
                Logx.logDebug(StringFog.decrypt("", ""))

            }

        })
    }

    /**
     * Only logs the outcome and has no callback, so callers cannot learn whether the areas were
     * stored.
     */
    private fun saveAreas(data: List<AddrAreaBean?>?) {
        if (data == null || data.size == 0) {
            return
        }
        val addrAreaDb = WzRoom.getAddrAreaDb(SDKCore.getContext())
        addrAreaDb.insertAllAsync(data, object : Observer<List<AddrAreaBean?>?> {
            override fun onSubscribe(d: Disposable) {
                Logx.logDebug(StringFog.decrypt("", ""))
            }

            override fun onNext(t: List<AddrAreaBean?>) {
                Logx.logDebug(StringFog.decrypt("", ""))
            }

            override fun onError(e: Throwable) {
                Logx.logDebug(StringFog.decrypt("", "") + e)
            }

            override fun onComplete() {
                Logx.logDebug(StringFog.decrypt("", ""))
            }
        })
    }

    /**
     * 查询本地是否已有省数据
     */
    fun loadAllProvinces(onBack: (hasData: Boolean) -> Unit) {
        // Reports true only when the stored province count is above zero; a query error counts as
        // no data.
        val addrProvinceDb = WzRoom.getAddrProvinceDb(SDKCore.getContext())
        addrProvinceDb.countAsync(object : Observer<Int>{
            override fun onSubscribe(d: Disposable) {
                Logx.logDebug(StringFog.decrypt("", ""))
            }

            override fun onNext(t: Int) {
                // The count is read as a Number and converted with toInt before it is compared
                // with zero.
                val count = (t as Number).toInt()
                Logx.logDebug(StringFog.decrypt("", "") + count)
                onBack(count > 0)
            }

            override fun onError(e: Throwable) {
                Logx.logDebug(StringFog.decrypt("", "") + e)
                onBack(false)
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Same check as loadAllProvinces, for the city table; a count of zero or an error gives false.
     */
    fun loadCityAll(onBack: (hasData: Boolean) -> Unit) {
        val addrCityDb = WzRoom.getAddrCityDb(SDKCore.getContext())
        addrCityDb.count(object : Observer<Int>{
            override fun onSubscribe(d: Disposable) {
                Logx.logDebug(StringFog.decrypt("", ""))
            }

            override fun onNext(t: Int) {
                val count = (t as Number).toInt()
                Logx.logDebug(StringFog.decrypt("", "") + count)
                onBack(count > 0)
            }

            override fun onError(e: Throwable) {
                Logx.logDebug(StringFog.decrypt("", "") + e)
                onBack(false)
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Errors are ignored, so onBack is only called when the query returns a list.
     */
    fun getProvinces(onBack: (datas: List<AddrProvinceBean?>?) -> Unit) {
        val addrProvinceDb = WzRoom.getAddrProvinceDb(SDKCore.getContext())
        addrProvinceDb.getAllAsync(object : Observer<List<AddrProvinceBean?>?> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: List<AddrProvinceBean?>) {
                Logx.logDebug(StringFog.decrypt("", "") + t.size)
                onBack(t)
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Matches on the province adcode stored for each city during saveAddrTree; errors are ignored,
     * so onBack does not run on failure.
     */
    fun getCities(provinceCode: String, onBack: (datas: List<AddrCityBean?>?) -> Unit) {
        val addrCityDb = WzRoom.getAddrCityDb(SDKCore.getContext())
        addrCityDb.queryByProvinceCode(provinceCode, object : Observer<List<AddrCityBean?>?> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: List<AddrCityBean?>) {
                Logx.logDebug(StringFog.decrypt("", "") + t.size)
                onBack(t)
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }

    /**
     * 清空缓存
     */
    fun clearCache() {
        // Empties the province, city and area tables, so the next requestAddrWithPermission
        // fetches again. It leaves cachedAddr and the saved address JSON alone.
        val myInstance = SDKCore.getContext()

        WzRoom.getAddrProvinceDb(myInstance).deleteAllAsync()
        val addrCityDb = WzRoom.getAddrCityDb(myInstance)
        addrCityDb.deleteAll()
        WzRoom.getAddrAreaDb(myInstance).clearAllAsync()


    }

}
