package com.zb.sdk.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the SDK's host activities; a FragmentActivity so that pages can add fragments.
 */
public class ZbBaseActivity extends FragmentActivity {
}
