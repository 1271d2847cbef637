/*
 * A banner page with an empty presenter that sets its status bar color, lets a throttled back
 * button close it, and reports titleText as its page title.
 */
package com.sw.swzs.mvp.ui.activity

import android.graphics.Color
import android.view.View
import com.sw.common.exception.dispatchThrottledClick
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityServerBinding
import com.sw.swzs.mvp.presenter.EmptyPresenter

class ServiceActivity : BannerActivityImpl<ActivityServerBinding, EmptyPresenter>() {
    /**
     * Starts as a fixed StringFog value; getPageTitle returns whatever it holds when called.
     */
    var titleText: String = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")

    private fun onBackClick(view: View) {
        // Closes the page directly with finish() rather than going through onBackPressed.
        finish()
    }


    override fun initView() {
        super.initView()
        setStatusBar(true, true, Color.parseColor(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")))
        binding.backIv.dispatchThrottledClick(action = { v -> onBackClick(v) })
    }

    override fun getPageTitle(): String {
        return titleText
    }
}
