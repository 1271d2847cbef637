package com.zb.sdk;

public interface ResourceKeys {
  public static final String keyA = CryptoUtil3.decrypt("");
  public static final String keyB = CryptoUtil3.decrypt("");
  public static final String keyC = CryptoUtil3.decrypt("");
  public static final String keyD = CryptoUtil3.decrypt("");
  public static final String keyE = CryptoUtil3.decrypt("");
  public static final String keyF = CryptoUtil3.decrypt("");
  public static final String keyG = CryptoUtil3.decrypt("");
  public static final String keyH = CryptoUtil3.decrypt("");
  public static final String keyI = CryptoUtil3.decrypt("");
  public static final String keyJ = CryptoUtil3.decrypt("");
  public static final String keyK = CryptoUtil3.decrypt("");
  public static final String keyL = CryptoUtil3.decrypt("");
  public static final String keyM = CryptoUtil3.decrypt("");
  public static final String keyN = CryptoUtil3.decrypt("");
  public static final String keyO = CryptoUtil3.decrypt("");
  public static final String keyP = CryptoUtil3.decrypt("");
  public static final String keyQ = CryptoUtil3.decrypt("");
  public static final String keyR = CryptoUtil3.decrypt("");
  public static final String keyS = CryptoUtil3.decrypt("");
  public static final String keyT = CryptoUtil3.decrypt("");
  public static final String keyU = CryptoUtil3.decrypt("");
  public static final String keyV = CryptoUtil3.decrypt("");
  public static final String keyW = CryptoUtil3.decrypt("");
  public static final String keyX = CryptoUtil3.decrypt("");
  public static final String keyY = CryptoUtil3.decrypt("");
  public static final String keyZ = CryptoUtil3.decrypt("");
  public static final String keyUpperA = CryptoUtil3.decrypt("");
}
