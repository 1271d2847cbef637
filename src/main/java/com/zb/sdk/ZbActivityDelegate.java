/*
 * No-op ActivityDelegate base: setActivity stores the ZbActivity and caches its Activity. The
 * lifecycle hooks other than onDestroy do nothing, and onDestroy clears both references.
 */
package com.zb.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zb.sdk.activity.ActivityDelegate;
import com.zb.sdk.activity.ZbActivity;

public class ZbActivityDelegate implements ActivityDelegate {

    public Activity activity;

    public ZbActivity zbActivity;

    public ZbActivityDelegate() {
    }


    public ZbActivity getZbActivity() {
        return zbActivity;
    }

    public Activity getActivity() {
        // Reads through zbActivity on each call rather than using the cached field; returns null
        // before setActivity and after onDestroy.
        if (zbActivity != null) {
            return zbActivity.getActivity();
        }
        return null;
    }


    @Override
    public void setActivity(ZbActivity activity) {
        this.zbActivity = activity;
        // A null argument throws NullPointerException here.
        this.activity = activity.getActivity();
    }

    @Override
    public void onBeforeCreate(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        this.activity = null;
        this.zbActivity = null;
    }

    @Override
    public boolean onBackPressed() {
        // Always returns false.
        return false;
    }



}
