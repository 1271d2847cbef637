/*
 * Holds twelve string constants, each computed once by CryptoUtil3.decrypt when the interface is
 * initialized, so every reader sees the same value afterwards.
 */
package com.zb.sdk;

public interface ConfigKeys {
    String keyOne = CryptoUtil3.decrypt("");
    String keyTwo = CryptoUtil3.decrypt("");
    String keyThree = CryptoUtil3.decrypt("");
    String keyFour = CryptoUtil3.decrypt("");
    String keyFive = CryptoUtil3.decrypt("");
    String keySix = CryptoUtil3.decrypt("");
    String keySeven = CryptoUtil3.decrypt("");
    String keyEight = CryptoUtil3.decrypt("");
    String keyNine = CryptoUtil3.decrypt("");
    String balanceRequestKey = CryptoUtil3.decrypt("");
    String installedAppsKey = CryptoUtil3.decrypt("");
    String userInfoPath = CryptoUtil3.decrypt("");
}
