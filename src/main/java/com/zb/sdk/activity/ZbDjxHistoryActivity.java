package com.zb.sdk.activity;

import com.zb.sdk.DelegateActivity;

/**
 * Host activity: shows the page that ZbSdkManager.PAGES names for it.
 */
public class ZbDjxHistoryActivity extends DelegateActivity {
}
