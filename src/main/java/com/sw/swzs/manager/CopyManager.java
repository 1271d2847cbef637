/*
 * Reads the primary clipboard and screens the text for length, repeats, the app's own copies and
 * stale timestamps. Text that passes goes to a backend parse endpoint, and a goods dialog may be
 * shown for the result. detectNewClipText holds the screening rules and relies on
 * readClipboardText having just stored clipData. requestGoods saves the text in pendingText before
 * passing the result to queueOrShowGoods. When no focused, usable Activity is present, the result
 * waits in pendingGoods and HandlerTime polls for window focus before calling showGoodsDialog,
 * which clears pendingGoods. Most exit paths call postClipboardEvent, which posts only when
 * MainActivity is current and not yet ready.
 */
package com.sw.swzs.manager;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.common.utils.EventBusUtils;
import com.sw.core.utils.HttpParamsUtil;
import com.sw.lib.xutil.XUtil;
import com.sw.lib.xutil.net.JsonUtil;
import com.sw.swzs.StringFog;
import com.sw.swzs.ebus.ClipboardEvent;
import com.sw.swzs.listener.DialogListener;
import com.sw.swzs.mvp.ui.activity.MainActivity;
import com.sw.swzs.mvp.ui.activity.SplashActivity;
import com.sw.swzs.mvp.ui.activity.WxLoginActivity;
import com.sw.swzs.net.DefaultConsumer;
import com.sw.swzs.net.api.Services;
import com.sw.swzs.net.bean.GoodsBean;
import com.sw.swzs.net.bean.GoodsSearchBean;
import com.sw.swzs.utils.ActivityUtils;
import com.sw.swzs.utils.SPUtilsApp;
import com.sw.swzs.widegt.dialogs.GoodsDialog;
import com.sw.swzs.widegt.dialogs.UNGoodsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sj.mblog.Logx;

/**
 * 剪贴板解析管理器
 * 读取剪贴板内容，过滤后向后端查询商品信息；
 * 查询结果 parse_status 为 3 或 5 时弹出 GoodsDialog，
 * 其他情况只发送剪贴板事件。
 */
public class CopyManager {
    public static String logTag = StringFog.decrypt("", "");

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Posts a ClipboardEvent only while the current Activity is a MainActivity whose ready flag is
     * false. In any other state the tag is dropped, so callers can call this on every exit path.
     */
    public static void postClipboardEvent(String tag) {
        Activity activity = ActivityUtils.INSTANCE.getCurrentActivity();
        Logx.log(getLogTag(), StringFog.decrypt("", "") + MainActivity.getMainReady());
        if (!MainActivity.getMainReady() && activity instanceof MainActivity) {
            EventBusUtils.INSTANCE.post(new ClipboardEvent(tag));
        }
    }

    // 单例实例
    public static CopyManager instance;
    // 本应用自行复制的内容，检测剪贴板时跳过
    public static ArrayList<String> copiedTexts = null;
    /**
     * 获取单例实例
     */
    public static CopyManager getInstance() {
        // Created on first call. Constructing it also creates timeHandler with the no-argument
        // Handler constructor, which binds to the calling thread's Looper and fails if that thread
        // has none.
        if (instance == null) {
            instance = new CopyManager();
        }
        return instance;
    }

    /**
     * 根据查询结果显示对应弹窗：
     * - parse_status=3,5: 显示 GoodsDialog
     * - 其他: 只发送剪贴板事件
     */
    public GoodsDialog goodsDialog = null;

