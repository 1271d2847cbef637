/*
 * Callback that shows a JoinCommunityDialog for a CommunityInfoBean, using the hosting
 * MainActivity to build the dialog.
 */
package com.sw.swzs.mvp.ui.activity

import com.sw.swzs.net.bean.CommunityInfoBean
import com.sw.swzs.widegt.dialogs.JoinCommunityDialog

class MainActivityInitListenerOnItemChanged1(private val activity: MainActivity  ) : ((CommunityInfoBean) -> Unit) {
     override     fun  invoke(b:CommunityInfoBean) {
            // A null or empty url shows no dialog.
            if (!b.url.isNullOrEmpty()) {
                JoinCommunityDialog(activity.getActivity(),  b.nickname, b.url).show()
            }
        }

}
