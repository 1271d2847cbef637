package com.zb.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.zb.sdk.immersionbar.ImmersionBar;
import com.zb.sdk.recycler.RecyclerViewBinder;

import java.util.List;

/**
 * 短剧搜索页面
 */
public class DramaSearchPage extends ZbActivityDelegate {

    private EditText searchInput;
    private DramaSearchAdapter adapter;
    private ImageView backButton;
    private TextView searchButton;
    private ImageView searchIcon;
    private RelativeLayout noDataLayout;
    private String searchKeyword;
    private RelativeLayout rootView;
    private RelativeLayout titleBar;
    private RecyclerView resultRecycler;

    private boolean active = true;

    private int searchSeq;

    @Override
    public void onAfterCreate(Bundle savedInstanceState, Intent intent) {
        super.onAfterCreate(savedInstanceState, intent);
        rootView = (RelativeLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.zb_djx_drama_search_activity, null, false);
        getActivity().setContentView(rootView);
        initTitleBar();
        initViews();
        bindListeners();
    }

    private void initTitleBar() {
        titleBar = rootView.findViewById(R.id.zb_rel_title_bar);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleBar.getLayoutParams();
        int statusBarHeight = DisplayUtils.getStatusBarHeight(getActivity());
        layoutParams.topMargin = statusBarHeight;
        titleBar.setLayoutParams(layoutParams);
    }

    private void initViews() {
        resultRecycler = rootView.findViewById(R.id.zb_rv_search_result);
        searchInput = rootView.findViewById(R.id.zb_et_search);
        searchInput.setBackground(DrawableUtils.createSolid("#60d7d7d7", 5));
        backButton = rootView.findViewById(R.id.zb_iv_back);
        searchIcon = rootView.findViewById(R.id.zb_iv_search);
        noDataLayout = rootView.findViewById(R.id.zb_rl_no_data);
        searchButton = rootView.findViewById(R.id.zb_tv_search);

        ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();

        // 初始化RecyclerView
        resultRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new DramaSearchAdapter(getActivity());
        new RecyclerViewBinder().bind(resultRecycler, adapter);
        adapter.setItemClickListener(new DramaSearchAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, DJXDrama drama) {
                DramaNavigator.openDrama(getActivity(), drama, 0);
            }
        });
        searchInput.requestFocus();
    }

    private void bindListeners() {
        // 返回按钮点击事件
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickGuard.isRapidViewClick(view)) {
                    ToastUtil.show2(ActivityHelper.getRapidClickTip());
                    return;
                }
                getActivity().finish();
            }
        });

        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickGuard.isRapidViewClick(view)) {
                    ToastUtil.show2(ActivityHelper.getRapidClickTip());
                    return;
                }
                if (searchKeyword == null || searchKeyword.isEmpty()) {
                    searchDrama("");
                } else {
                    searchDrama(searchKeyword);
                }
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickGuard.isRapidViewClick(view)) {
                    ToastUtil.show2(ActivityHelper.getRapidClickTip());
                    return;
                }
                if (searchKeyword == null || searchKeyword.isEmpty()) {
                    searchDrama("");
                } else {
                    searchDrama(searchKeyword);
                }
            }
        });

        // 搜索输入框文本变化监听
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                searchKeyword = searchInput.getText().toString().trim();
                if (!searchKeyword.isEmpty()) {
                    active = true;
                    searchDrama(searchKeyword);
                } else {
                    active = false;
                    searchDrama("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String keyword = searchInput.getText().toString().trim();
                    if (!keyword.isEmpty()) {
                        searchDrama(keyword);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 搜索短剧
     */
    private void searchDrama(String keyword) {
        final int seq = ++searchSeq;
        if (!DJXSdk.isStartSuccess()) {
            resultRecycler.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (!StringUtils2.isEmpty(keyword)) {
            DJXSdk.service().searchDrama(keyword, true, 1, 20, new IDJXService.IDJXCallback<List<? extends DJXDrama>>() {
                @Override
                public void onSuccess(List<? extends DJXDrama> djxDramas, DJXOthers djxOthers) {
                    if (seq != searchSeq) {
                        return;
                    }
                    if (djxDramas != null && !djxDramas.isEmpty() && adapter != null && active) {
                        resultRecycler.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                        adapter.setItems((List<DJXDrama>) djxDramas);
                    } else {
                        resultRecycler.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(DJXError djxError) {
                    if (seq != searchSeq) {
                        return;
                    }
                    resultRecycler.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            resultRecycler.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
        }
    }
}
