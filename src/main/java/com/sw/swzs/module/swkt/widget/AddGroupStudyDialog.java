/*
 * Dialog listing the study groups passed to it, one row per ClassGroupCfgBean. Tapping a row
 * copies that group's link and QR code URLs into a CustomerBean and hands it to
 * IntentUtils.clickCustomer together with the host activity. Setup runs in onBindingCreated, which
 * stores viewBinding before the close button and list are wired.
 */
package com.sw.swzs.module.swkt.widget;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sw.common.utils.ClickRepeat;
import com.sw.swzs.databinding.DialogAddGroupStudyBinding;
import com.sw.swzs.extension.OnItemClickExtensionKt;
import com.sw.swzs.module.swkt.adapter.AddGroupStudyAdapter;
import com.sw.swzs.net.bean.ClassGroupCfgBean;
import com.sw.swzs.net.bean.CustomerBean;
import com.sw.swzs.utils.IntentUtils;
import com.sw.swzs.widegt.dialogs.AbstractDialog;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @description  加入小组学习
*/
public class AddGroupStudyDialog extends AbstractDialog<DialogAddGroupStudyBinding> {

    /**
     * Held weakly so the dialog does not keep the activity alive. get() may return null once the
     * activity is collected, and that value is passed on as-is.
     */
    public WeakReference<Activity> activityRef;

    public DialogAddGroupStudyBinding viewBinding;
    public List<ClassGroupCfgBean> groupList;
    public AddGroupStudyAdapter groupAdapter;

    public AddGroupStudyDialog(@NonNull Activity context, List<ClassGroupCfgBean> groupList) {
        super(context);
        this.activityRef = new WeakReference<>(context);
        this.groupList = groupList;
    }

    @Override
    public void onBindingCreated(@NonNull DialogAddGroupStudyBinding viewBinding) {
        this.viewBinding = viewBinding;

        applySlideLayout();

        // The back key does not dismiss the dialog, but a touch outside it does.
        setCancelable(false);
        setCanceledOnTouchOutside(true);

        setupCloseListener();
        setupList(viewBinding.rvList);
    }

    public final void setupCloseListener() {
        if (null != viewBinding) {
            viewBinding.btnCancel.setOnClickListener(new ClickRepeat() {
                @Override
                public void onSingleClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * The position indexes groupList directly; this lines up because the adapter is built from the
     * same list.
     */
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        CustomerBean customerBean = new CustomerBean();
        customerBean.setLinkUrl(groupList.get(position).getGroupLinkUrl());
        customerBean.setQrCodeImg(groupList.get(position).getGroupQrCodeUrl());
        IntentUtils.INSTANCE.clickCustomer(activityRef.get(), customerBean, false);
    }

    public final void setupList(RecyclerView rv_list) {
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        groupAdapter = new AddGroupStudyAdapter(groupList);
        rv_list.setAdapter(groupAdapter);
        // Row clicks go through the throttling extension with an 800 interval, rather than
        // straight to the adapter's click listener.
        OnItemClickExtensionKt.setThrottledItemClick(groupAdapter,
                (adapter, view, position) -> onItemClick(adapter, view, position), 800L);
    }
}
