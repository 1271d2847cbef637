/*
 * Shows invite poster images grouped by scene and lets the user save one or share it to WeChat
 * friends or Moments. The presenter's nativeCfg result feeds setupSpreads, which builds one tab
 * per scene; picking a tab runs showImages, which fills the ViewPager with poster fragments
 * through pagerAdapter. The share buttons go through a permission check and then shareCurrentPage,
 * which snapshots the visible fragment's view, saves it and shares the file through UMeng's
 * ShareAction. The fragments list is shared by the adapter, the page label and sharing, and the
 * imagesLoaded flag links showImages, the page-change listener and the PageZoom transformer.
 */
package com.sw.swzs.mvp.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sw.common.R
import com.sw.common.exception.dispatchClickIfDue
import com.sw.common.extension.dpToPx
import com.sw.common.utils.ActivityCore
import com.sw.common.utils.ClickRepeat
import com.sw.lib.xutil.tip.ToastUtils
import com.sw.swzs.App
import com.sw.swzs.StringFog
import com.sw.swzs.adapter.ViewpagerAdapter
import com.sw.swzs.base.mvp.BannerActivityImpl
import com.sw.swzs.databinding.ActivityInviteQrcodeShareBinding
import com.sw.swzs.mvp.contract.BaseContract
import com.sw.swzs.mvp.presenter.SharePresenter
import com.sw.swzs.mvp.ui.fragment.InviteQrcodeOneFragment
import com.sw.swzs.net.bean.SpreadBean
import com.sw.swzs.utils.ImageUtils
import com.sw.swzs.utils.PermissionUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

import java.io.File
import java.util.ArrayList

import kotlin.math.abs

class InviteQrcodeShareActivity : BannerActivityImpl<ActivityInviteQrcodeShareBinding, SharePresenter>(), BaseContract.View {
    
    /** ViewPager 的默认高度 */
    private var layoutHeight = 0

    /**
     * Scene name to image URL list, kept in insertion order so it matches the tab order; if two
     * scenes share a name, the later list replaces the earlier one and both tabs show it.
     */
    private var sceneImages = linkedMapOf<String, ArrayList<String>>()
    private var pagerAdapter: ViewpagerAdapter? = null

    private val pageChangeListener = OnPageChange()
    
    
    override fun getPageTitle(): String = StringFog.decrypt("", "")
    
    override fun isImmersiveMode(): Boolean = true
    
    override fun isNetworkCheckEnabled(): Boolean = true

    override fun isLoginRequired(): Boolean = false
    
