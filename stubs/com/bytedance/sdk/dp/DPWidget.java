// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves: a widget whose
// page is empty (no player here).
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

class DPWidget implements IDPWidget {
    private final Fragment fragment = new Fragment();

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void destroy() {
    }
}
