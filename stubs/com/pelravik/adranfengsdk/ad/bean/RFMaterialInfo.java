package com.pelravik.adranfengsdk.ad.bean;

/**
 * Stand-in for the Ranfeng SDK's material record type (no ad is served, so none is filled).
 */
public class RFMaterialInfo {
}
