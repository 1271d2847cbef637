/*
 * Shows the user's invited people ("apprentices") with pull-to-refresh and a search by user id.
 * handleIntent resolves the invite type and calls loadData; the presenter's callbacks store the
 * response in bean, and updateContent caches its aprtList and passes it to showApprentices. The
 * search button filters that cached list rather than the adapter's rows. The adapter is built on
 * the first render only and has its list replaced after that. Tapping a row asks the presenter for
 * that person's invite records and shows them in a dialog.
 */
package com.sw.swzs.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.common.utils.ClickRepeat
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.MyInviteAdapter
import com.sw.swzs.base.mvp.MVPActivityImpl
import com.sw.swzs.databinding.ActivityMyInviteBinding
import com.sw.swzs.mvp.contract.MyInviteContract
import com.sw.swzs.mvp.presenter.MyInvitePresenter
import com.sw.swzs.mvp.ui.fragment.InviteTransitFragment
import com.sw.swzs.net.bean.MyInviteBean
import com.sw.swzs.widegt.dialogs.InviteRecordDialog
import java.util.ArrayList
import java.util.HashMap

class MyInviteActivity : MVPActivityImpl<ActivityMyInviteBinding, MyInvitePresenter>(), MyInviteContract.View {

    /**
     * Starts as a default instance, so the failure callback's updateContent has something to
     * render before any load succeeds.
     */
    private var bean: MyInviteBean? = MyInviteBean()
    /**
     * Stays -1 until handleIntent assigns it, and is passed to the adapter only when the adapter
     * is first created.
     */
    private var selectedType: Int = -1
    /**
     * Time in milliseconds of the last accepted row click, used for the 3-second throttle.
     */
    private var lastClickTime: Long = 0
    private var adapter: MyInviteAdapter? = null
    /**
     * Last search text that was applied; pressing search again with the same text does nothing.
     */
    private var keyword: String = ""
    /**
     * Unfiltered list from the last non-empty response; searches always filter this list, so they
     * never narrow an earlier filtered result.
     */
    private var apprenticeList: MutableList<MyInviteBean.AprtListDTO>? = null

    override fun getPageName(): String {
        return StringFog.decrypt("", "")
    }

