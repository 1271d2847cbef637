/*
 * Sets the status bar colour and shows InviteTransitFragment in the fragment_view container; the
 * activity has no other logic and uses EmptyPresenter.
 */
package com.sw.swzs.mvp.ui.activity

import android.graphics.Color
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityUserInvitationBinding
import com.sw.swzs.mvp.presenter.EmptyPresenter
import com.sw.swzs.mvp.ui.fragment.InviteTransitFragment

class UserInvitationActivity : BannerActivityImpl<ActivityUserInvitationBinding, EmptyPresenter>() {

    override fun initView() {
        super.initView()
        setStatusBar(true, true, Color.parseColor(StringFog.decrypt("", "")))
        val inviteTransitFragment = InviteTransitFragment.newInstance()
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        // replace removes any fragment already in fragment_view before adding the new one, and
        // commit schedules the change to run asynchronously.
        transaction.replace(R.id.fragment_view, inviteTransitFragment)
        transaction.commit()
    }

    override fun getPageName(): String = StringFog.decrypt("", "")
}
