package com.sw.swzs.module.swkt.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.swzs.base.mvp.MVPFragmentImp
import com.sw.swzs.databinding.FragmentClassRoomMainBinding
import com.sw.swzs.module.swkt.adapter.ClassGraphicAdapter
import com.sw.swzs.module.swkt.adapter.ClassVideoAdapter
import com.sw.swzs.module.swkt.contract.ClassRoomMainContract
import com.sw.swzs.module.swkt.presenter.ClassRoomMainPresenter
import com.sw.swzs.module.swkt.ui.activity.ClassRoomMoreActivity
import com.sw.swzs.net.bean.VideoGraphicBean
import com.sw.swzs.utils.IntentUtils

/**
 * One course tab of the classroom (ClassRoomMainActivity makes one per tab): the tab's video and
 * graphic lessons from the server, each opening its lesson page, and the way to the more-lessons
 * page; an empty view with a retry when the tab's content cannot be had.
 */
class ClassRoomMainFragment : MVPFragmentImp<FragmentClassRoomMainBinding, ClassRoomMainPresenter>(),
    ClassRoomMainContract.View {

    companion object {
        private const val ARG_TAB_ID = "tabId"

        fun newInstance(tabId: Int) = ClassRoomMainFragment().apply {
            arguments = Bundle().apply { putInt(ARG_TAB_ID, tabId) }
        }
    }

    private val videoList = mutableListOf<VideoGraphicBean>()
    private val graphicList = mutableListOf<VideoGraphicBean>()

    override fun initView() {
        super.initView()
        binding.videoRv.layoutManager = GridLayoutManager(appCompatActivity, 2)
        binding.videoRv.adapter = ClassVideoAdapter(videoList).apply {
            setOnItemClickListener { _, _, i -> openLesson(videoList[i]) }
        }
        binding.graphicRv.layoutManager = LinearLayoutManager(appCompatActivity)
        binding.graphicRv.adapter = ClassGraphicAdapter(graphicList).apply {
            setOnItemClickListener { _, _, i -> openLesson(graphicList[i]) }
        }
        binding.videoMoreIv.setOnClickListener { openMore() }
        binding.graphicMoreIv.setOnClickListener { openMore() }
        binding.emptyLayout.refreshIv.setOnClickListener { loadContent() }
        loadContent()
    }

    private fun loadContent() {
        val params = mutableMapOf<String, Any>(ARG_TAB_ID to (arguments?.getInt(ARG_TAB_ID) ?: 0))
        presenter?.loadTabContent(params, { content ->
            videoList.clear()
            videoList.addAll(content.videoVos ?: emptyList())
            graphicList.clear()
            graphicList.addAll(content.imgVos ?: emptyList())
            binding.videoRv.adapter?.notifyDataSetChanged()
            binding.graphicRv.adapter?.notifyDataSetChanged()
            binding.emptyLayout.emptyLayout.visibility =
                if (videoList.isEmpty() && graphicList.isEmpty()) View.VISIBLE else View.GONE
        }, {
            binding.emptyLayout.emptyLayout.visibility = View.VISIBLE
        })
    }

    private fun openLesson(lesson: VideoGraphicBean) {
        val path = lesson.courseLinkUrl
        if (!path.isNullOrBlank()) IntentUtils.openWebView(appCompatActivity, lesson.title, path)
    }

    private fun openMore() {
        startActivity(Intent(appCompatActivity, ClassRoomMoreActivity::class.java))
    }
}
