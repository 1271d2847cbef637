/*
 * Holds configuration key, API and path strings as interface constants. Each is produced by
 * passing a literal to CryptoUtil3.decrypt once, when the interface is first initialized, and
 * callers then read them as plain fields.
 */
package com.zb.sdk;

public interface ConfigKeys2 {
	String configKeyA = CryptoUtil3.decrypt("");
	String configKeyB = CryptoUtil3.decrypt("");
	String configKeyC = CryptoUtil3.decrypt("");
	String configKeyD = CryptoUtil3.decrypt("");
	String configKeyE = CryptoUtil3.decrypt("");
	String configKeyF = CryptoUtil3.decrypt("");
	String configKeyG = CryptoUtil3.decrypt("");
	String configKeyH = CryptoUtil3.decrypt("");
	String configKeyI = CryptoUtil3.decrypt("");
    String configApi = CryptoUtil3.decrypt("");
    String configPath = CryptoUtil3.decrypt("");
    String heartbeatPath = CryptoUtil3.decrypt("");
    String pointReportKey = CryptoUtil3.decrypt("");
}
