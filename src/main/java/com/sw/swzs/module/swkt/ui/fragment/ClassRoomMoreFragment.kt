/*
 * Shows a tab's "more" content as either a two-column grid (type 0) or a single-column list (type
 * 1), switched by a radio group. Each type has its own cached list backing its own adapter.
 * getData reuses a non-empty cache or else asks the presenter to load it, writing the reply into
 * the list of the type that was requested. Tab id and starting type arrive as arguments read in
 * initData, and item clicks submit a form and then open the item's link in a web view.
 */
package com.sw.swzs.module.swkt.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.common.exception.setOnClick
import com.sw.common.extension.dpToPx
import com.sw.swzs.R
import com.sw.swzs.StringFog
import com.sw.swzs.base.mvp.MVPFragmentImp
import com.sw.swzs.databinding.FragmentClassRoomMoreBinding
import com.sw.swzs.extension.setThrottledItemClick
import com.sw.swzs.module.swkt.adapter.ClassGraphicAdapter
import com.sw.swzs.module.swkt.adapter.ClassVideoAdapter
import com.sw.swzs.module.swkt.contract.ClassRoomMainContract
import com.sw.swzs.module.swkt.presenter.ClassRoomMainPresenter
import com.sw.swzs.net.bean.VideoGraphicBean
import com.sw.swzs.utils.IntentUtils
import sj.mblog.Logx