    /**
     * A destroyed Activity or a null result leaves pendingGoods untouched, so a later retry can
     * still show it. Otherwise pendingGoods is cleared first, so the same goods are not shown
     * again by the timer or by PendingGoodsRunnable.
     */
    public final void showGoodsDialog(Activity activity, GoodsBean res) {
        Logx.log(getLogTag(), StringFog.decrypt("", ""));
        if (activity.isDestroyed() || res == null) {
            postClipboardEvent(StringFog.decrypt("", ""));
            return;
        }
        pendingGoods = null;
        switch (res.getParseStatus()) {
            // Status 0 and every status other than 3 and 5 end here without a dialog.
            case 0:
            default:
                postClipboardEvent(StringFog.decrypt("", ""));

                break;
            case 3:
            case 5://商品弹窗展示
                goodsDialog = new GoodsDialog(activity, new DialogListener() {
                    @Override
                    public void onResult(int type, Object object) {
                        // Dismisses whatever dialog the field holds when the callback runs. Type 0
                        // expects a GoodsBean and forwards its platform and item id; type 1
                        // forwards the object's string form as content; any other type only
                        // dismisses.
                        goodsDialog.dismiss();
                        postClipboardEvent(StringFog.decrypt("", ""));
                        if (type == 0) {
                            GoodsBean goods = (GoodsBean) object;
                            GoodsSearchBean searchBean = new GoodsSearchBean();
                            searchBean.ecPlatform = goods.getEcPlatform();
                            searchBean.itemId = goods.getItemId();
                            searchBean.pageSource = StringFog.decrypt("", "");
                            JsonUtil.postJson(searchBean);
                            Logx.log(StringFog.decrypt("", ""));
                        } else if (type == 1) {
                            GoodsSearchBean searchBean = new GoodsSearchBean();
                            searchBean.pageSource = StringFog.decrypt("", "");
                            searchBean.content = object.toString();
                            JsonUtil.postJson(searchBean);
                        }
                    }

                    @Override
                    public void onCancel() {
                        goodsDialog.dismiss();
                        postClipboardEvent(StringFog.decrypt("", ""));
                    }
                });
                goodsDialog.bindGoods(res);
                // pendingText was set by requestGoods just before this result arrived, so the
                // remark shows the clipboard text that produced it.
                goodsDialog.setRemark(pendingText);
                //商品小窗
                goodsDialog.show();
                break;
        }
    }


    /**
     * 记录本应用自行复制的内容，检测剪贴板时跳过
     */
    public void addCopiedText(String s) {
        // Entries are only appended, duplicates included. detectNewClipText and copyToClipboard
        // read and extend the same static list.
        if (copiedTexts == null) {
            copiedTexts = new ArrayList<>();
        }
        copiedTexts.add(s);
    }

    public String lastText;
    public ClipData clipData;
    public String today;


    public UNGoodsDialog unGoodsDialog = null;

    /**
     * 获取剪贴板数据
     */
    public final ClipData getClipData() {
        ClipboardManager clipboard = (ClipboardManager) XUtil.getContext().getSystemService(StringFog.decrypt("", ""));
        if (clipboard != null) {
            return clipboard.getPrimaryClip();
        }
        return null;
    }


    /**
     * 过滤剪贴板文本，不符合条件时返回空字符串
     */
    public final String filterText(String string) {
        // =========================
        // 1. 空内容直接过滤
        // =========================
        if (TextUtils.isEmpty(string)) {
            // Null and empty input both map to the empty string, which callers treat as nothing to
            // process.
            return "";
        }
        // =========================
        // 2. 关键词判断
        // =========================
        // 包含以下任一关键词的内容不受长度限制
        boolean s=string.contains(StringFog.decrypt("", "")) ||
                string.contains(StringFog.decrypt("", "")) ||
                string.contains(StringFog.decrypt("", "")) ||
                string.contains(StringFog.decrypt("", ""));
        // =========================
        // 3. 最大长度限制
        // =========================
        boolean v=string.length() > 200;
        // Length over 200 is rejected only when none of the keywords is present. A 250-character
        // text without a keyword returns empty, the same text with one keyword passes, and exactly
        // 200 characters always passes.
        if (!s && v) {
            Logx.log(StringFog.decrypt("", ""));
            return "";
        }
        return string;
    }

    /**
     * 读取剪贴板第一项的文本内容
     */
    public String readClipboardText() {
        // Stores the clip in the clipData field as a side effect. detectNewClipText reads that
        // field right after this call, so the two must stay in this order.
        clipData = getClipData();
        if (clipData != null && clipData.getItemCount() > 0) {
            // Only the first item is read, and it is coerced to text so that non-text items still
            // yield a string.
            return clipData.getItemAt(0).coerceToText(XUtil.getContext()).toString();
        }
        return "";
    }


    /**
     * Empty text from detectNewClipText means the clip was rejected, repeated or stale. The flow
     * then ends with a clipboard event instead of a network call.
     */
    public final void processClipboard() {
        String newText = detectNewClipText();
        if (TextUtils.isEmpty(newText)) {
            postClipboardEvent(StringFog.decrypt("", ""));
            Logx.log(getLogTag(), StringFog.decrypt("", ""));
            return;
        }
        requestGoods(newText);
    }

    private static final int MSG_CHECK_ACTIVITY = 1;
    private static final int MSG_SHOW_DIALOG = 2;


