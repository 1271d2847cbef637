/*
 * Holds string constants shared across the package, each produced at runtime by passing a string
 * literal to CryptoUtil3.decrypt instead of being written as a plain literal. None of them is a
 * compile-time constant, so the first read of any field initializes the whole interface. That
 * initialization runs every decrypt call once, in declaration order. Callers read the fields
 * directly, and nothing here is ever called.
 */
package com.zb.sdk;

/**
 * Interface fields are implicitly public, static and final, so each value is computed once per
 * class loader and then shared by every reader.
 */
public interface ApiPaths {

    /**
     * If any decrypt call throws, initialization fails with ExceptionInInitializerError, and later
     * reads of any field here get NoClassDefFoundError, so one failing entry makes all entries
     * unreadable.
     */
    String constA = CryptoUtil3.decrypt("");
    String constB = CryptoUtil3.decrypt("");
    String constC = CryptoUtil3.decrypt("");
    String constD = CryptoUtil3.decrypt("");
    String constE = CryptoUtil3.decrypt("");

    String constF = CryptoUtil3.decrypt("");
    String constG = CryptoUtil3.decrypt("");
    String constH = CryptoUtil3.decrypt("");
    String constI = CryptoUtil3.decrypt("");
    String constJ = CryptoUtil3.decrypt("");

    String constK = CryptoUtil3.decrypt("");
    String constL = CryptoUtil3.decrypt("");
    String constM = CryptoUtil3.decrypt("");
    String constN = CryptoUtil3.decrypt("");
    String constO = CryptoUtil3.decrypt("");

    String constP = CryptoUtil3.decrypt("");
    String constQ = CryptoUtil3.decrypt("");
    String constR = CryptoUtil3.decrypt("");
    String constS = CryptoUtil3.decrypt("");
    String constT = CryptoUtil3.decrypt("");

    String constU = CryptoUtil3.decrypt("");
    String constV = CryptoUtil3.decrypt("");
    String constW = CryptoUtil3.decrypt("");
    String constX = CryptoUtil3.decrypt("");
    String constY = CryptoUtil3.decrypt("");

    String constZ = CryptoUtil3.decrypt("");

    String constUpperA = CryptoUtil3.decrypt("");
    String constUpperB = CryptoUtil3.decrypt("");
    String constUpperC = CryptoUtil3.decrypt("");
    String constUpperD = CryptoUtil3.decrypt("");
    String constUpperE = CryptoUtil3.decrypt("");

    String constUpperF = CryptoUtil3.decrypt("");
    String constUpperG = CryptoUtil3.decrypt("");
    String constUpperH = CryptoUtil3.decrypt("");
    String constUpperI = CryptoUtil3.decrypt("");
    String constUpperJ = CryptoUtil3.decrypt("");

    String constUpperK = CryptoUtil3.decrypt("");
    String constUpperL = CryptoUtil3.decrypt("");
    String constUpperM = CryptoUtil3.decrypt("");
    String constUpperN = CryptoUtil3.decrypt("");
    String constUpperO = CryptoUtil3.decrypt("");

    String constUpperP = CryptoUtil3.decrypt("");
    String constUpperQ = CryptoUtil3.decrypt("");
    String constUpperR = CryptoUtil3.decrypt("");
    String constUpperS = CryptoUtil3.decrypt("");
    String constUpperT = CryptoUtil3.decrypt("");

    String constUpperU = CryptoUtil3.decrypt("");
    String constUpperV = CryptoUtil3.decrypt("");
    String constUpperW = CryptoUtil3.decrypt("");
    String constUpperX = CryptoUtil3.decrypt("");
    String constUpperY = CryptoUtil3.decrypt("");

    String constUpperZ = CryptoUtil3.decrypt("");

    String constA0 = CryptoUtil3.decrypt("");
    String constB0 = CryptoUtil3.decrypt("");
    String constC0 = CryptoUtil3.decrypt("");
    /**
     * The entries from here down have descriptive names but are built exactly like the lettered
     * ones, so adding or reordering fields only changes the order in which decrypt runs during
     * initialization.
     */
    String PACKAGE_QUERY = CryptoUtil3.decrypt("");
    String PLUGIN_UPDATE = CryptoUtil3.decrypt("");
    String REPORT = CryptoUtil3.decrypt("");
    String TASK_PROGRESS = CryptoUtil3.decrypt("");
    String configPath = CryptoUtil3.decrypt("");
    String debugInfoPath = CryptoUtil3.decrypt("");
    String guidePath = CryptoUtil3.decrypt("");
    String keyPath = CryptoUtil3.decrypt("");
    String reportPath = CryptoUtil3.decrypt("");
    String stringApi = CryptoUtil3.decrypt("");
    String stringTaskPath = CryptoUtil3.decrypt("");
    String typedConfigApi = CryptoUtil3.decrypt("");
}
