/*
 * Builds one block of diagnostic text and shows it in the content text view. Each line is a
 * StringFog label followed by a value, and blank lines separate the groups.
 */
package com.sw.swzs.widegt.dialogs;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sw.core.api.HZParameter;
import com.sw.core.walle.TencentChannelReader;
import com.sw.lib.xutil.app.AppUtils;
import com.sw.swzs.StringFog;
import com.sw.swzs.databinding.DialogCofingBinding;
import com.sw.swzs.utils.SDKInit;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class ConfigDialog extends AbstractDialog<DialogCofingBinding> {
    public ConfigDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onBindingCreated(@NonNull DialogCofingBinding binding) {
        // Values come from HZParameter, SDKInit.otherConfig, TencentChannelReader, AppUtils and
        // the context, in the order appended. They are read once, when the dialog is created.
        StringBuffer sb = new StringBuffer();
        sb.append(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")).append(HZParameter.INSTANCE.getDeviceId()).append("\n").append("\n");
        sb.append(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")).append(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")).append(SDKInit.otherConfig.getWechat().getAppId()).append("\n");
        // The secret's value is never appended: a non-empty secret shows as six asterisks and an
        // empty one shows as nothing.
        sb.append(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")).append(TextUtils.isEmpty(SDKInit.otherConfig.getWechat().getAppSecret()) ? "" : "******").append("\n").append("\n");
        sb.append(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")).append(HZParameter.INSTANCE.getAppSignatureSha1(getContext())).append("\n");
        sb.append(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")).append(HZParameter.INSTANCE.getAppPackageName(getContext())).append("\n");
        sb.append(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")).append(SDKInit.otherConfig.getBaseDTO().getApi_domain()).append("\n");
        sb.append(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")).append(SDKInit.otherConfig.getBaseDTO().getAdmin_domain_h5()).append("\n");
        // Three newlines end the channel config group, leaving a wider gap before the channel
        // values.
        sb.append(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")).append(TencentChannelReader.INSTANCE.getRawConfig()).append("\n").append("\n").append("\n");
        sb.append(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")).append(HZParameter.INSTANCE.getWalleChannel()).append("\n");
        sb.append(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")).append(HZParameter.INSTANCE.getWalleChannelName()).append("\n").append("\n");

        sb.append(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")).append(getContext().getPackageName()).append("\n");
        sb.append(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")).append(AppUtils.getAppVersionName(getContext())).append("\n");
        // The timestamp is the local time at creation, formatted with a pattern taken from
        // StringFog.
        sb.append(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")).append(LocalDateTime.now().format(DateTimeFormatter.ofPattern(StringFog.HxMXg6ĀHxMXg6ႉĀ("", "")))).append("\n");
        binding.contentTv.setText(sb.toString());

    }
}