    /**
     * 处理查询到的商品：
     * <p>
     * 1. 当前 Activity 为空、已销毁、是登录页或启动页时，只缓存 pendingGoods；
     * 2. 当前 Activity 没有窗口焦点时，缓存 pendingGoods 并启动定时检查；
     * 3. 否则直接展示商品弹窗。
     */
    public final void queueOrShowGoods(final GoodsBean res) {
        // There are three outcomes. No usable Activity, or the login or splash screen, parks the
        // goods in pendingGoods without polling. An unfocused Activity parks them and starts
        // HandlerTime. A focused one shows the dialog now.
        Activity activity = ActivityUtils.INSTANCE.getCurrentActivity();
        // 当前 Activity 不可用时先缓存
        if (activity == null || activity.isDestroyed()
                || activity instanceof WxLoginActivity
                || activity instanceof SplashActivity) {
            pendingGoods = res;
            postClipboardEvent(StringFog.decrypt("", ""));
        } else {
            if (!activity.hasWindowFocus()) {
                pendingGoods = res;
                // startTimer cancels queued checks first, so repeated calls keep a single polling
                // chain.
                timeHandler.startTimer();
                postClipboardEvent(StringFog.decrypt("", ""));
            } else {
                showGoodsDialog(activity, res);
            }
        }
    }

    // 等待当前 Activity 获得窗口焦点后再展示缓存的商品弹窗
    public class HandlerTime extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Activity activity = ActivityUtils.INSTANCE.getCurrentActivity();
            if (activity == null || activity.isDestroyed()) {// 当前 Activity 不可用，不再检查
                postClipboardEvent(StringFog.decrypt("", ""));
                return;
            }
            // Polling stops on these exits and resumes only when queueOrShowGoods calls startTimer
            // again.
            if (pendingGoods == null) {// 没有待展示的商品
                postClipboardEvent(StringFog.decrypt("", ""));
                return;
            }
            Logx.log(StringFog.decrypt("", ""));