class ClassRoomMoreFragment :
  MVPFragmentImp<FragmentClassRoomMoreBinding, ClassRoomMainPresenter>(),
  ClassRoomMainContract.View {

  /**
   * Created in initData around videoList and graphicList, so refilling those lists and calling
   * notifyDataSetChanged is how new data reaches the screen.
   */
  private var videoAdapter: ClassVideoAdapter? = null
  private var graphicAdapter: ClassGraphicAdapter? = null

  /**
   * Recomputed from the radio group on every getData call, not from initialType.
   */
  private var currentType: Int = 0  // 当前显示的内容类型：0=视频, 1=图文
  /**
   * Read from arguments and used only to pick the starting radio button.
   */
  private var initialType: Int = 0  // 初始类型
  /**
   * Once non-empty, getData shows this cache without a new request; only the load success callback
   * refills it.
   */
  private val videoList: MutableList<VideoGraphicBean> = mutableListOf()
  private val graphicList: MutableList<VideoGraphicBean> = mutableListOf()

  /**
   * Stored as text, for example argument 5 becomes "5", and sent in both load and click
   * parameters.
   */
  private var tabId:String = ""



  /**
   * Each adapter gets its own inflated footer, since one View instance cannot sit under two
   * parents.
   */
  private val footerVideo: View by lazy {
    layoutInflater.inflate(R.layout.class_room_more_footer, null)
  }

  private val footerGraphic: View by lazy {
    layoutInflater.inflate(R.layout.class_room_more_footer, null)
  }

  companion object {
    /**
     * initData reads both values back under the same keys.
     */
    fun newInstance(tabId: Int, type: Int): ClassRoomMoreFragment {
      var fragment = ClassRoomMoreFragment()
      var bundle = Bundle()
      bundle.putInt(argTabId,tabId)
      bundle.putInt(argType,type)
      fragment.arguments = bundle
      return fragment
    }

    private val argTabId = StringFog.decrypt("", "")
    private val argType = StringFog.decrypt("", "")
  }



  /**
   * 根据选中的类型显示已有列表，列表为空时请求数据
   */
  private fun getData(){
    // 切换类型时更新 RecyclerView
    presenter?.let {
      // Any checked id other than the video button counts as type 1, including -1 when nothing is
      // checked.
      currentType = if (binding.rgLayout.checkedRadioButtonId == binding.videoRb.id) 0 else 1

      if (currentType == 0) {
        // A cache hit re-applies the grid layout and returns without a request, so a type with
        // data is never reloaded here.
        if (videoList.size > 0) {
          binding.dataRv.visibility = View.VISIBLE
          binding.emptyInclude.emptyLayout.visibility = View.GONE
          binding.dataRv.setPadding(
            com.sw.common.R.dimen.dp_14.dpToPx(),
            com.sw.common.R.dimen.dp_21.dpToPx(),
            0,
            0
          )
          binding.dataRv.apply {
            layoutManager = GridLayoutManager(appCompatActivity, 2)
            adapter = videoAdapter
            adapter?.notifyDataSetChanged()
          }
          return
        }
      } else {
        if (graphicList.size > 0) {
          binding.dataRv.visibility = View.VISIBLE
          binding.emptyInclude.emptyLayout.visibility = View.GONE
          // The list layout uses only top padding, while the grid also pads the left side.
          binding.dataRv.setPadding(0, com.sw.common.R.dimen.dp_9.dpToPx(), 0, 0)
          binding.dataRv.apply {
            layoutManager = LinearLayoutManager(appCompatActivity)
            adapter = graphicAdapter
            adapter?.notifyDataSetChanged()
          }
          return
        }
      }

      // Reached only when the selected type's cache is empty; the request carries the tab id, two
      // fixed numbers and the type.
      val params = mutableMapOf<String, Any>()
      params[StringFog.decrypt("", "")] = tabId
      params[StringFog.decrypt("", "")] = 1
      params[StringFog.decrypt("", "")] = 20
      params[StringFog.decrypt("", "")] = currentType
      // The callbacks use this captured value, so a reply lands in the list of the type requested
      // even if the radio selection changed meanwhile.
      val type = currentType // 应答按请求时的类型放入列表

      it.loadTabMore(
        params,
        {
          // A null list in the reply is treated as empty, which leads to the empty layout below.
          tabMoreArg ->
          // 加载成功后更新对应列表
          if (type == 0) {
            videoList.clear()
            videoList.addAll(tabMoreArg.list ?: mutableListOf())
            binding.dataRv.setPadding(
              com.sw.common.R.dimen.dp_14.dpToPx(),
              com.sw.common.R.dimen.dp_21.dpToPx(),
              0,
              0
            )
            binding.dataRv.apply {
              layoutManager = GridLayoutManager(appCompatActivity, 2)
              adapter = videoAdapter
              adapter?.notifyDataSetChanged()
            }
            // The empty layout holds the refresh icon, whose click calls getData, and with the
            // cache still empty that triggers a new request.
            if(videoList.isEmpty()){
              binding.dataRv.visibility = View.GONE
              binding.emptyInclude.emptyLayout.visibility = View.VISIBLE
            }else{
              binding.dataRv.visibility = View.VISIBLE
              binding.emptyInclude.emptyLayout.visibility = View.GONE
            }
          } else {
            graphicList.clear()
            graphicList.addAll(tabMoreArg.list ?: mutableListOf())
            // 设置边距
            binding.dataRv.setPadding(0, com.sw.common.R.dimen.dp_9.dpToPx(), 0, 0)
            binding.dataRv.apply {
              layoutManager = LinearLayoutManager(appCompatActivity)
              adapter = graphicAdapter
              adapter?.notifyDataSetChanged()
            }
            if(graphicList.isEmpty()){
              binding.dataRv.visibility = View.GONE
              binding.emptyInclude.emptyLayout.visibility = View.VISIBLE
            }else{
              binding.dataRv.visibility = View.VISIBLE
              binding.emptyInclude.emptyLayout.visibility = View.GONE
            }

          }
        },
        {e ->
          if(type == 0){
            // On failure the empty layout is shown only when nothing is cached, so earlier items
            // stay visible.
            if(videoList.size == 0){
              binding.dataRv.visibility = View.GONE
              binding.emptyInclude.emptyLayout.visibility = View.VISIBLE
            }
          }else{
            if(graphicList.size == 0){
              binding.dataRv.visibility = View.GONE
              binding.emptyInclude.emptyLayout.visibility = View.VISIBLE
            }
          }
        }
      )
    }
  }

  override fun onInitView() {
    super.onInitView()

    // Every selection change redisplays the cache or loads the newly selected type.
    binding.rgLayout.setOnCheckedChangeListener { group, checkedId ->

      Logx.d(StringFog.decrypt("", ""))
      getData()
    }

    // 视频点击事件监听
    videoAdapter?.setThrottledItemClick({ baseQuickAdapter, view, i ->
      // item 点击事件
      val path = videoList[i].courseLinkUrl
      // A null or blank link skips both the report and the web view.
      if (!path.isNullOrBlank()) {
        //提交动作
        val params = mutableMapOf<String, Any>()
        params[StringFog.decrypt("", "")] = tabId
        params[StringFog.decrypt("", "")] = StringFog.decrypt("", "")
        params[StringFog.decrypt("", "")] = videoList[i].id
        // Both callbacks are empty, so the web view opens without waiting for the submit result.
        presenter?.submitForm(params,{},{})

        IntentUtils.openWebView(appCompatActivity,StringFog.decrypt("", ""),path)
      }
    })



    // 图文点击事件监听
    graphicAdapter?.setThrottledItemClick({ baseQuickAdapter, view, i ->
      // item 点击事件
         val path = graphicList[i].courseLinkUrl
      if (!path.isNullOrBlank()) {
        //提交动作
        val params = mutableMapOf<String, Any>()
        params[StringFog.decrypt("", "")] = tabId
        params[StringFog.decrypt("", "")] = StringFog.decrypt("", "")
        params[StringFog.decrypt("", "")] = graphicList[i].id
        presenter?.submitForm(params,{},{})

        IntentUtils.openWebView(appCompatActivity,StringFog.decrypt("", ""),path)
      }
    })



  }

  override fun onResume() {
    super.onResume()

    // Each resume redisplays the current type or retries its load if its cache is still empty.
    getData()

  }

  override fun initData() {
    super.initData()

    arguments?.let {
      // getInt returns 0 for a missing key, so without arguments the tab id is "0" and the type is
      // video.
      tabId = it.getInt(argTabId).toString()
      initialType = it.getInt(argType)
    }



    binding.emptyInclude.refreshIv.setOnClick {
      getData()
    }

    // Any type other than 0 selects the graphic button.
    if(initialType == 0){
      binding.rgLayout.check(binding.videoRb.id)
    }else{
      binding.rgLayout.check(binding.graphicRb.id)
    }

    // 初始化适配器
    videoAdapter = ClassVideoAdapter(videoList,true).apply {
      addFooterView(footerVideo)
    }
    graphicAdapter = ClassGraphicAdapter(graphicList).apply {
      addFooterView(footerGraphic)
    }

    // Stays hidden until a load leaves the selected list empty.
    binding.emptyInclude.emptyLayout.visibility = View.GONE
  }
}
