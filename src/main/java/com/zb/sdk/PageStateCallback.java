/*
 * Callback contract for switching a page between loading, empty, error and content states.
 */
package com.zb.sdk;

import android.view.View;

public interface PageStateCallback {

    void onShowLoading();

    void onShowEmpty();

    void onShowError();

    void onShowView(View view);
}
