/*
 * Shows one invited user's record in a popup: avatar, name, ID, two amounts, and either a list of
 * entries or an empty state. initViews looks up every view, fills it from userInfo and
 * inviteRecordBean, and builds the list adapter only when listVoList has entries. The close icon
 * dismisses the popup through a ClickRepeat listener, and loadContent adds nothing.
 */
package com.sw.swzs.widegt.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sw.common.utils.ClickRepeat
import com.sw.common.utils.GlideUtils
import com.sw.common.widegt.NoPaddingTextView
import com.sw.common.widegt.NoPaddingTextView2
import com.sw.swzs.App
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.InviteRecordAdapter
import com.sw.swzs.net.bean.InviteRecordBean
import com.sw.swzs.net.bean.MyInviteBean
import com.sw.swzs.widegt.MultipleTextView
import com.sw.swzs.widegt.RadiusImageView
import com.sw.swzs.widegt.baseDialog.AdDialog

class InviteRecordDialog1(
    context: Activity,
    val userInfo: MyInviteBean.AprtListDTO,
    private val inviteRecordBean: InviteRecordBean,
) : AdDialog(context) {
    override val activity: Activity = context

    /**
     * These view fields stay null until initViews assigns them. Every use goes through ?., so an
     * ID missing from the layout leaves that view unset instead of throwing.
     */
    var ivClose: ImageView? = null
    var tvUserId: NoPaddingTextView? = null
    var tvUserName: NoPaddingTextView2? = null
    var userIcon: RadiusImageView? = null
    var tvFriendMoney: MultipleTextView? = null
    var tvRewardsMoney: MultipleTextView? = null
    var iconNone: ImageView? = null
    var tvNone: TextView? = null
    var rvList: RecyclerView? = null
    var rlMyInviteMsg: RelativeLayout? = null

    override fun getCustomLayoutId(): Int {
        return R.layout.dialog_invite_record
    }

    /**
     * This only has an effect after initViews has set rvList. Before that, the safe calls skip
     * both assignments and the adapter is built but never attached.
     */
    fun initRecyclerView() {
        val manager = LinearLayoutManager(activity)
        rvList?.layoutManager = manager
        // The adapter gets the same listVoList whose size initViews checks, so the rows match that
        // check.
        val adapter = InviteRecordAdapter(inviteRecordBean.listVoList)
        rvList?.adapter = adapter
    }

    @SuppressLint("")
    override fun initViews() {
        rvList = findViewById(R.id.rv_list)
        tvUserName = findViewById(R.id.tv_user_name)
        tvUserId = findViewById(R.id.tv_user_id)
        userIcon = findViewById(R.id.icon_user)
        tvFriendMoney = findViewById(R.id.tv_friend_money)
        tvRewardsMoney = findViewById(R.id.tv_rewards_money)
        iconNone = findViewById(R.id.icon_none)
        tvNone = findViewById(R.id.tv_none)
        rlMyInviteMsg = findViewById(R.id.rl_my_invite_msg)
        ivClose = findViewById(R.id.icon_close)

        // A null or empty avatar loads the bundled placeholder directly. Otherwise the URL is
        // loaded with that same placeholder passed as the last argument.
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            GlideUtils.loadWithRadius(
                App.instance,
                userInfo.avatar,
                userIcon,
                -1,
                R.mipmap.ic_setting_avatar
            )
        } else {
            GlideUtils.loadResource(
                App.instance,
                R.mipmap.ic_setting_avatar,
                userIcon
            )
        }
        tvUserName?.text = userInfo.userName
        tvUserId?.text = StringFog.`HxMXg6ĀHxMXg6ႉĀ`("", "") + userInfo.wxUserId
        // Both amounts are shown through plain toString, so their format is whatever the bean's
        // values print as.
        tvFriendMoney?.setPrefixText(inviteRecordBean.totalWithdrawAmount.toString())
        tvRewardsMoney?.setPrefixText(inviteRecordBean.totalRewardAmount.toString())
        // For example, an empty listVoList shows the icon and text for the empty state, hides the
        // list, and never creates an adapter.
        if (inviteRecordBean.listVoList.size > 0) {
            iconNone?.visibility = View.GONE
            tvNone?.visibility = View.GONE
            rvList?.visibility = View.VISIBLE
            initRecyclerView()
        } else {
            iconNone?.visibility = View.VISIBLE
            tvNone?.visibility = View.VISIBLE
            rvList?.visibility = View.GONE
        }
        // This row is hidden whether or not the list has entries.
        rlMyInviteMsg?.visibility = View.GONE
        ivClose?.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(v: View) {
                dismiss()
            }

        })
    }


    override fun loadContent() {

    }

}
