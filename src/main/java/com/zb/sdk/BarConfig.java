/*
 * A mutable bag of system bar styling settings: status bar, navigation bar and per-view colors,
 * alphas, visibility flags and fit options. The constructor fills in the defaults and clone
 * produces a copy that callers can change independently for primitive fields only.
 */
package com.zb.sdk;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import java.util.HashMap;
import java.util.Map;

public class BarConfig implements Cloneable {
  public View navigationBarView;
  @ColorInt
  public int navigationBarViewColor;
  public View statusBarView;
  @ColorInt
  public int statusBarViewColor;
  @ColorInt
  public int statusBarColor;
  @ColorInt
  public int navigationBarColor;
  public int statusBarTempColor;
  @FloatRange(from = 0, to = 1)
  public float statusBarAlpha;
  @FloatRange(from = 0, to = 1)
  public float navigationBarAlpha;
  @FloatRange(from = 0, to = 1)
  public float statusBarDarkAlpha;
  @FloatRange(from = 0, to = 1)
  public float navigationBarDarkAlpha;
  public boolean fullScreen;
  public boolean darkFont;
  public StatusBarFlag barHide;
  public boolean keyboardEnable;
  public boolean keyboardAdjust;
  public boolean barEnable;
  public boolean fitsNavigation;
  @FloatRange(from = 0, to = 1)
  public float navigationBarDarkAlphaTemp;
  @FloatRange(from = 0, to = 1)
  public float statusBarAlphaTemp;
  public boolean fitsSystemWindows;
  @ColorInt
  public int statusBarFollowColor;
  @ColorInt
  public int navigationBarFollowColor;
  /**
   * Map from each view to its own Integer-to-Integer map; the constructor creates it empty, so it
   * is never null after construction.
   */
  public Map<View, Map<Integer, Integer>> viewAlphaMap;
  @FloatRange(from = 0, to = 1)
  public float viewAlpha;
  @ColorInt
  public int viewColor;
  @ColorInt
  public int viewFollowColor;
  @FloatRange(from = 0, to = 1)
  public float viewDarkAlpha;
  public boolean viewDarkFont;
  public boolean statusBarEnable;
  public boolean fitsKeyboard;
  public boolean fitsStatusBar;
  public int barPadding;
  public boolean barEnableMode;
  public boolean fitsKeyboard2;
  public boolean fitsStatusBar2;
  public boolean fitsNavigationBar;
  public Lifecycle2 barKeyboardListener;

  /**
   * Defaults: a transparent status bar over a black navigation bar, every alpha 0, bars shown,
   * fitsSystemWindows true, and barPadding 18. Most of the other flags start false, except
   * statusBarEnable, barEnableMode and the three fits*2/fitsNavigationBar flags, which start true.
   */
  public BarConfig() {
    statusBarColor = Color.TRANSPARENT;
    navigationBarColor = Color.BLACK;
    statusBarTempColor = Color.BLACK;
    statusBarAlpha = 0f;
    navigationBarAlpha = 0f;
    statusBarDarkAlpha = 0f;
    navigationBarDarkAlpha = 0f;
    fullScreen = false;
    darkFont = false;
    barHide = StatusBarFlag.FLAG_SHOW_BAR;
    keyboardEnable = false;
    keyboardAdjust = false;
    barEnable = false;
    fitsNavigation = false;
    navigationBarDarkAlphaTemp = 0f;
    statusBarAlphaTemp = 0f;
    fitsSystemWindows = true;
    statusBarFollowColor = Color.BLACK;
    navigationBarFollowColor = Color.BLACK;
    viewAlphaMap = new HashMap<>();
    viewAlpha = 0f;
    viewColor = Color.TRANSPARENT;
    viewFollowColor = Color.BLACK;
    viewDarkAlpha = 0f;
    viewDarkFont = false;
    statusBarEnable = true;
    fitsKeyboard = false;
    fitsStatusBar = false;
    barPadding = 18;
    barEnableMode = true;
    fitsKeyboard2 = true;
    fitsStatusBar2 = true;
    fitsNavigationBar = true;
  }

  /**
   * Object.clone copies the fields shallowly, so the View references, viewAlphaMap and
   * barKeyboardListener are shared between the original and the copy. Because the class implements
   * Cloneable, the swallowed exception cannot occur and the cast result is never null.
   */
  @Override
  public BarConfig clone() {
    Object obj = null;
    try {
      obj = super.clone();
    } catch (CloneNotSupportedException e) {
    }
    return (BarConfig) obj;
  }
}
