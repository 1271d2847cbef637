/*
 * Opens an external aggregate search app using task 2's config from TaskManager2 and passes its
 * ids in a URI. A missing config or any failure shows the unavailable tip.
 */
package com.zb.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;

/**
 * 搜索启动器
 */
public class SearchLauncher {

    /**
     * 启动聚合搜索功能
     * @param context 上下文对象，用于启动Activity和显示提示
     */
    public static void openAggregateSearch(Context context) {
        try {
            // 从任务映射表中获取ID为2的任务配置
            SdkConfig2 taskConfig = TaskManager2.getInstance().tasksById.get(2);
            if (taskConfig != null) {
                // 创建JSON对象用于存储额外参数
                JsonObject extraJson = new JsonObject();
                extraJson.addProperty("extra", taskConfig.encrypt);

                // 构建Uri，添加必要的查询参数
                Uri.Builder builder = Uri.parse("aggregatesearch://keyword").buildUpon();
                builder.appendQueryParameter("pid", taskConfig.thirdOnlyId); // 第三方ID
                builder.appendQueryParameter("uid", AppConfigStore.nickname); // 用户ID
                builder.appendQueryParameter("extra", extraJson.toString()); // 额外参数
                Uri uri = builder.build();

                // 创建Intent并启动搜索应用
                Intent intent = new Intent(Intent.ACTION_SEARCH);
                // NEW_TASK lets the launch work when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(uri);
                // Restricting the intent to one package means no chooser appears. If no activity
                // there matches, startActivity throws and the catch shows the tip.
                intent.setPackage(PackageUtils.getTargetPackage(context));
                context.startActivity(intent);
            } else {
                ToastUtil.show2(ActivityHelper.getUnavailableTip());
            }
        } catch (Throwable e) {
            ToastUtil.show2(ActivityHelper.getUnavailableTip());
        }
    }
}
