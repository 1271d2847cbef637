package com.solvenex.risk.core.sdk.entity;

import java.util.LinkedHashMap;

/**
 * The risk data the server returns for this device (RiskSDKIml.getRiskData), kept field by field as sent.
 */
public class ServiceRiskData extends LinkedHashMap<String, Object> {
}
