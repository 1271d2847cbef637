/*
 * Shows a three-column grid of dramas for one category from the DJX service and runs the episode
 * unlock flow from it. onViewCreated wires the views, loads page 1 and then attaches listeners.
 * Scrolling to the bottom pages in more results, and the empty-state buttons reload from page 1.
 * Tapping an item of type 1 fetches user info. A status of 0 shows a confirm dialog that continues
 * through loadDetail, AdCallback and UnlockCallback, while any other status goes straight to
 * verifyAdAndUnlock, which ends in a RedPacketDialog3. The page, loadingMore, dialog and
 * ProgressDialog fields are shared state across these callbacks.
 */
package com.zb.sdk.plugin.djx.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.zb.sdk.DramaNavigator;
import com.zb.sdk.ActivityTracker;
import com.zb.sdk.ClickGuard;
import com.zb.sdk.ConfigManager;
import com.zb.sdk.DataRequests;
import com.zb.sdk.DialogHelper;
import com.zb.sdk.DisplayUtils;
import com.zb.sdk.DramaAdapter;
import com.zb.sdk.EpisodeConfig;
import com.zb.sdk.AppInfo3;
import com.zb.sdk.ProgressDialog;
import com.zb.sdk.R;
import com.zb.sdk.RedPacketDialog2;
import com.zb.sdk.RedPacketDialog3;
import com.zb.sdk.RemoteDataFacade;
import com.zb.sdk.ResultCallback2;
import com.zb.sdk.Settings2;
import com.zb.sdk.DrawableUtils;
import com.zb.sdk.StringTable;
import com.zb.sdk.ToastUtil;
import com.zb.sdk.recycler.RecyclerViewBinder;

import java.util.List;

public class SdkDjXTheaterVideoFragment extends Fragment {

	/**
	 * Main-looper handler that loadMore posts its request through; onDestroyView clears it so a
	 * queued page request does not run after the view is gone.
	 */
	public Handler mHandler = new Handler(Looper.getMainLooper());

	/**
	 * Host hooks: onLoadStart and onLoadFinished bracket each loadMore request, and onScrollToTop
	 * fires just before the to-top smooth scroll.
	 */
	public interface PageListener {
		void onLoadStart();
		void onLoadFinished();
		void onScrollToTop();
	}

	public DramaAdapter adapter;

	/**
	 * Category name passed to every drama request; set it with setCategory before the view is
	 * created, since loadVideo runs from onViewCreated.
	 */
	public String category = "";

	public int categoryId = 0;

	/**
	 * Last page whose results are in the adapter. loadMore raises it before requesting and lowers
	 * it again on an error or an empty reply, so after page 2 succeeds and page 3 comes back empty
	 * it stays at 2.
	 */
	public int page = 1;
	public int pageSize = 9;

	/**
	 * Ensures only one loadMore request is in flight; it is cleared in both loadMore callbacks and
	 * in onDestroyView.
	 */
	public boolean loadingMore = false;

	public RelativeLayout rootView;
	public RecyclerView recyclerView;

	/**
	 * Current reward dialog, kept so showRewardDialog can replace it and onDestroyView can dismiss
	 * it.
	 */
	public RedPacketDialog3 dialog;

	public PageListener pageListener;
	/**
	 * Loading spinner for the unlock flow; showLoading creates it and dismissLoading nulls it.
	 */
	public ProgressDialog ProgressDialog;
	public RelativeLayout noNetworkLayout;
	public RelativeLayout noDataLayout;
	public ImageView ivToTopButton;
	public TextView tvNoDataHint;
	public TextView tvRefresh;

	public void setCategory(int categoryId, String category) {
		this.category = category;
		this.categoryId = categoryId;
	}

	public void setPageListener(PageListener pageListener) {
		this.pageListener = pageListener;
	}

