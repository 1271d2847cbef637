/*
 * Hosts the invite screen. On resume it asks the presenter for the invite total, then adds either
 * the fission or the normal invite fragment into fragmentLayout. onResume throttles these requests
 * with resumeCount and lastResumeTime. fragmentShown stops further requests once a child has been
 * added, or restored by childFragmentManager after recreation.
 */
package com.sw.swzs.mvp.ui.fragment

import androidx.fragment.app.Fragment
import com.sw.swzs.StringFog
import com.sw.swzs.base.BaseMainFragment
import com.sw.swzs.databinding.FragmentInviteTransitBinding
import com.sw.swzs.module.djlb.ui.fragment.FissionMainFragment
import com.sw.swzs.module.normal.ui.fragment.NormalInviteMainFragment
import com.sw.swzs.mvp.contract.InviteTransitContract
import com.sw.swzs.mvp.presenter.InviteTransitPresenter
import com.sw.swzs.mvp.ui.activity.MainActivity
import com.sw.swzs.net.bean.HomeRewardBean

/**
 * 邀请过渡页
 */
class InviteTransitFragment : BaseMainFragment<FragmentInviteTransitBinding, InviteTransitPresenter>(),
    InviteTransitContract.View {

    companion object {
        val argKey = StringFog.decrypt("", "")
        val typeOne = 1
        val typeTwo = 2
        fun newInstance() = InviteTransitFragment()
    }


    override fun showError(msg: String?) {

    }

    override fun showReward(rewardBean: HomeRewardBean?) {

    }

    private var resumeCount = 0
    private var lastResumeTime: Long = 0
    private var fragmentShown = false // 标记子Fragment是否已显示

    @Synchronized
    private fun inviteFriend() {
        // On success, FissionMainFragment is chosen only when mineInfo is present with multiType
        // 1; every other case, and the failure callback, fall back to NormalInviteMainFragment.
        presenter?.loadInviteTotal({
            if (MainActivity.mineInfo != null && MainActivity.mineInfo!!.multiType == 1) {
                showFragment(FissionMainFragment.newInstance())
            } else {
                showFragment(NormalInviteMainFragment.newInstance())
            }
        }, {
            showFragment(NormalInviteMainFragment.newInstance())
        })
    }

    private fun showFragment(fragment: Fragment) {
        // 记录Fragment已显示
        fragmentShown = true
        val transaction = childFragmentManager.beginTransaction()
        // Uses add, not replace, so each call puts another child into the container;
        // commitAllowingStateLoss lets a callback that arrives after state is saved still commit.
        transaction.add(binding.fragmentLayout.id, fragment)
        transaction.commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // 重建后子Fragment已由childFragmentManager恢复
        if (childFragmentManager.findFragmentById(binding.fragmentLayout.id) != null) fragmentShown = true

        // 检查是否是同一session内的resume
        if (resumeCount == 0 || System.currentTimeMillis() - lastResumeTime > 60_000) {
            if (!fragmentShown) { // 如果Fragment没有显示，再执行请求
                inviteFriend()
            }
            resumeCount = 1
            lastResumeTime = System.currentTimeMillis()
        } else {
            if (resumeCount > 3) {
                if (!fragmentShown) { // 如果Fragment没有显示，再执行请求
                    inviteFriend()
                }
                resumeCount = 1
                lastResumeTime = System.currentTimeMillis()
            } else {
                resumeCount++
            }
        }
    }
}
