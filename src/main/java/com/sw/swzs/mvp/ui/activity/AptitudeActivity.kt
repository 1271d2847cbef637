/*
 * Loads a list of images through the presenter and shows them in a vertical RecyclerView. The
 * loading dialog closes on either outcome, and a failure shows a toast instead of the list. The
 * back icon returns through onBackPressed.
 */
package com.sw.swzs.mvp.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.common.exception.dispatchClickIfDue
import com.sw.common.utils.HandlerUtil
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.ImageAdapter
import com.sw.swzs.base.mvp.MVPActivityImpl
import com.sw.swzs.databinding.ActivityAptitudeBinding
import com.sw.swzs.mvp.contract.AptitudeContract
import com.sw.swzs.mvp.presenter.AptitudePresenter
import com.sw.swzs.net.bean.HomeRewardBean
import java.util.HashMap

class AptitudeActivity : MVPActivityImpl<ActivityAptitudeBinding, AptitudePresenter>(), AptitudeContract.View {
    override fun isNetworkCheckEnabled(): Boolean = true

    override fun initView() {
        super.initView()
        // The request goes out with an empty parameter map. The first lambda receives the loaded
        // list and the second runs on failure.
        presenter?.loadAptitudeList(HashMap(), {
            binding.rvAptitude.layoutManager = LinearLayoutManager(this)
            binding.rvAptitude.adapter = ImageAdapter(this, it)
            // The list is made visible and the loading dialog closed 500 ms after the adapter is
            // set, not at once.
            HandlerUtil.postDelayed({
                binding.rvAptitude.visibility = View.VISIBLE
                dismissLoadingDialog()
            }, 500)
        }, {
            dismissLoadingDialog()
            ToastUtils.showToastIfNotEmpty(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
        })

        binding.iconBack.dispatchClickIfDue {
            onBackPressed()
        }
    }

    override fun isFullScreen(): Boolean = false

    override fun isImmersiveMode(): Boolean = true

    override fun getPageName(): String = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")

    override fun showError(msg: String?) {}

    override fun showRewardDialog(rewardBean: HomeRewardBean?, modParams: String?) {}
}
