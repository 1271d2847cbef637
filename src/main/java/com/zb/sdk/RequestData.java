package com.zb.sdk;

/**
 * A request's path (adName), domain (adId) and JSON body (extras): ItemInfo under the name the
 * request classes use.
 */
public class RequestData extends ItemInfo {
}