    override fun initView() {
        super.initView()
        setStatusBar(true, true, Color.parseColor(StringFog.decrypt("", "")))
        val spannableString = SpannableString(StringFog.decrypt("", ""))
        // The size is 13 dp (the true flag means dip) across the whole hint.
        spannableString.setSpan(AbsoluteSizeSpan(13, true), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.edSearch.hint = spannableString
        initListener()
    }

    fun setSelectedType(type: Int) {
        this.selectedType = type
    }

    private fun initListener() {
        binding.iconBack.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(view: View) {
                onBackPressed()
            }
        })
        binding.tvSearch.setOnClickListener(object : ClickRepeat() {
            override fun onSingleClick(view: View) {
                val trim = binding.edSearch.text.toString()
                if (getKeyword() == trim) {
                    return
                }
				// With no data loaded yet, or an empty list, the search is dropped and keyword is
				// left unchanged, so the same text can be tried again later.
				if (getApprenticeList() != null) {
					if (getApprenticeList()!!.size == 0) {
						return
					}
					// An empty search shows the full list again
					val filtered = if (trim.isEmpty()) {
						getApprenticeList()!!
					} else {
						filterApprentices(trim)
					}
					setKeyword(trim)
					showApprentices(filtered)
				}
            }
        })
        binding.swipeRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE)
        // Both presenter callbacks in loadData stop the refresh spinner.
        binding.swipeRefresh.setOnRefreshListener {
            loadData()
        }
    }

    fun loadData() {
        if (presenter == null) {
            return
        }
        // The first lambda handles success and the second handles failure; on failure bean is
        // unchanged, so the previous content is drawn again.
        presenter!!.loadMyInvite({ successData ->
            if (binding.swipeRefresh.isRefreshing) {
                binding.swipeRefresh.isRefreshing = false
            }
            // A null result shows the empty state but leaves bean and apprenticeList as they were.
            if (null != successData) {
                bean = successData
                updateContent()
            } else {
                binding.iconNone.visibility = View.VISIBLE
                binding.tvNone.visibility = View.VISIBLE
                binding.rvList.visibility = View.INVISIBLE
            }
        }, {
            if (binding.swipeRefresh.isRefreshing) {
                binding.swipeRefresh.isRefreshing = false
            }
            updateContent()
        })
    }

    private fun updateContent() {
        // When aprtList is null or empty, only the empty-state views change; apprenticeList keeps
        // its earlier value.
        if (bean != null && bean!!.aprtList != null && bean!!.aprtList.size > 0) {
            binding.iconNone.visibility = View.INVISIBLE
            binding.tvNone.visibility = View.INVISIBLE
            binding.rvList.visibility = View.VISIBLE
            this.apprenticeList = if (bean!!.aprtList != null) bean!!.aprtList else ArrayList()
            showApprentices(apprenticeList!!)
			binding.tvPerson.text =
				StringFog.decrypt("", "") + bean!!.apprenticeNum + ")"
			binding.tvEarnMoney.text = bean!!.totalAmount.toString() + " "
        } else {
            binding.iconNone.visibility = View.VISIBLE
            binding.tvNone.visibility = View.VISIBLE
            binding.rvList.visibility = View.INVISIBLE
        }
    }

    /**
     * The first call copies the list into a new adapter; later calls hand the list to setList on
     * the same adapter.
     */
    private fun showApprentices(list: MutableList<MyInviteBean.AprtListDTO>) {
        if (adapter == null) {
            val llm = LinearLayoutManager(this)
            binding.rvList.layoutManager = llm
            adapter = MyInviteAdapter(ArrayList(list))
			adapter!!.updateInviteType(selectedType)
            binding.rvList.adapter = adapter
            adapter!!.setOnItemClickListener { adapter, view, position ->
                // Ignore clicks within 3 seconds of the previous one
                if (System.currentTimeMillis() - this.lastClickTime < 3000) {
                    return@setOnItemClickListener
                }
                lastClickTime = System.currentTimeMillis()

                if (presenter == null) {
                    return@setOnItemClickListener
                }
                if (bean == null) return@setOnItemClickListener
				if (bean!!.aprtList.size <= 0) return@setOnItemClickListener
                // The position indexes the adapter's current rows, which may be a filtered list,
                // so the tapped row matches the person shown.
                val apprentice = this.adapter!!.data[position]
                val hashMap = HashMap<String, Long>()
				hashMap[StringFog.decrypt("", "")] =
					apprentice.wxUserId
                StringFog.decrypt("", "")
				StringFog.decrypt("", "") + hashMap[StringFog.decrypt("", "")]
                // The failure callback is empty, so no dialog appears when loading the records
                // fails.
                presenter!!.loadInviteRecords(hashMap, { data ->
                    InviteRecordDialog(this, apprentice, data).show()
                }, {
                })
            }
        } else {
            adapter!!.setList(list)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * A multiType of 1 gives typeOne; any other value, or missing user info, gives typeTwo.
     */
    fun resolveInviteType(): Int {
        val userInfo = MainActivity.mineInfo
        return if (userInfo != null && userInfo.multiType == 1) InviteTransitFragment.typeOne else InviteTransitFragment.typeTwo
    }

    /**
     * Matches the keyword as a substring of the decimal wxUserId; for example, "12" matches 31245.
     * Always returns a new list, which is empty when nothing is cached.
     */
    private fun filterApprentices(keyword: String): MutableList<MyInviteBean.AprtListDTO> {
        val filtered = ArrayList<MyInviteBean.AprtListDTO>()
        if (apprenticeList == null) return filtered
        if (apprenticeList!!.size == 0) return filtered
        for (item in apprenticeList!!) {
			if (item.wxUserId.toString()
					.contains(keyword)
			) {
                filtered.add(item)
            }
        }
        return filtered
    }

    fun getKeyword(): String {
        return keyword
    }

    fun getApprenticeList(): MutableList<MyInviteBean.AprtListDTO>? {
        return this.apprenticeList
    }

    fun setApprenticeList(list: MutableList<MyInviteBean.AprtListDTO>?) {
        this.apprenticeList = list
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    fun getSelectedType(): Int {
        return this.selectedType
    }

    override fun isLoginRequired(): Boolean {
        return false
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        // The type is set before loading so that the adapter built on the first render receives
        // it.
        selectedType = resolveInviteType()
        loadData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun isFullScreen(): Boolean {
        return false
    }
}
