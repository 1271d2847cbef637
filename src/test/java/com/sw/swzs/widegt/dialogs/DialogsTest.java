package com.sw.swzs.widegt.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sw.common.utils.GsonUtils;
import com.sw.core.SDKCore;
import com.sw.core.utils.DeviceIdConfig;
import com.sw.core.utils.DeviceTypeEnum;
import com.sw.lib.xutil.XUtil;
import com.sw.swzs.R;
import com.sw.swzs.databinding.DialogCofingBinding;
import com.sw.swzs.ebus.DownloadEvent;
import com.sw.swzs.listener.DialogListener;
import com.sw.swzs.listener.DialogOkOrNotListener;
import com.sw.swzs.net.bean.DownLoadBean;
import com.sw.swzs.net.bean.OtherConfig;
import com.sw.swzs.utils.SDKInit;
import com.sw.swzs.widegt.baseDialog.AdDialog;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private static ActivityController<AppCompatActivity> host() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.DialogTheme);
        return controller.setup();
    }

    @Test
    public void permissionRefuseDialogLeadsToTheSettingsOrGivesUp() {
        ActivityController<AppCompatActivity> controller = host();
        List<String> calls = new ArrayList<>();
        PermissionRefuseDialog dialog = new PermissionRefuseDialog(controller.get(),
                new PermissionRefuseDialog.OnPermissionRefuseDialogCallback() {
                    @Override
                    public void onGetPermission() {
                        calls.add("settings");
                    }

                    @Override
                    public void onCancel() {
                        calls.add("cancel");
                    }
                });
        dialog.showDialog();
        assertTrue(dialog.isShowing());
        assertFalse(dialog.isCancelable());

        dialog.findViewById(R.id.tv_get_permission).performClick();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals(List.of("settings", "cancel"), calls);

        dialog.dismissDialog();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void baseDialogGoesAwayWithItsActivity() {
        ActivityController<AppCompatActivity> controller = host();
        PermissionRefuseDialog dialog = new PermissionRefuseDialog(controller.get(), null);
        dialog.show();
        assertTrue(dialog.isShowing());
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void adDialogShowsItsContentAndItsButtonsAnswer() {
        ActivityController<AppCompatActivity> controller = host();
        List<String> calls = new ArrayList<>();
        UploadDialog dialog = new UploadDialog(controller.get(), "title", "message", new DialogOkOrNotListener() {
            @Override
            public void onCancel() {
                calls.add("back");
            }

            @Override
            public void onNotOk() {
                calls.add("submit");
            }
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals("title", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("message", ((TextView) dialog.findViewById(R.id.msg)).getText().toString());

        dialog.findViewById(R.id.tv_upload_submit).performClick();
        assertEquals(List.of("submit"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exitAppDialogAsksAgainOrQuits() {
        ActivityController<AppCompatActivity> controller = host();
        List<String> calls = new ArrayList<>();
        ExitAppDialog dialog = new ExitAppDialog(controller.get(), new ExitAppDialog.OnPermissionRefuseDialogCallback() {
            @Override
            public void onConfirm(ExitAppDialog d) {
                calls.add("ask again");
            }

            @Override
            public void onCancel() {
                calls.add("quit");
            }
        });
        dialog.show();
        assertFalse(dialog.isCancelable());

        dialog.findViewById(R.id.tv_get_permission).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("ask again", "quit"), calls);
    }

    @Test
    public void withdrawalResultShowsThePaymentAndItsButtonLeavesThePage() {
        ActivityController<AppCompatActivity> controller = host();
        List<String> calls = new ArrayList<>();
        WithdrawalSuccessNewDialog dialog = new WithdrawalSuccessNewDialog(controller.get(), R.string.withdraw_success_text,
                "to WeChat", "0.50", "0.02", new DialogOkOrNotListener() {
                    @Override
                    public void onCancel() {
                        calls.add("close");
                    }

                    @Override
                    public void onNotOk() {
                        calls.add("done");
                    }
                }, 1, "");
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Withdrawal succeeded", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("to WeChat", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(android.view.View.VISIBLE, dialog.findViewById(R.id.premium_tv).getVisibility());

        dialog.findViewById(R.id.btn_earn).performClick();
        assertEquals(List.of("done"), calls);
        assertFalse(dialog.isShowing());
    }

    /** Another app's download posts its progress while an exit dialog recommends an app. */
    @Test
    public void exitDialogsShowOnlyTheProgressOfTheirOwnApp() {
        ActivityController<AppCompatActivity> controller = host();
        DownLoadBean app = new DownLoadBean();
        app.setPackageName("app.chess");
        DialogOkOrNotListener listener = new DialogOkOrNotListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onNotOk() {
            }
        };
        for (AdDialog dialog : List.of(new ClearExitDialog(controller.get(), app, listener),
                new ConfirmExitDialog(controller.get(), null, app, listener))) {
            dialog.show();
            shadowOf(Looper.getMainLooper()).idle();
            DownloadEvent event = new DownloadEvent();
            event.setPackageName("app.other");
            event.setProgress(40);
            EventBus.getDefault().post(event);
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.down_btn).getVisibility());

            event.setPackageName("app.chess");
            EventBus.getDefault().post(event);
            assertEquals(View.INVISIBLE, dialog.findViewById(R.id.down_btn).getVisibility());
            assertEquals("40%", ((TextView) dialog.findViewById(R.id.down_progress)).getText().toString());
            dialog.dismiss();
        }
    }

    @Test
    public void goodsSearchSendsTheTextTheUserTyped() {
        XUtil.init(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> controller = host();
        List<String> calls = new ArrayList<>();
        UNGoodsDialog dialog = new UNGoodsDialog(controller.get(), new DialogListener() {
            @Override
            public void onResult(int code, Object data) {
                calls.add(code + " " + data);
            }

            @Override
            public void onCancel() {
                calls.add("close");
            }
        });
        dialog.setSearchText("shoes");
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(R.id.et_goods)).setText("red shoes");

        dialog.findViewById(R.id.tv_search_jd).performClick();
        assertEquals(List.of("2 red shoes"), calls);
    }

    @Test
    public void configDialogShowsTheWechatAppIdButNotItsSecret() {
        SDKCore.appContext = RuntimeEnvironment.getApplication(); // as the app's start sets both
        DeviceIdConfig.deviceType = DeviceTypeEnum.ANDROIDID;
        SDKInit.INSTANCE.setOtherConfig(GsonUtils.fromJsonToClass(
                "{\"base\":{\"admin_domain_h5\":\"h5\"},\"wechat\":{\"appId\":\"wx-app-1\",\"appSecret\":\"wx-secret-1\"}}", OtherConfig.class));
        ConfigDialog dialog = new ConfigDialog(host().get());
        DialogCofingBinding binding = DialogCofingBinding.inflate(dialog.getLayoutInflater());
        dialog.onBindingCreated(binding);
        String shown = binding.contentTv.getText().toString();
        assertTrue(shown.contains("wx-app-1"));
        assertFalse(shown.contains("wx-secret-1"));
    }
}
