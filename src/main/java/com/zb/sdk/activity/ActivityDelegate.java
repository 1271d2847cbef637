package com.zb.sdk.activity;

import android.content.Intent;
import android.os.Bundle;

/**
 * A page that a host activity (DelegateActivity) forwards its lifecycle to.
 */
public interface ActivityDelegate {

    void setActivity(ZbActivity activity);

    void onBeforeCreate(Bundle savedInstanceState, Intent intent);

    void onAfterCreate(Bundle savedInstanceState, Intent intent);

    void onSaveInstanceState(Bundle outState);

    void onStop();

    void onResume();

    void onPause();

    void onDestroy();

    /**
     * @return true when the page consumed the back press
     */
    boolean onBackPressed();
}
