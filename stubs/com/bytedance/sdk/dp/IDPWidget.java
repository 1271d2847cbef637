// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves: a widget and
// the page it shows.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();
}