            switch (msg.what) {
                case MSG_CHECK_ACTIVITY:
                    if (!activity.hasWindowFocus()) {// 没有焦点，1 秒后再检查
                        sendEmptyMessageDelayed(MSG_CHECK_ACTIVITY, 1000L);
                    } else {// 有焦点，500ms 后展示弹窗
                        sendEmptyMessageDelayed(MSG_SHOW_DIALOG, 500L);
                    }
                    break;
                case MSG_SHOW_DIALOG:
                    if (activity.hasWindowFocus()) {// 仍有焦点则展示
                        // showGoodsDialog clears pendingGoods, so any stray message queued
                        // afterwards exits at the null check above.
                        showGoodsDialog(activity, pendingGoods);
                    } else {// 失去焦点，重新检查
                        sendEmptyMessageDelayed(MSG_CHECK_ACTIVITY, 1000L);
                    }
                    break;
            }
        }

        public final void startTimer() {
            stopTimer();
            sendEmptyMessageDelayed(MSG_CHECK_ACTIVITY, 1000L);
        }

        public final void stopTimer() {
            removeMessages(MSG_CHECK_ACTIVITY);
            removeMessages(MSG_SHOW_DIALOG);
        }
    }

    /**
     * 检测剪贴板中是否出现新的、需要处理的文案。
     * <p>
     * 返回值：
     * - 非空：表示应该对这段文案发起一次商品查询；
     * - 空字符串：表示本次剪贴板内容不需要处理（非法、重复、过期等）。
     */
    public String detectNewClipText() {
        // The rules run in this order: filter, compare with lastText, compare the raw ClipData
        // string, skip the app's own copies, then reject timestamps older than ten minutes.
        String clipText = readClipboardText();
        Logx.log(StringFog.decrypt("", "") + clipText);

        String newText = filterText(clipText);

        // 过滤后为空，直接忽略
        if (TextUtils.isEmpty(newText)) return "";

        // 未初始化过就读取本地缓存
        if (lastText == null) {
            // lastText is loaded from preferences once per process. After that it holds either the
            // filtered text or the raw ClipData string, depending on which branch last stored it.
            lastText = SPUtilsApp.getString(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        }
        String ClipDataStr = (clipData != null) ? clipData.toString() : "";//取剪切板原始数据
        // The stored value may be the filtered text from an earlier run. On a match it is replaced
        // with the raw ClipData string so the next check compares like with like, and the text is
        // skipped as already handled.
        if (newText.equals(lastText)) {
            lastText = ClipDataStr;
            SPUtilsApp.putString(StringFog.decrypt("", ""), lastText);
            return "";
        }

        // 判断 Clipboard是否有变化
        if (ClipDataStr.equals(lastText)) {
            //本次全文与上次相同，忽略本次
            return "";
        } else {//Clipboard有变化
            // lastText changes here, before the own-copy and time checks, so a text rejected by
            // them still counts as seen in memory and is not offered again. It is not persisted on
            // those paths.
            lastText = ClipDataStr;
        }

        if (copiedTexts != null && copiedTexts.contains(newText)) {
            //与本应用自行复制的内容相同，忽略本次
            return "";
        }

        //检查剪贴板数据中是否包含时间
        Pattern TIME_PATTERN = Pattern.compile(StringFog.decrypt("", ""));
        Matcher timeMatcher = TIME_PATTERN.matcher(ClipDataStr);
        // group(1) is appended to today's date, so the timestamp is always read as today. A
        // difference above 600,000 ms, such as 900,000 ms, drops the text. A clip time later than
        // now gives a negative difference and passes.
        if (timeMatcher.find()) {
            Date date = new Date();
            long currentTime = date.getTime();
            today = new SimpleDateFormat(StringFog.decrypt("", ""), Locale.getDefault()).format(date); // 格式化日期并赋值给today
            String clipTime = timeMatcher.group(1);
            clipTime = today + StringFog.decrypt("", "") + clipTime;
            SimpleDateFormat sdf = new SimpleDateFormat(StringFog.decrypt("", ""), Locale.getDefault());
            try {
                long ciptime = sdf.parse(clipTime).getTime();
                if (currentTime - ciptime > 10 * 60 * 1000) {
                    return "";//10分钟前的内容不处理
                }
                // A fresh timestamp persists the raw ClipData string, while a parse failure or a
                // missing timestamp persists the filtered text.
                SPUtilsApp.putString(StringFog.decrypt("", ""), lastText);
            } catch (ParseException e) {
                e.printStackTrace();
                SPUtilsApp.putString(StringFog.decrypt("", ""), newText);
            }
        } else {
            //提取不到时间
            SPUtilsApp.putString(StringFog.decrypt("", ""), newText);
        }
        return newText;
    }

    public String pendingText; // 保存待显示的剪贴板内容，用于传给 GoodsDialog 显示
    public GoodsBean pendingGoods;
    public HandlerTime timeHandler = new HandlerTime();

    /**
     * 根据剪贴板内容向后端发起商品查询请求
     */
    public void requestGoods(final String text) {
        Logx.log(getLogTag(), StringFog.decrypt("", ""));
        //调用接口查询文本是否包含商品信息
        HashMap<String, Object> paramMap = new HashMap<>();
        // The filtered text goes to the parse endpoint unchanged. Errors only post a clipboard
        // event and leave pendingText and pendingGoods as they were.
        paramMap.put(StringFog.decrypt("", ""), text);
        Services.getInstance()
                .getApi()
                .parseClipboard(HttpParamsUtil.buildParams(paramMap))
                .subscribe(new DefaultConsumer<GoodsBean>(false, 500L, null) {
                    @Override
                    public void onError(@NonNull String code, @Nullable String message) {
                        postClipboardEvent(StringFog.decrypt("", ""));
                    }

                    @Override
                    public void onSuccess(GoodsBean goods) {
                        // Set before queueOrShowGoods so the remark is ready even when the dialog
                        // is shown at once.
                        pendingText = text; // 保存剪贴板原文，用于传给 GoodsDialog 展示
                        queueOrShowGoods(goods);
                    }
                });
    }

    // 将复制的文本存入剪贴板
    public void copyToClipboard(String txtCop) {
        // Recording the text first makes detectNewClipText skip it when the app's own copy is read
        // back. The in-memory lastText is left unchanged.
        if (copiedTexts == null) {
            copiedTexts = new ArrayList<>();
        }
        copiedTexts.add(txtCop);
        ClipboardManager clipboard = (ClipboardManager) XUtil.getContext().getSystemService(StringFog.decrypt("", ""));
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(StringFog.decrypt("", ""), txtCop);
            clipboard.setPrimaryClip(clip);
            // 更新缓存
            SPUtilsApp.putString(StringFog.decrypt("", ""), txtCop);
        }
    }

    /**
     * 发送剪贴板事件并记录日志
     */
    public void onForeground() {
        postClipboardEvent(StringFog.decrypt("", ""));
        Logx.log(getLogTag(), StringFog.decrypt("", ""));
    }

    /**
     * Dismisses both dialogs and cancels polling but keeps pendingGoods and pendingText, so
     * PendingGoodsRunnable can still show the parked goods later.
     */
    public void release() {
        if (unGoodsDialog != null) {
            unGoodsDialog.dismiss();
        }
        if (goodsDialog != null) {
            goodsDialog.dismiss();
        }
        timeHandler.stopTimer();
    }
}
