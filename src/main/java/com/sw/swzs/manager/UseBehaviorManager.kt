/*
 * Records user usage events into the local behavior database and uploads them to the server in
 * batches of up to 100. Each record* method maps an enum or UseBehaviour to a key/value pair and
 * passes it to saveBehavior, which stamps the time and inserts asynchronously. Uploads start from
 * reportUp, which counts stored rows and chains batches through applyReportTactics, or from
 * reportUpThrottled, which runs a single batch on a worker thread. Each batch goes reportBatch to
 * postBehaviorList to deleteBehaviors. The shared reportState field gates both entry points so a
 * new upload is skipped while one is marked running.
 */
package com.sw.swzs.manager

import android.text.TextUtils
import com.sw.core.SDKCore
import com.sw.core.utils.HttpParamsUtil
import com.sw.swzs.StringFog
import com.sw.swzs.db.WzRoom
import com.sw.swzs.db.use.BehaviorBean
import com.sw.swzs.net.DefaultConsumer
import com.sw.swzs.net.api.Services
import com.sw.swzs.net.bean.UseBehaviour
import com.sw.swzs.utils.EnumUtile
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import sj.mblog.Logx
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * description . 记录用户事件管理
 */

class UseBehaviorManager
{
	// 0 means idle; 1 is set by the throttled single-batch path and 2 by the counted multi-batch
	// path; both entry points return early unless it is 0.
	private var reportState = 0
	// Wall-clock millis of the last throttled attempt; it is updated even when the attempt is then
	// skipped because an upload is running.
	var lastReportTime: Long = 0
	// Incremented each time an insert emits its saved row.
	private var reportCount=0

	companion object
	{
		@JvmStatic
		fun getInstance(): UseBehaviorManager
		{
			return ManagerHolder.instance
		}

		// Runs exactly one batch on the calling thread and blocks until the batch callback fires,
		// polling every 2 seconds.
		private fun runReportUpLoop(manager: UseBehaviorManager)
        {
            manager.reportState=1
            // Locking the singleton serializes loops started from separate throttled calls, so a
            // second thread waits for the first batch to finish.
            synchronized(getInstance()){
				var isRun = true
				Logx.logInfo(StringFog.decode("", ""))
				// The callback clears reportState whether the batch succeeded or failed, and
				// clearing isRun releases the wait below.
				manager.reportBatch {flag ->
					manager.reportState=0
					Logx.logInfo(StringFog.decode("", ""))
					isRun=false
				}
				// 等待本批上报结束
				while(isRun)
				{
					Thread.sleep(2000)
					Logx.logInfo(StringFog.decode("", ""))
				}
				Logx.logInfo(StringFog.decode("", ""))
			}
        }

        @JvmStatic
		fun init()
		{
		}
	}


	/**
	 * 外部调用埋点统计
	 *  @param eventKey 埋点key
	 *  @param eventData 埋点值
	 * */
	fun saveBehavior(eventKey: String, eventData: String)
	{
		// Events with an empty key are dropped without being stored.
		if (TextUtils.isEmpty(eventKey))
		{
			return
		}
		Logx.logInfo(StringFog.decode("", "") + eventKey + StringFog.decode("", "") + eventData)
		val context = SDKCore.getContext()

		val bean = BehaviorBean()
		bean.eventKey = eventKey
		bean.eventName = eventData
		//记录日期信息
		val time = Date()
		val timeFormat: DateFormat = SimpleDateFormat(StringFog.decode("", ""))
		// Both the raw epoch millis and a formatted string are kept; only the formatted eventTime
		// is sent in uploads.
		bean.time = time.time
		bean.eventTime = timeFormat.format(time)
		// The insert is asynchronous, so this method returns before the row is stored; errors are
		// only logged.
		WzRoom.getBehaviorDb(context).insertBehaviorAsync(bean, object : Observer<BehaviorBean>
		{
			override fun onSubscribe(d: Disposable)
			{
				Logx.logInfo(StringFog.decode("", ""))
			}

			override fun onNext(t: BehaviorBean)
			{
				reportCount++
				Logx.logInfo(StringFog.decode("", "") + t)
			}

			override fun onError(e: Throwable)
			{
				Logx.logInfo(StringFog.decode("", "") + e)
			}

			override fun onComplete()
			{
				Logx.logInfo(StringFog.decode("", ""))
			}
		})

	}

