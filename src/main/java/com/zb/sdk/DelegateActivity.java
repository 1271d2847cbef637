/*
 * Hosts an ActivityDelegate built from the launching Intent and forwards the activity's lifecycle
 * to it. onCreate asks ZbSdkManager.invokeWithIntent for the delegate and wraps this activity in a
 * ZbActivity for it. It then calls onBeforeCreate before the platform onCreate and onAfterCreate
 * after it. If no delegate can be built, the activity finishes right after creating. Later
 * lifecycle calls run the platform method first and skip the delegate when it is null.
 */
package com.zb.sdk;

import android.content.Intent;
import android.os.Bundle;

import com.zb.sdk.activity.ActivityDelegate;
import com.zb.sdk.activity.ZbActivity;
import com.zb.sdk.activity.ZbBaseActivity;
import com.zb.sdk.immersionbar.ImmersionBar;

public class DelegateActivity extends ZbBaseActivity {

    public ActivityDelegate delegate;

    @Override
    public void onBackPressed() {
        try {
            // The delegate can consume a back press by returning true; if it throws, the default
            // back behavior still runs.
            if (delegate == null || !delegate.onBackPressed()) {
                super.onBackPressed();
            }
        } catch (Throwable t) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            ImmersionBar.with(this)
                    .init();
        } catch (Throwable t) {
        }

        Intent intent = null;
        try {
            intent = getIntent();
            // 仅在成功取得 Intent 后创建代理
            try {
                if (delegate == null) {
                    delegate = (ActivityDelegate) ZbSdkManager.invokeWithIntent(intent);
                }
            } catch (Throwable t) {
            }
        } catch (Throwable t) {
        }
        if (delegate != null) {
            try {
                ZbActivity activity = new ZbActivity();
                activity.setActivity(this);
                this.delegate.setActivity(activity);
                this.delegate.onBeforeCreate(savedInstanceState, intent);
            } catch (Throwable t) {
            }

            // super.onCreate is called on both branches, outside the try blocks, because Android
            // requires it even when the delegate fails.
            super.onCreate(savedInstanceState);

            try {
                if (delegate != null) {
                    delegate.onAfterCreate(savedInstanceState, intent);
                }
            } catch (Throwable t) {
            }

        } else {
            super.onCreate(savedInstanceState);
            // Without a delegate there is nothing to show, so the activity closes itself.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (delegate != null) {
            delegate.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (delegate != null) {
            delegate.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (delegate != null) {
            delegate.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (delegate != null) {
            delegate.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (delegate != null) {
            delegate.onStop();
        }
    }
}
