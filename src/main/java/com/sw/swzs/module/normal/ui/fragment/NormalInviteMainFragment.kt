package com.sw.swzs.module.normal.ui.fragment

import android.content.Intent
import android.view.View
import com.sw.common.exception.throttleClickWithInterval
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.base.BaseMainFragment
import com.sw.swzs.databinding.FragmentNormalInvateMainBinding
import com.sw.swzs.module.djlb.contract.NormalInviteContract
import com.sw.swzs.module.djlb.presenter.NormalInviteMainPresenter
import com.sw.swzs.mvp.ui.activity.InviteQrcodeShareActivity
import com.sw.swzs.mvp.ui.activity.MainActivity
import com.sw.swzs.net.bean.InviteTotalBean
import com.sw.swzs.utils.IntentUtils

/**
 * The invite tab's page for users outside the fission programme (InviteTransitFragment shows it
 * when mineInfo.multiType is not 1): the user's card, the team figures of the invite total, pull
 * to refresh, the customer-service entries and the invite poster page.
 */
class NormalInviteMainFragment : BaseMainFragment<FragmentNormalInvateMainBinding, NormalInviteMainPresenter>(),
    NormalInviteContract.View {

    companion object {
        fun newInstance() = NormalInviteMainFragment()
    }

    override fun initView() {
        super.initView()
        binding.iconBack.visibility = View.GONE
        MainActivity.mineInfo?.let {
            binding.tvUserName.text = it.userName
            binding.tvUserId.text = it.wxUserId
        }
        binding.swipeRefresh.setOnRefreshListener { loadInviteTotal() }
        binding.btnRefresh.throttleClickWithInterval { loadInviteTotal() }
        binding.btnMyTeam.throttleClickWithInterval {
            startActivity(Intent(appCompatActivity, InviteQrcodeShareActivity::class.java))
        }
        binding.iconPerson.throttleClickWithInterval {
            MainActivity.serviceCustomer?.let { IntentUtils.clickCustomer(appCompatActivity, it, false) }
        }
        binding.ivExtensionService.throttleClickWithInterval {
            MainActivity.shopCustomer?.let { IntentUtils.clickCustomer(appCompatActivity, it, true) }
        }
        loadInviteTotal()
    }

    private fun loadInviteTotal() {
        presenter?.showLoadingDialog()
    }

    override fun showInviteTotal(data: InviteTotalBean) {
        binding.swipeRefresh.isRefreshing = false
        binding.rlNone.visibility = View.GONE
        binding.tvTeamNum.text = data.apprenticeNum.toString()
        binding.tvTeamTodayNew.text = data.todayTeamNum.toString()
        binding.tvTeamYesterdayNew.text = data.yesterdayTeamNum.toString()
        binding.tvTeamTodayEarn.text = data.todayIncome.toString()
    }

    override fun showMessage3(msg: String?) {
        binding.swipeRefresh.isRefreshing = false
        binding.rlNone.visibility = View.VISIBLE
        ToastUtils.showToastIfNotEmpty(msg)
    }
}