	fun reportUpThrottled()
	{
		// Calls within 2000 ms of the previous one are ignored, e.g. a call at t=1500 after one at
		// t=0 does nothing.
		if (System.currentTimeMillis() - lastReportTime <= 2000)
		{
			return
		}
		lastReportTime = System.currentTimeMillis()
		if (reportState != 0)
		{
			return
		}
		Thread { runReportUpLoop(this) }.start()
    }

	fun reportUp()
	{
		if (reportState != 0)
		{
			return
		}
        Thread {
            // The state is set on the worker thread, so a reportUp call made just after this one
            // may still see 0.
            reportState=2
			queryReportSize {
				// An empty table, or a failed count, ends the run at once and returns the state to
				// idle.
				if(it==0){
					reportState=0
					return@queryReportSize
				}
				applyReportTactics(it)
			}
        }.start()
	}

	private fun applyReportTactics(sizeInt: Int)
	{
		// The budget drops by 100 per successful batch until it reaches -100 or below. For a count
		// of 250, batches run at budgets 250, 150, 50 and -50, and the call with -150 stops.
		if (sizeInt <= -100)
		{
			reportState = 0
			return
		}
		val temp = sizeInt - 100
		// A failed batch ends the chain and resets the state; a success recurses with the reduced
		// budget.
		reportBatch {
			if (it)
			{
				applyReportTactics(temp)
			} else
			{
				reportState = 0
			}
		}

	}

	 fun reportBatch(onBack: (flag: Boolean) -> Unit)
    {
		val context = SDKCore.getContext()
		// Fetches up to 100 stored rows. Each row is sent as a map of its key, name and formatted
		// time.
		WzRoom.getBehaviorDb(context).getLatestAsync(100, object : Observer<List<BehaviorBean>>
		{
			override fun onSubscribe(d: Disposable)
			{
				Logx.logInfo(StringFog.decode("", ""))
			}

			override fun onNext(t: List<BehaviorBean>)
			{
				Logx.logInfo(StringFog.decode("", "") + t.size)
				if (t.isEmpty())
				{
					Logx.logInfo(StringFog.decode("", ""))
					onBack(true)
					return
				}
				val finalList: ArrayList<MutableMap<String, Any?>> = ArrayList()
				t.forEach()
				{
					val map = HashMap<String, Any?>()
					map[StringFog.decode("", "")] = it.eventKey
					map[StringFog.decode("", "")] = it.eventName
					map[StringFog.decode("", "")] = it.eventTime
					finalList.add(map)
				}
				Logx.logInfo(StringFog.decode("", "") + finalList.size)
				// Rows are deleted only after the server accepts the post; on failure they stay
				// stored for a later attempt.
				postBehaviorList(finalList, {
					deleteBehaviors(t)
					Logx.logInfo(StringFog.decode("", ""))
					onBack(true)
				}, {
					Logx.logInfo(StringFog.decode("", ""))
					onBack(false)
				})

			}

			override fun onError(e: Throwable)
			{
				// A query error reports failure, which stops both the multi-batch chain and the
				// throttled loop.
				onBack(false)
				Logx.logInfo(StringFog.decode("", "") + e)
			}

			override fun onComplete()
			{
				Logx.logInfo(StringFog.decode("", ""))
			}
		})
	}

	private fun queryReportSize(onBack: (count: Int) -> Unit)
	{
		val context = SDKCore.getContext()
		WzRoom.getBehaviorDb(context).getCountAsync(object : Observer<Int>
		{
			override fun onSubscribe(d: Disposable)
			{
				Logx.logInfo(StringFog.decode("", ""))
			}

			override fun onNext(t: Int)
			{
				Logx.logInfo(StringFog.decode("", "") + t)
				onBack.invoke(t)
			}

			override fun onError(e: Throwable)
			{
				Logx.logInfo(StringFog.decode("", "") + e)
				// A count error is reported as 0, so reportUp treats it as nothing to upload.
				onBack.invoke(0)
			}

			override fun onComplete()
			{
			}
		})
	}

