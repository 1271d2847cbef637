/*
 * Maps numeric network firm ids to ad provider keys and back, using AdNetworkType entries parsed
 * lazily from a JSON string kept in RiskSPUtils storage. Both methods share the static
 * networkList, and whichever runs first loads it. While the list stays null, every call retries
 * the load and also calls SHNAdManagerHolder.getNetworkIds(). When no entry matches, transform
 * falls back to a fixed switch and transformList falls back to an empty list.
 */
package com.solvenex.ad.taku;

import com.google.gson.reflect.TypeToken;
import com.solvenex.common.bean.AdNetworkType;
import com.solvenex.risk.core.utils.RiskJsonUtil;
import com.solvenex.risk.core.utils.RiskLogUtils;
import com.solvenex.risk.core.utils.RiskSPUtils;

import java.util.ArrayList;
import java.util.List;

import text.codec.StringDecoder;

import adsource.AdSourceFactory;

public class SHNNetwork {

    /**
     * Null means the list is not loaded yet, or the last load threw or yielded null.
     */
    public static List<AdNetworkType> networkList;

    public static String transform(int netWorkFirmId){
        if(networkList == null){

            try{
                // Exceptions are printed and swallowed, so a bad stored string leaves the list
                // null and the next call tries again.
                networkList = RiskJsonUtil.fromJson(RiskSPUtils.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), new TypeToken<List<AdNetworkType>>(){}.getType());

            }catch (Exception e){
                e.printStackTrace();
            }

        }
        if(networkList != null){
            for(AdNetworkType adNetworkType : networkList){
                // Ids are held as strings, so the firm id is compared as its decimal text, and the
                // first matching entry wins.
                if(adNetworkType.getNetIds() != null && adNetworkType.getNetIds().contains(netWorkFirmId + "")){
                    RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{})+adNetworkType.getAdProviderKey());
                    return adNetworkType.getAdProviderKey();
                }
            }
        }else {
            SHNAdManagerHolder.getNetworkIds();
        }
        // Built-in fallback when no configured network matches the firm id
        switch (netWorkFirmId){
            case 6:
                return AdSourceFactory.FIRM_ID_6.getProviderKey();
            case 15:
                return AdSourceFactory.FIRM_ID_15.getProviderKey();
            case 8:
                return AdSourceFactory.FIRM_ID_8.getProviderKey();
            case 22:
                return AdSourceFactory.FIRM_ID_22.getProviderKey();
            case 29:
                return AdSourceFactory.FIRM_ID_29.getProviderKey();
            case 28:
                return AdSourceFactory.FIRM_ID_28.getProviderKey();
            case 69:
                return AdSourceFactory.FIRM_ID_69.getProviderKey();
            default:
                // This is also reached when the list loaded but nothing matched: firm id 7, for
                // example, hits no case and gets DEFAULT_SOURCE's key.
                return AdSourceFactory.DEFAULT_SOURCE.getProviderKey();
        }

    }




    public static List<String> transformList(String adSourcesId){
        if(networkList == null){
            try{
                networkList = RiskJsonUtil.fromJson(RiskSPUtils.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), new TypeToken<List<AdNetworkType>>(){}.getType());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if(networkList != null){
            for(AdNetworkType adNetworkType : networkList){
                // The match uses exact equals, so a null adSourcesId never matches and ends in the
                // empty list.
                if(adNetworkType.getAdProviderKey() != null && adNetworkType.getAdProviderKey().equals(adSourcesId)){
                    RiskLogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{})+RiskJsonUtil.toJson(adNetworkType.getNetIds()));
                    // Returns the matched entry's getNetIds() as it is, null included.
                    return adNetworkType.getNetIds();
                }
            }
        }else {
            SHNAdManagerHolder.getNetworkIds();
        }
        // A new empty list is built on each miss.
        return new ArrayList<>();

    }
}
