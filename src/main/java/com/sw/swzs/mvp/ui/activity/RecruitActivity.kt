package com.sw.swzs.mvp.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.sw.common.exception.dispatchThrottledClick
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVPActivityImpl
import com.sw.swzs.databinding.ActivityRecruitBinding
import com.sw.swzs.listener.DialogOkOrNotListener
import com.sw.swzs.mvp.contract.CustomerContract
import com.sw.swzs.mvp.presenter.CustomerPresenter
import com.sw.swzs.net.bean.CustomerBean
import com.sw.swzs.utils.GlideUtils
import com.sw.swzs.widegt.dialogs.RecruitDialog
import java.util.LinkedHashMap

/**
 * 招募页面
 */
class RecruitActivity : MVPActivityImpl<ActivityRecruitBinding,CustomerPresenter>(), CustomerContract.View {
    var qrCodeUrl: String = ""

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onRefresh() {
        loadData()
    }

    private fun onRecruitClick(view: View) {
        if (!TextUtils.isEmpty(qrCodeUrl)) {
            RecruitDialog(this, qrCodeUrl, object : DialogOkOrNotListener {
                override fun onCancel() {
                }

                override fun onNotOk() {
                }
            }).show()
        } else {
            ToastUtils.showToastIfNotEmpty(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
        }
    }

    fun showEmptyState() {
        if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
        binding.rlNone.visibility = View.VISIBLE
        setStatusBar(true, true, Color.parseColor(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")))
    }

    override fun isNetworkCheckEnabled(): Boolean {
        return true
    }

    fun initListener() {
        // Sets the colors used in the refresh animation
        binding.swipeRefresh.setColorSchemeColors(
            android.graphics.Color.RED,
            android.graphics.Color.GREEN,
            android.graphics.Color.BLUE
        )

        // Sets up the pull-to-refresh action, which reloads the data when the user pulls down on the screen
        binding.swipeRefresh.setOnRefreshListener { this.onRefresh() }
        /**
         * Dispatches click events on the back button to the `onBackClick` method.
         */
        binding.iconBack.dispatchThrottledClick(action = { view -> onBackClick(view) })
        /**
         * Dispatches click events on the recruit button to the `onRecruitClick` method.
         */
        binding.btn.dispatchThrottledClick(action = { view -> onRecruitClick(view) })
    }

    override fun initView() {
        super.initView()
        setStatusBar(true, false, Color.parseColor(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")))
        initListener()
        loadData()
    }

    /**
     * Loads customer data from the presenter.
     *
     * This method retrieves customer data using the presenter, updates the UI with the loaded data,
     * and handles empty data scenarios.
     */
    fun loadData() {
        // Check if the presenter is null
        if (presenter != null) {
            // Create a map for parameters
            val map: MutableMap<String, Int> = LinkedHashMap()
            map[StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")] = 1

            // Load customer data from the presenter
            presenter?.loadCustomer(
                map,
                { entity: CustomerBean ->
                    // This block is executed on successful data loading
                    if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing =
                        false // Stop the refresh animation

                    // Check if the qrCodeImg is not empty
                    if (!TextUtils.isEmpty(entity.qrCodeImg)) {
                        binding.rlNone.visibility = View.GONE // Hide empty layout
                        binding.scrollView.visibility =
                            View.VISIBLE // Show content layout
                        setStatusBar(
                            true,
                            false,
                            Color.parseColor(StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", ""))
                        ) // Set status bar color

                        // Load the QR code image using Glide library
                        entity.qrCodeImg?.let {
                            binding.ivQrcode
                                .let { it1 -> GlideUtils.loadImage(this, it, it1) }
                        }
                        qrCodeUrl = entity.qrCodeImg // Store the QR code image URL
                    } else {
                        showEmptyState() // Show empty state if qrCodeImg is empty
                    }
                }
            ) {
                this.showEmptyState() // Show empty state on error
            }
        } else {
            this.showEmptyState() // Show empty state if presenter is null
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun getPageTitle(): String {
        return StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "")
    }
}
