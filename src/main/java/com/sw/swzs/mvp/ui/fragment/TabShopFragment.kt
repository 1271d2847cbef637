/*
 * RNFragment subclass that builds no view of its own and opts in to event-bus messages. It reports
 * joinFirstPage and outFirstPage as its enter and exit behaviors. Its resume and destroy callbacks
 * call the empty hooks onTabVisible and releaseResources after the superclass work.
 */
package com.sw.swzs.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sw.common.bean.eventbus.EventBusMessage
import com.sw.common.bean.eventbus.RnEvent
import com.sw.swzs.StringFog
import com.sw.swzs.mvp.ui.base.RNFragment
import com.sw.swzs.utils.EnumUtile

import sj.mblog.Logx

class TabShopFragment : RNFragment()  {
    private var position = 0

    companion object {
        fun newInstance(): TabShopFragment {
            return TabShopFragment()
        }
    }
    /**
     * Not an override, and nothing in this class reads it; it always returns false.
     */
    fun isCacheEnabled(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Logs one message, then returns null, so this method never inflates a layout.
        Logx.log(StringFog.decrypt("", ""))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The superclass teardown runs before the hook, which has an empty body.
        releaseResources()
    }

    fun releaseResources() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one, and always after super.onResume.
        onTabVisible()
    }

    fun onTabVisible() {

    }

    /**
     * Returning true opts this fragment in to event-bus messages, which arrive in handleMessage
     * below.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun handleMessage(message: EventBusMessage) {
        super.handleMessage(message)
        val isRnEvent = message is RnEvent
    }

    /**
     * The two behaviors pair up: entering reports joinFirstPage and exiting reports outFirstPage.
     */
    override fun getEnterBehavior(): EnumUtile.NewUseBehavior {
        return EnumUtile.NewUseBehavior.joinFirstPage
    }
    override fun getExitBehavior(): EnumUtile.NewUseBehavior {
        return EnumUtile.NewUseBehavior.outFirstPage
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

    }





}
