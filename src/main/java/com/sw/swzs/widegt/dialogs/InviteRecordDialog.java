/*
 * Shows an invitee's avatar, name and id, two money totals from an InviteRecordBean, and either a
 * list of invite entries or an empty-state icon and text. The constructor only stores the context,
 * the invitee entry and the record. onBindingCreated receives the inflated binding, fills the
 * views, stores rvList in recyclerView and, when the record has entries, calls setupRecyclerView,
 * which relies on that field already being set. The close icon dismisses the dialog.
 */
package com.sw.swzs.widegt.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.common.utils.ClickRepeat;
import com.sw.common.utils.GlideUtils;
import com.sw.swzs.App;
import com.sw.swzs.R;
import com.sw.swzs.StringFog;
import com.sw.swzs.adapter.InviteRecordAdapter;
import com.sw.swzs.databinding.DialogInviteRecordBinding;
import com.sw.swzs.net.bean.InviteRecordBean;
import com.sw.swzs.net.bean.MyInviteBean;

/**
 * The type argument ties AbstractDialog to the view binding generated for this dialog's layout,
 * which onBindingCreated receives.
 */
public class InviteRecordDialog extends AbstractDialog<DialogInviteRecordBinding> {
    public Context context;
    public MyInviteBean.AprtListDTO info;
    public InviteRecordBean inviteRecord;
    /**
     * Stays null until onBindingCreated assigns it, so setupRecyclerView must not run earlier.
     */
    public RecyclerView recyclerView;

    public InviteRecordDialog(@NonNull Context context, MyInviteBean.AprtListDTO data, InviteRecordBean inviteRecord) {
        super(context);
        this.context = context;
        this.inviteRecord = inviteRecord;
        this.info = data;
    }

    /**
     * A LinearLayoutManager with its default vertical orientation is attached, then an adapter
     * over the record's entry list, in that order, on the list view captured from the binding.
     */
    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        InviteRecordAdapter adapter = new InviteRecordAdapter(inviteRecord.getListVoList());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBindingCreated(@NonNull DialogInviteRecordBinding bind) {
        recyclerView = bind.rvList;
        //用户信息
        if (info!=null){
            // TextUtils.isEmpty treats null and "" alike, so a missing avatar loads the bundled
            // default resource, while a URL is loaded with radius -1 and the same default as
            // placeholder.
            if (!TextUtils.isEmpty(info.getAvatar())) {
                GlideUtils.INSTANCE.loadWithRadius(App.appContext, info.getAvatar(), bind.iconUser, -1, R.mipmap.ic_setting_avatar);
            }else {
                GlideUtils.INSTANCE.loadResource(App.appContext, R.mipmap.ic_setting_avatar, bind.iconUser);
            }
            bind.tvUserName.setText(info.getUserName());
            bind.tvUserId.setText( StringFog.decrypt("", "") + info.getWxUserId());
        }
        //统计信息
        bind.tvFriendMoney.setPrefixText(inviteRecord.getTotalWithdrawAmount().toString());
        bind.tvRewardsMoney.setPrefixText(inviteRecord.getTotalRewardAmount().toString());
        //初始化视图
        if (inviteRecord!=null&&inviteRecord.getListVoList().size() > 0) {
            bind.iconNone.setVisibility(View.GONE);
            bind.tvNone.setVisibility(View.GONE);
            bind.rvList.setVisibility(View.VISIBLE);
            setupRecyclerView();

        } else {
            bind.iconNone.setVisibility(View.VISIBLE);
            bind.tvNone.setVisibility(View.VISIBLE);
            bind.rvList.setVisibility(View.GONE);

        }
        // Hidden in both branches, whatever the record holds.
        bind.tvHintMoney.setVisibility(View.GONE);
        bind.iconClose.setOnClickListener(new ClickRepeat() {
            @Override
            public void onRepeatClick(View v) {
                dismiss();
            }
        });

    }
}