    private fun deleteBehaviors(list:List<BehaviorBean>)
    {
		val context = SDKCore.getContext()
	    // Deletes exactly the rows that were posted, not the whole table; the result is only
	    // logged.
	    WzRoom.getBehaviorDb(context).deleteAllAsync(list,object: Observer<Boolean>{
		    override fun onSubscribe(d: Disposable) {
			    Logx.logInfo(StringFog.decode("", ""))
		    }
		
		    override fun onNext(t: Boolean) {
			    Logx.logInfo(StringFog.decode("", ""))
		    }
		
		    override fun onError(e: Throwable) {
			    Logx.logInfo(StringFog.decode("", "") + e)
		    }
		
		    override fun onComplete() {
			    Logx.logInfo(StringFog.decode("", ""))
		    }
	    })
    }

    private fun postBehaviorList(list:ArrayList<MutableMap<String, Any?>>, onSuccess:()->Unit, onFailed:()->Unit)
	{

		val param: MutableMap<String, Any?> = HashMap()
		param[StringFog.decode("", "")] = list
		// The list is wrapped under one parameter key and passed through
		// HttpParamsUtil.buildParams before posting.
		Services.getInstance().api.postNewEventRecord(HttpParamsUtil.buildParams(param))
			.subscribe(object : DefaultConsumer<Any?>(false, 0)
			{
				override fun onSuccess(data: Any?)
				{
					Logx.logInfo(StringFog.decode("", ""), StringFog.decode("", "") + data)
					onSuccess.invoke()
				}

				override fun onFail(code: String, msg: String?)
				{
					Logx.logInfo(StringFog.decode("", ""), StringFog.decode("", "") + msg)
					onFailed()
				}
			})
    }

    /**
       视频行为
	 */
	fun recordVideoBehavior(behaviorVideo: EnumUtile.UseBehaviorVideo)
	{
		saveBehavior(behaviorVideo.key,behaviorVideo.value)
	}
	fun recordAppBehavior(behaviorAPP: EnumUtile.UseBehaviorAPP)
	{
		saveBehavior(behaviorAPP.key,behaviorAPP.value)
	}
	/**
	 * 弹窗点击
		*/
	fun recordDialogBehavior(behaviorDialog: EnumUtile.UseBehaviorDialog)
	{
		saveBehavior(behaviorDialog.key,behaviorDialog.value)
	}
	/**
	 * 提示点击
	 */
	fun recordInsertBehavior(behaviorInsert: EnumUtile.UseBehaviorInsert)
	{
		saveBehavior(behaviorInsert.key,behaviorInsert.value)
	}
	/**
	 *按钮点击key
	 * */
	fun recordBtnBehavior(behaviorBtn: EnumUtile.UseBehaviorBtn)
	{
		saveBehavior(behaviorBtn.key,behaviorBtn.value)
	}
	/**
	 * UseBehaviour 埋点
	 * */
	fun recordUseBehaviourLegacy(useBehavior: UseBehaviour)
	{
		saveBehavior(useBehavior.key,useBehavior.value)
	}
	/**
	 * Banner点击埋点
		*/
	fun recordBannerBehavior(behaviorBanner: EnumUtile.UseBehaviorBanner)
	{
		saveBehavior(behaviorBanner.key,behaviorBanner.value)
	}

	/**
	 * UseBehaviour 埋点
	 * key:  useBehavior.key
	 * name: useBehavior.value
	 * */
	fun recordUseBehaviourAlt(useBehavior: UseBehaviour)
	{
		saveBehavior(useBehavior.key,useBehavior.value)
	}

	/**
	 * 埋点 点击分享
	 * @param spread EnumUtile.UseBehaviorSpread 分享方式
	 */
	fun recordSpreadBehavior(spread: EnumUtile.UseBehaviorSpread)
	{
		saveBehavior(spread.key, spread.value)
	}

	/**
	 * 埋点
	 * @param spread EnumUtile.UseBehavior
	 */
	fun recordUseBehavior(spread: EnumUtile.UseBehavior)
	{
		saveBehavior(spread.key, spread.value)
	}

	/**
	 * 埋点 参数 name
	 * @param spread UseBehaviour
	 */
	fun recordUseBehaviour(spread: UseBehaviour)
	{
		saveBehavior(spread.key, spread.value)
	}

	fun recordUseBehaviourEvent(useBehavior: UseBehaviour)
	{
		saveBehavior(useBehavior.key, useBehavior.value)
	}

	// Holder object gives a lazily created single instance returned by getInstance.
	private object ManagerHolder
	{
		val instance = UseBehaviorManager()
	}
}
