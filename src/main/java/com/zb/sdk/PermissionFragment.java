/*
 * Drives a location-then-storage permission flow for its Activity. onStart requests location if it
 * is missing, otherwise storage, and shows an explanatory InfoDialog with each request.
 * onRequestPermissionsResult moves from location to storage, or raises PermissionDialog while
 * location is denied. Confirming that dialog re-requests all permissions or opens the app's system
 * settings page, and onResume checks on return whether location is now granted; cancelling it
 * finishes the Activity.
 */
package com.zb.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

public class PermissionFragment extends Fragment {

    public static final String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String[] LOCATION_PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Union of the two arrays above, used when the flow re-requests everything.
     */
    public static final String[] ALL_PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * These codes tell the three request kinds apart in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQ_STORAGE_CODE = 1200;
    private static final int PERMISSION_REQ_LOCATION_CODE = 1100;
    private static final int PERMISSION_REQ_ALL_CODE = 1001;

    /**
     * Explanation dialog shown with a system request; replaced on each showRationale and dismissed
     * when the view is destroyed or the permission dialog opens.
     */
    public InfoDialog rationaleDialog;
    /**
     * Set when the user confirms the permission dialog and cleared on every onResume, so the
     * onResume check acts only on the first return after a confirm.
     */
    public boolean permissionRequested = false;
    public PermissionDialog permissionDialog;


    // 定义权限弹窗是否显示的判断标志位
    public final boolean isPermissionDialogShowing() {
        // True only between a confirm click and the next onResume, and only once a permission
        // dialog has been created.
        return permissionDialog != null && permissionRequested;
    }

    public final void showPermissionDialog() {
        Activity activity = getActivity();

        // Any open rationale is closed first so the two dialogs do not stack.
        if (rationaleDialog != null) {
            rationaleDialog.dismiss();
        }
        rationaleDialog = null;

        permissionDialog = new PermissionDialog(activity);

        // 设置弹窗点击事件
        permissionDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionRequested = true;
                // The system reports a rationale when it will still show its prompt (denied
                // before, not permanently), so the prompt is retried; otherwise, such as after
                // "don't ask again", only the settings page can grant it.
                if (shouldShowLocationRationale(activity)) {
                    // 系统正常通用权限弹窗
                    requestPermissions(ALL_PERMISSIONS, PERMISSION_REQ_ALL_CODE);
                } else {
                    // 直接进入设置
                    try {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // A package URI with this app's name targets its own details screen.
                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                        intent.setData(uri);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            }
        });

        // 设置取消点击事件
        permissionDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Declining also finishes the host Activity, ending that screen.
                    permissionDialog.dismiss();
                    activity.finish();
                } catch (Exception e) {
                }
            }
        });

        permissionDialog.show();
    }

    //有存储和定位权限 返回true
    public boolean hasStorageAndLocationPermission(Activity activity) {
        try {
            // Needs both storage (through PermissionUtil) and fine location; any Throwable, such
            // as from a null Activity, yields false.
            return PermissionUtil.hasStoragePermission() && activity.checkSelfPermission(LOCATION_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable e) {
        }
        return false;
    }

    public final boolean hasLocationPermission(Activity activity) {
        // Activity.checkSelfPermission requires API 23 and a non-null Activity.
        return activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    // 提示弹窗
    private void showRationale(int requestCode) {
        // The system request is issued first and the explanation dialog after it, only for the
        // location or storage code; any other code does nothing. Exceptions are swallowed.
        try {
            String title = "";
            String content = "";

            if (requestCode == PERMISSION_REQ_LOCATION_CODE) {
                title = "设备信息/电话状态";
                content = "我们可能接收并记录你所使用的设备相关信息。例如：硬件型号、操作系统版本号、设备标识符（设备机型、操作系统及版本、客户端版本、设备分辨率、包名、设备设置、进程及软件列表、已安装软件列表、设备标识符(MAC/IMEl/AndroidID/IDFA/OpenUDID/GUID/SIM卡/MAC/IMEI/IMSI信息/地理位置）、软硬件特征信息、设备所在位置相关信息、（例如IP地址、GPS位置以及能够提供相关信息的WLAN接入点、蓝牙和基站传感器信息）";
                requestPermissions(LOCATION_PERMISSIONS, requestCode);
            } else if (requestCode == PERMISSION_REQ_STORAGE_CODE) {
                title = "文件储存";
                content = "用于图片存储及上传、文件下载存储、个人设置信息缓存读写、系统及日志文件创建。如您拒绝授权些必要的信息与文件将无法在设备上保存,您的使用体验将显著降低，但这不影响您继续使用本产品。";
                requestPermissions(STORAGE_PERMISSIONS, requestCode);
            }

            if (!StringUtils2.isEmpty(title) && !StringUtils2.isEmpty(content)) {

                // Skipped when storage and location are both granted, so no explanation appears
                // for an already satisfied request.
                if (!hasStorageAndLocationPermission(getActivity())) {
                    if (rationaleDialog != null) {
                        if (rationaleDialog.isShowing()) {
                            rationaleDialog.dismiss();
                        }
                    }
                    rationaleDialog = new InfoDialog(getActivity());
                    rationaleDialog.setTexts(title, content);
                    rationaleDialog.show();
                }
            }
        } catch (Throwable e) {
        }
    }

    public final boolean shouldShowLocationRationale(Activity activity) {
        return activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (rationaleDialog != null) {
                rationaleDialog.dismiss();
                rationaleDialog = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // After a location or storage result: location still denied raises the permission dialog;
        // location granted after the location request moves on to storage. Example: code 1100
        // granted leads to request 1200; a 1200 result with location held ends the chain.
        if (requestCode == PERMISSION_REQ_LOCATION_CODE || requestCode == PERMISSION_REQ_STORAGE_CODE) {
            if (!hasLocationPermission(getActivity())) {
                showPermissionDialog();
            } else {
                if (hasStorageAndLocationPermission(getActivity()) || hasLocationPermission(getActivity())) {
                    if (requestCode == PERMISSION_REQ_LOCATION_CODE) {
                        showRationale(PERMISSION_REQ_STORAGE_CODE);
                    }
                }
            }
        } else if (requestCode == PERMISSION_REQ_ALL_CODE) {
            // The combined request reports failure only by a toast and does not reopen the dialog.
            if (!hasLocationPermission(getActivity())) {
                Toast.makeText(getContext().getApplicationContext(), "权限开启失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // On return after a confirm, location still denied leads to another combined request
            // if the system will still prompt, otherwise to a failure toast.
            if (isPermissionDialogShowing() && !hasLocationPermission(getActivity())) {
                if (shouldShowLocationRationale(getActivity())) {
                    requestPermissions(ALL_PERMISSIONS, PERMISSION_REQ_ALL_CODE);
                } else {
                    ToastUtil.show2("权限开启失败");
                }
            }
            // Cleared even when nothing was checked, so a later resume without a new confirm does
            // nothing.
            permissionRequested = false;
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity activity = getActivity();
        Objects.toString(activity);
        // Runs on every start, so returning to the Activity restarts the chain from whichever
        // permission is missing.
        if (hasLocationPermission(activity)) {
            showRationale(PERMISSION_REQ_STORAGE_CODE);
        } else {
            showRationale(PERMISSION_REQ_LOCATION_CODE);
        }
    }
}