	// Entry point for the separate unlock callback classes
	public static void verifyAdAndUnlock(SdkDjXTheaterVideoFragment fragment, Activity activity, EpisodeConfig data) {
		fragment.verifyAdAndUnlock(activity, data);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent; the cast requires the layout root to be a RelativeLayout, and
		// initView looks up every child view from this field.
		rootView = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.zb_djx_drama_room_video_fragment, null, false);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		try {
			// Drops a loadMore runnable that was posted but has not run yet.
			mHandler.removeCallbacksAndMessages(null);
		} catch (Exception e) {}
		// Reset here because a removed runnable never reaches the callbacks that would clear the
		// flag, and paging would stay blocked otherwise.
		loadingMore = false;
		try {
			if (dialog != null) {
				dialog.dismiss();
			}
			dialog = null;
		} catch (Exception e) {}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// initView must run first, because loadVideo and addListener use the views and adapter it
		// assigns.
		initView();
		loadVideo();
		addListener();
	}

	public final void addListener() {

		//返回顶部
		ivToTopButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Repeated taps within the guard's window only show a toast.
				if (ClickGuard.isRapidViewClick(v)) {
					ToastUtil.show2(StringTable.getRapidClickTip());
					return;
				}
				recyclerView.post(new Runnable() {
					@Override
					public void run() {
						if (pageListener != null) {
							pageListener.onScrollToTop();
						}
						recyclerView.smoothScrollToPosition(0);//平滑滚动
					}
				});
			}
		});

		//监听 RecyclerView 滑动到底部，触发加载更多
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// These checks run only once scrolling stops, not on every scroll frame.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					//返回顶部按钮
					LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
					// Both casts succeed because initView installs a GridLayoutManager, which
					// extends LinearLayoutManager.
					if (linearLayoutManager != null) {
						int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
						View firstVisibleView = linearLayoutManager.findViewByPosition(0);
						// The button hides only when item 0 is the first visible item and its top
						// edge is not above the list, that is, when the list is fully at the top;
						// any other position shows it.
						if (firstVisibleItemPosition == 0 && firstVisibleView != null && firstVisibleView.getTop() >= 0) {
							ivToTopButton.setVisibility(View.GONE);
						} else {
							ivToTopButton.setVisibility(View.VISIBLE);
						}
					}

					//加载更多
					GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
					if (layoutManager == null) return;
					// 总项数
					int totalItemCount = layoutManager.getItemCount();
					// 最后一个可见项的位置
					int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
					// canScrollVertically(1) 返回 false 表示已经滑到最底部
					if (!recyclerView.canScrollVertically(1)) {
						// Both conditions must hold: the list cannot scroll further down and the
						// last item is on screen. For example, with 9 items the last visible
						// position must reach 8.
						if (lastVisibleItem >= totalItemCount - 1) {
							// 触发加载更多
							loadMore();
						}
					}
				}
			}
		});

		tvNoDataHint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ClickGuard.isRapidViewClick(v)) {
					ToastUtil.show2(StringTable.getRapidClickTip());
					return;
				}
				// Both empty-state buttons restart from the first page; loadVideo always requests
				// page 1 but does not reset this counter itself.
				page = 1;
				loadVideo();
			}
		});

		tvRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ClickGuard.isRapidViewClick(v)) {
					ToastUtil.show2(StringTable.getRapidClickTip());
					return;
				}
				page = 1;
				loadVideo();
			}
		});

	}

	public final void initView() {
		FragmentActivity activity = getActivity();
		// Exits before any view lookup when ActivityTracker reports the activity as invalid.
		if (ActivityTracker.isActivityInvalid(activity)) return;
		noNetworkLayout = rootView.findViewById(R.id.zb_rl_no_network);
		noDataLayout = rootView.findViewById(R.id.zb_rl_no_data);
		ivToTopButton = rootView.findViewById(R.id.zb_iv_to_top);
		tvNoDataHint = rootView.findViewById(R.id.zb_tv_no_data_hint);
		tvNoDataHint.setBackground(DrawableUtils.createStrokedRoundedRect("#FF0C0C", DisplayUtils.dipToPx(activity, 14.0f), DisplayUtils.dipToPx(activity, 0.5f)));
		tvRefresh = rootView.findViewById(R.id.zb_tv_refresh);
		tvRefresh.setBackground(DrawableUtils.createStrokedRoundedRect("#FF0C0C", DisplayUtils.dipToPx(activity, 14.0f), DisplayUtils.dipToPx(activity, 0.5f)));
		recyclerView = rootView.findViewById(R.id.zb_rv_category_video);
		// Three columns, vertical; the scroll handler in addListener casts the layout manager back
		// to this type.
		GridLayoutManager layoutManager = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		adapter = new DramaAdapter(activity);
		new RecyclerViewBinder().bind(recyclerView, adapter);
		adapter.setListener(new DramaAdapter.OnDramaClickListener() {
			@Override
			public void onDramaClick(int position, DJXDrama djxDrama, int type) {
				// Uses the call-based guard, unlike the view-based guard on the buttons.
				if (ClickGuard.isRapidCall()) {
					ToastUtil.show2(StringTable.getRapidClickTip());
					return;
				}
				// Type 1 items start the unlock flow; any other type opens the drama through
				// DramaNavigator.
				if (type == 1) {
					RemoteDataFacade.loadAdConfig();
					requestEpisode(activity);
				} else {
					Settings2.setEnabled(true);
					DramaNavigator.openDrama(getActivity(), djxDrama, 0);
				}
			}
		});
	}

	public final void loadMore() {
		// A second call while a request is pending is ignored.
		if (loadingMore) return;
		loadingMore = true;
		if (pageListener != null) {
			pageListener.onLoadStart();
		}
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// Incremented inside the posted runnable, so a runnable removed by onDestroyView
				// never changes the page.
				page++;
				DJXSdk.service().requestDramaByCategory(category, page, pageSize, 0, new IDJXService.IDJXCallback<List<? extends DJXDrama>>() {
					@Override
					public void onSuccess(List<? extends DJXDrama> djxDramas, DJXOthers djxOthers) {
						// A null or empty reply rolls the counter back, so the next bottom scroll
						// asks for the same page again.
						if (djxDramas == null || djxDramas.isEmpty()) {
							page--;
						} else {
							// Page 1 replaces the list; later pages are appended.
							if (page == 1) {
								adapter.setItems((List<DJXDrama>) djxDramas);
							} else {
								adapter.addItems((List<DJXDrama>) djxDramas);
							}
						}
						loadingMore = false;
						if (pageListener != null) {
							pageListener.onLoadFinished();
						}
					}
					@Override
					public void onError(DJXError djxError) {
						// Undoes the increment so a retry requests the same page.
						page--;
						loadingMore = false;
						if (pageListener != null) {
							pageListener.onLoadFinished();
						}
					}
				});
			}
		});
	}

	public final void loadVideo() {
		// When the SDK has not started, the no-network layout is shown instead of making a
		// request.
		if (DJXSdk.isStartSuccess()) {
			noNetworkLayout.setVisibility(View.GONE);
			// Always fetches the first page of 9, whatever the page field holds, so a reload
			// replaces the list through setItems.
			DJXSdk.service().requestDramaByCategory(category, 1, 9, 0, new IDJXService.IDJXCallback<List<? extends DJXDrama>>() {
				@Override
				public void onSuccess(List<? extends DJXDrama> djxDramas, DJXOthers djxOthers) {
					try {
						// A null adapter also falls into the empty state, and any exception while
						// updating the views is swallowed.
						if (djxDramas == null || adapter == null || djxDramas.isEmpty()) {
							noDataLayout.setVisibility(View.VISIBLE);
							recyclerView.setVisibility(View.GONE);
						} else {
							recyclerView.setVisibility(View.VISIBLE);
							noDataLayout.setVisibility(View.GONE);
							adapter.setItems((List<DJXDrama>) djxDramas);
						}
					} catch (Exception e) {}
				}
				@Override
				public void onError(DJXError djxError) {
					noDataLayout.setVisibility(View.VISIBLE);
					recyclerView.setVisibility(View.GONE);
				}
			});
		} else {
			noDataLayout.setVisibility(View.GONE);
			noNetworkLayout.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
		}
	}

	public final void requestEpisode(Activity activity) {
		// The spinner stays up until showConfirmDialog, showRewardDialog or one of the failure
		// branches below dismisses it.
		showLoading();
		RemoteDataFacade.loadUserInfo(new ResultCallback2<EpisodeConfig>() {
			@Override
			public void onSuccess(EpisodeConfig data) {
				if(data != null){
					// Status 0 asks for confirmation first and reaches verifyAdAndUnlock only
					// after loadDetail and a second user-info load; any other status goes there
					// directly.
					if(data.status == 0){
						showConfirmDialog(data, activity);
					}else{
						verifyAdAndUnlock(activity, data);
					}
				}else{
					dismissLoading();
					ToastUtil.show2(StringTable.getLoadFailedTip());
				}
			}

			@Override
			public void fail(int code, String msg) {
				dismissLoading();
				ToastUtil.show2(StringTable.getLoadFailedTip());
			}
		});
	}

	public final void playEpisode(final EpisodeConfig episodeConfig, final Activity activity) {
		// The detail load is keyed by the config's defaultProgressAmount, and AdCallback carries
		// this fragment and activity forward to UnlockCallback.
		RemoteDataFacade.loadDetail(episodeConfig.defaultProgressAmount, new SdkDjXTheaterVideoFragment$AdCallback(this, activity));
	}

	public final void showConfirmDialog(final EpisodeConfig config, final Activity activity){
		// Removes the spinner left by requestEpisode before the dialog appears.
		dismissLoading();
		final RedPacketDialog2 dialog = new RedPacketDialog2(activity, config.defaultProgressAmount);
		dialog.setClickListener(new RedPacketDialog2.OpenClickListener() {
			@Override
			public void onOpenClick() {
				// Dismissed before playEpisode so the dialog does not stay open while the detail
				// and user-info loads run.
				dialog.dismiss();
				playEpisode(config, activity);
			}
		});
		dialog.show();
	}

	public final void verifyAdAndUnlock(final Activity activity, final EpisodeConfig data){
		final String request = String.valueOf(5);
		DataRequests.requestInfo(request, new ResultCallback2<AppInfo3>() {
			@Override
			public void onSuccess(AppInfo3 popupInfo) {
				// Popup info is passed only when it asks for the sphere popup; otherwise, and on
				// failure, the reward dialog is still shown with null info.
				if(popupInfo != null && popupInfo.shouldShowSpherePop()){
					showRewardDialog(activity, data, popupInfo);
				}else{
					showRewardDialog(activity, data, null);
				}
			}
			@Override
			public void fail(int code, String msg) {
				showRewardDialog(activity, data, null);
			}
		});
	}

	public final void showRewardDialog(final Activity activity, final EpisodeConfig episodeConfig, final AppInfo3 popupInfo){
		// Clears any spinner still showing from requestEpisode.
		dismissLoading();
		// Replaces rather than stacks dialogs: an open reward dialog is dismissed before the new
		// one is stored in the field.
		if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
		}
		dialog = new RedPacketDialog3(activity, episodeConfig, popupInfo);
		dialog.setListener(new RedPacketDialog3.Listener() {
			@Override
			public void onDataReady() {}
			@Override
			public void close() {
				try {
					try {
						if (dialog != null) {
							dialog.dismiss();
							dialog = null;
						}
					} catch (Exception e) {
					}
					// After closing, a stored config with status 1 triggers
					// DialogHelper.canShowDialog with the current activity, and then the adapter
					// is told to refresh; any exception here is swallowed.
					EpisodeConfig stateStore = ConfigManager.getInstance().getStateStore();
					if (stateStore != null && stateStore.status == 1) {
						DialogHelper.canShowDialog(getActivity());
					}
					adapter.notifyDataChanged();
				} catch (Throwable t) {
				}
			}
		});
		dialog.show();
	}

	public final void showLoading(){
		try {
			// Dismisses any previous spinner first so the field holds at most one.
			dismissLoading();
			if(ProgressDialog == null){
				ProgressDialog = new ProgressDialog(getActivity(), 10L);
				ProgressDialog.show();
			}
		}catch (Exception e){}
	}

	public final void dismissLoading(){
		try {
			if(ProgressDialog != null){
				ProgressDialog.dismiss();
				// Nulled so the next showLoading builds a new spinner.
				ProgressDialog = null;
			}
		}catch (Exception e){}
	}
}