    override fun initView() {
        super.initView()
        setStatusBar(true, true, Color.parseColor(StringFog.decrypt("", "")))
        setBannerView(binding.adLayout)
        initListener()
        
        // 初始化页面切换区域状态
        binding.llBottom.visibility = View.INVISIBLE
        binding.tvPageIndex.visibility = View.INVISIBLE
        binding.tvShareError.visibility = View.GONE


        // Pages sit 20dp apart, and up to three pages on each side of the current one stay
        // attached; the transformer is installed with reverse drawing order.
        val pageMargin = resources.getDimensionPixelOffset(R.dimen.dp_20)
        binding.viewPager.pageMargin = pageMargin
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.setPageTransformer(true, PageZoom())

        // The adapter starts with the empty fragments list, and showImages later hands it real
        // pages through setData.
        pagerAdapter = ViewpagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = pagerAdapter

        // nativeCfg takes a success callback carrying the spread list and a failure callback
        // carrying a message; on failure a toast appears and the error text is shown.
        presenter?.nativeCfg({
            setupSpreads(it)
        }, { msg ->
            ToastUtils.showToastIfNotEmpty(msg)
            binding.tvShareError.visibility = View.VISIBLE
        })

        val currentLayout = binding.rlImg
        // viewTreeObserver对象，监听布局变化事件OnGlobalLayoutListener
        val observer = currentLayout.viewTreeObserver
        val globalListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 获取当前布局高度
                val currentHeight = currentLayout.height

                // Reference height for the poster area; layoutHeight copies it on the first layout
                // and never changes after that.
                val layoutOrgHeight = R.dimen.dp_405.dpToPx()
                // 初始化高度，仅在第一次执行
                if (layoutHeight == 0) {
                    layoutHeight = layoutOrgHeight
                }

                // 根据高度变化情况做相应处理
                if (currentHeight <= layoutOrgHeight) {
                    val params = binding.viewPager.layoutParams
                    params.height = currentHeight - 20
                    binding.viewPager.layoutParams = params
                } else {
                    val paramsInit = binding.viewPager.layoutParams
                    // The params are reassigned only when the height differs, because reassigning
                    // them requests another layout, which would run this listener again.
                    if (paramsInit.height != layoutHeight) {
                        paramsInit.height = layoutHeight
                        binding.viewPager.layoutParams = paramsInit
                    }
                }
            }
        }
        observer.addOnGlobalLayoutListener(globalListener)
    }

    private fun initListener() {
        binding.iconBack.setOnClickListener(object : ClickRepeat(){
            override fun onSingleClick(v: View) {
                finish()
            }
        })

        // Platform codes passed to checkPermissionAndShare: 1 is WeChat friends, 2 is Moments and
        // 0 is save to the device.
        binding.tvShareWx.dispatchClickIfDue {
            checkPermissionAndShare(1) // 微信好友
        }
        
        binding.tvShareWxPyq.dispatchClickIfDue {
            checkPermissionAndShare(2) // 微信朋友圈
        }
        
        binding.tvShareSave.dispatchClickIfDue {
            checkPermissionAndShare(0) // 保存图片
        }

        // Copies the shared description and URL from MainActivity, then closes the page even if
        // copying failed.
        binding.tvShareCopy.dispatchClickIfDue {
            val webUrl = MainActivity.shareUrl
            StringFog.decrypt("", "")
            StringBuilder().append(StringFog.decrypt("", "")).append(webUrl)
            copyToClipboard(MainActivity.shareDesc, webUrl)
            finish() // 关闭当前页面
        }
    }

    /**
     * Reuses the existing poster fragments by index and creates new ones only past the end of the
     * current list, then points each at its URL. For example, with 3 old pages and 5 URLs, pages
     * 0–2 are reused and 3–4 are new. Extra old pages are dropped, and an empty URL list returns
     * an empty list.
     */
    private fun createFragments(imgs: ArrayList<String>): List<Fragment>{
        val fragments = mutableListOf<Fragment>()
        val count = imgs.size
        if (count == 0) {
            return fragments
        }
        for (i in 0 until count){
            // 复用已创建的页面，不足时新建
            val fragment = if (this.fragments.size > i) {
                this.fragments[i] as InviteQrcodeOneFragment
            } else {
                InviteQrcodeOneFragment.newInstance()
            }
            fragment.updatePoster(imgs[i])
            fragments.add(fragment)
        }
        return fragments
    }

    /**
     * Pages currently held by the adapter, so an index in this list equals the ViewPager position
     * used for sharing and the page label.
     */
    private var fragments: List<Fragment> = mutableListOf()

    /**
     * 分享当前页面
     * @param platform 0:保存图片, 1:微信好友, 2:微信朋友圈
     */
    private fun shareCurrentPage(platform: Int) {
        // Expects a page at the current index. Its root view's drawing cache becomes the bitmap
        // passed to ImageUtils.saveBitmap. If the view is absent, a null bitmap goes in, and an
        // empty path marks a failed save.
        val currentPageIndex = binding.viewPager.currentItem
        if (!(fragments[currentPageIndex].view?.isDrawingCacheEnabled?:false)) {
            fragments[currentPageIndex].view?.isDrawingCacheEnabled = true
        }
        fragments[currentPageIndex].view?.buildDrawingCache()
        val bit = fragments[currentPageIndex].view?.drawingCache
        val path = ImageUtils.saveBitmap(this, bit)
        // Code 0 shows a toast and closes the page only when a path came back. Code 1 shares to
        // WeChat friends, and any other value goes to Moments.
        when (platform) {
            0 -> {
                if (!TextUtils.isEmpty(path)){
                    ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                    finish() // 关闭当前页面
                }else{
                    ToastUtils.showToastIfNotEmpty(StringFog.decrypt("", ""))
                }
            }
            1 -> shareImage(path, SHARE_MEDIA.WEIXIN)
            else -> shareImage(path, SHARE_MEDIA.WEIXIN_CIRCLE)
        }
    }

    /**
     * Shares at once if every permission from PermissionUtils is already granted; otherwise it
     * requests them first.
     */
    private fun checkPermissionAndShare(platform: Int){
        val permissions = PermissionUtils.getRequiredPermissions(this) // 动态权限列表
        if (!XXPermissions.isGranted(this, *permissions)) {
            XXPermissions.with(this)
                .permission(*permissions)
                .request(object : OnPermissionCallback {
                    // Shares whenever this fires, whether or not all is true.
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        shareCurrentPage(platform) // 执行分享逻辑
                    }

                    // A toast appears only when never is true, meaning the denial is permanent; an
                    // ordinary denial does nothing.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            Toast.makeText(
                                this@InviteQrcodeShareActivity,
                                StringFog.decrypt("", ""),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
        } else {
            shareCurrentPage(platform) // 权限已授予直接分享
        }
    }

    /**
     * 分享图片到指定平台
     * @param imagePath 图片路径
     * @param platform 分享平台
     */
    private fun shareImage(imagePath: String, platform: SHARE_MEDIA) {
        try {
            // The saved file supplies both the shared image and its thumbnail. Any exception from
            // building or starting the share is caught here and shows nothing to the user.
            val umImage = UMImage(App.getContext(), File(imagePath))
            umImage.setThumb(UMImage(App.getContext(), File(imagePath)))
            
            ShareAction(this)
                .withMedia(umImage)
                .setPlatform(platform)
                .setCallback(object : UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA) {
                    }
                    
                    override fun onResult(share_media: SHARE_MEDIA) {
                        StringFog.decrypt("", "")
                        StringBuilder().append(StringFog.decrypt("", ""))
                            .append(share_media)
                    }
                    
                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                        StringFog.decrypt("", "")
                        StringBuilder().append(StringFog.decrypt("", ""))
                            .append(throwable.message)
                    }
                    
                    override fun onCancel(share_media: SHARE_MEDIA) {
                        StringFog.decrypt("", "")
                        StringBuilder().append(StringFog.decrypt("", ""))
                            .append(share_media)
                    }
                })
                .share()
                
        } catch (e: Exception) {
            StringFog.decrypt("", "")
            Log.getStackTraceString(e)
        }
    }

    /**
     * A null or empty list shows the error text and leaves the bottom area invisible. Otherwise
     * each spread adds one tab and one map entry under its scene name.
     */
    private fun setupSpreads(list: ArrayList<SpreadBean>?) {
        if (list.isNullOrEmpty()) {
            binding.tvShareError.visibility = View.VISIBLE
            return
        }
        binding.llBottom.visibility = View.VISIBLE
        sceneImages = linkedMapOf()
        val tabs = mutableListOf<String>()
        list.forEach {
            val imgPaths = it.imgUrls
            val name = it.sceneName
            sceneImages[name] = imgPaths
            tabs.add(name)
        }

        // 设置到TabLayout
        binding.tabs.setTabs(tabs)

        // Looks up the tapped scene's images, falling back to an empty list for an unknown name.
        // The listener is set before the first tab is selected.
        binding.tabs.setOnTabClickListener {
            showImages(sceneImages[it] ?: arrayListOf())
        }
        binding.tabs.selectFirstTab()
    }

    /**
     * Set by showImages and cleared on the next scroll-state change, so PageZoom uses fixed scales
     * until the user starts paging.
     */
    private var imagesLoaded = false

    /**
     * Rebuilds the pages, updates the count label, gives the pages to the adapter and moves back
     * to the first page.
     */
    private fun showImages(imgs: ArrayList<String>){
        imagesLoaded = true
        fragments = createFragments(imgs)
        if (fragments.isEmpty()) {
            binding.tvPageIndex.visibility = View.INVISIBLE
        } else {
            binding.tvPageIndex.visibility = View.VISIBLE
            // The label's fixed prefix is followed by the page count.
            binding.tvPageIndex.text = StringFog.decrypt("", "") + fragments.size
        }
        pagerAdapter?.setData(fragments)
        binding.viewPager.setCurrentItem(0, true)
        binding.viewPager.addOnPageChangeListener(pageChangeListener)

    }

    private inner class OnPageChange: ViewPager.OnPageChangeListener{
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Shows the 1-based position over the total; for example, position 2 of 5 pages reads
            // "3/5".
            binding.tvPageIndex.text = "${position + 1}/${fragments.size}"
        }

        override fun onPageScrollStateChanged(state: Int) {
            imagesLoaded = false
        }

    }

    /**
     * Scales each page vertically only; the horizontal scale is left unchanged.
     */
    private inner class PageZoom: ViewPager.PageTransformer{
        // 最小缩放比例
        private val minScale = 0.85f
        override fun transformPage(page: View, position: Float) {
            // 根据位置计算缩放比例
            val scale = maxOf(minScale, 1 - abs(position))
            // While imagesLoaded is true, the child view at the currentItem index stays at full
            // height and every other page uses minScale; after that, the position-based scale
            // applies.
            val currentItem = binding.viewPager.getChildAt(binding.viewPager.currentItem)
            page.scaleY = if (imagesLoaded) {
                if (currentItem == page) {
                    1.0f
                } else {
                    minScale
                }
            } else {
                scale

            }
        }

    }

    /**
     * On API 26 with the style ActivityCore flags, orientation requests are dropped; on every
     * other setup they pass to the base class.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Android 8.0（API 26）上窗口为透明时不设置屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ActivityCore.checkActivityStyle(this)) {
        } else {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 8.0（API 26）上窗口为透明时先处理屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ActivityCore.checkActivityStyle(this)) {
            // Runs before super.onCreate, so the orientation is reset before the window is set up.
            ActivityCore.resetOrientation(this)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Joins the description and URL with a space when the description is non-empty, otherwise uses
     * the URL alone; for example, "Join" and "u" give "Join u". On an exception no toast is shown.
     */
    private fun copyToClipboard(desc: String?, webUrl: String?) {
        try {
            val clipboard = getSystemService(StringFog.decrypt("", "")) as ClipboardManager
            val clip = ClipData.newPlainText(
                StringFog.decrypt("", ""),
                if (!TextUtils.isEmpty(desc)) "$desc $webUrl" else webUrl
            )
            clipboard.setPrimaryClip(clip)

            ToastUtils.showToast(StringFog.decrypt("", ""), Toast.LENGTH_SHORT)
        } catch (e: Exception) {

        }
    }
}
