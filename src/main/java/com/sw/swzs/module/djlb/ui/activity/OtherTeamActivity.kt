/*
 * Shows another member's team screen: three OtherTeamFragment pages for one contact id in a
 * ViewPager2 with a title indicator, above four reward totals loaded through the presenter.
 * contactId and pageTitle are read from the launching intent in initView and then used by
 * handleIntent, the refresh listener and the contact button, so they stay empty until initView has
 * run. Pull-to-refresh reloads the visible page and the totals together.
 */
package com.sw.swzs.module.djlb.ui.activity

import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.dzw.resoures.setTitleText
import com.sw.common.exception.setDelayClickListener
import com.sw.common.extension.dpToPx
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.ViewpagerAdapter2
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityOtherTeamBinding
import com.sw.swzs.module.djlb.contract.MyTeamC
import com.sw.swzs.module.djlb.presenter.MyTeamP
import com.sw.swzs.module.djlb.ui.fragment.OtherTeamFragment
import com.sw.swzs.utils.IntentUtils
import com.sw.swzs.widegt.dialogs.TeamDesDialog
import com.sw.swzs.widegt.magic.MagicIndicatorUtils

@Suppress("IMPLICIT_CAST_TO_ANY", "DEPRECATION")
class OtherTeamActivity : BannerActivityImpl<ActivityOtherTeamBinding, MyTeamP>(), MyTeamC.View {

    /**
     * Pages in tab order; index i is both the ViewPager2 position and the entry in titles.
     */
    private val fragments = mutableListOf<Fragment>()

    private var contactId = ""
    private var pageTitle = ""

    /**
     * Sets the title only when one was passed, then reloads the totals with the default no-op
     * completion.
     */
    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        if (pageTitle.isNotEmpty()) {
            setTitleText("$pageTitle${StringFog.decrypt("", "")}")
        }
        getTeamDetailInfoData()
    }

    override fun initView() {
        super.initView()
        intent?.apply {
            contactId = getStringExtra(ContactActivity.extraContactIdKey).orEmpty()
            pageTitle = getStringExtra(ContactActivity.tagKey).orEmpty()
        }
        setStatusBarLightMode(false)
        // All three page types, 0 to 2, share the same contactId.
        fragments.apply {
            add(OtherTeamFragment.newInstance(0, contactId))
            add(OtherTeamFragment.newInstance(1, contactId))
            add(OtherTeamFragment.newInstance(2, contactId))
        }
        binding.viewPager.apply {
            adapter = ViewpagerAdapter2(this@OtherTeamActivity, fragments)
            // With three pages and a limit of three, every page stays created once built instead
            // of being recreated on swipe.
            offscreenPageLimit = fragments.size
            setPageTransformer(CompositePageTransformer().apply {
                addTransformer(MarginPageTransformer(com.sw.common.R.dimen.dp_10.dpToPx()))
            })
        }
        val titles = arrayListOf(
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
        )
        MagicIndicatorUtils.setupTitleIndicateTabs(
            titles,
            binding.magicIndicator,
            binding.viewPager,
        )

        initListener()

        val srl = binding.refreshLayout
        // The refresh lambda reads currentItem, so with the second tab shown only fragments[1]
        // reloads, alongside the header totals.
        srl.setOnRefreshListener {
            val position = binding.viewPager.currentItem
            (fragments[position] as OtherTeamFragment).onLazyInit()
            // The spinner is cleared through onFinally, which runs on both success and error.
            getTeamDetailInfoData {
                srl.isRefreshing = false
            }
        }
        srl.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE)
        setBannerView(binding.bannerLayout)
    }

    private fun initListener() {
        binding.teamDesIv.setDelayClickListener {
            TeamDesDialog(this@OtherTeamActivity).show()
        }
        // Opens ContactActivity for the same contact id, started through
        // IntentUtils.startActivitySafely.
        binding.contactTv.setDelayClickListener {
            val intent = Intent(this@OtherTeamActivity, ContactActivity::class.java)
            intent.putExtra(ContactActivity.extraContactIdKey, contactId)
            IntentUtils.startActivitySafely(this@OtherTeamActivity, intent)
        }
    }

    /**
     * Sends a one-entry map keyed to contactId, and each null amount falls back to a fixed string.
     * If presenter is null the call is skipped and onFinally is not invoked.
     */
    fun getTeamDetailInfoData(onFinally: () -> Unit = {}) {
        presenter?.loadTeamDetail(mutableMapOf<String, Any>(
            StringFog.decrypt("", "") to contactId
        ), {
            binding.apply {
                teamTotalTv.setContentText(it.totalRewardAmount
                    ?: StringFog.decrypt("", ""))
                directRangeTv.setContentText(it.directRewardAmount
                    ?: StringFog.decrypt("", ""))
                indirectRangeTv.setContentText(it.indirectRewardAmount
                    ?: StringFog.decrypt("", ""))
                popularizeRewardTv.setContentText(it.equalRewardAmount
                    ?: StringFog.decrypt("", ""))
            }
            onFinally()
        }, {
            onFinally()
        })
    }

    /**
     * Only delegates to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getPageTitle() = StringFog.decrypt("", "")

    override fun hasBackButton() = true

}
