/*
 * Stand-in for the QY game SDK's manager, a sign-in and billing service that is not here: login
 * gives a guest account of this device, pay answers unpaid and exit is accepted.
 */
package com.pgame.sdkall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.pgame.sdkall.entity.CallbackInfo;
import com.pgame.sdkall.entity.QYPayInfo;
import com.pgame.sdkall.entity.RoleInfos;
import com.pgame.sdkall.entity.SdkInitInfo;
import com.pgame.sdkall.listener.SDKListener;
import com.pgame.sdkall.utils.LogUtil;

import java.util.UUID;

public class QYManager {
    private static final QYManager INSTANCE = new QYManager();
    private SDKListener listener;
    private Context context;

    public static QYManager getInstace() {
        return INSTANCE;
    }

    public void init(SdkInitInfo info, SDKListener listener) {
        this.listener = listener;
        context = info.getmCtx();
        listener.onInit(context == null ? 1 : 0);
    }

    public void login() {
        if (listener == null) {
            return;
        }
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        CallbackInfo info = new CallbackInfo();
        info.statusCode = 0;
        info.userId = UUID.nameUUIDFromBytes((context.getPackageName() + deviceId).getBytes()).toString();
        info.platformUserId = "guest-" + info.userId;
        info.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        info.sign = UUID.nameUUIDFromBytes((info.userId + info.timestamp).getBytes()).toString();
        info.desc = "guest";
        listener.onLogin(info, 0);
    }

    public void sdkRoleInfo(RoleInfos roleInfos) {
        LogUtil.log("sdkRoleInfo " + roleInfos);
    }

    public void pay(QYPayInfo payInfo) {
        LogUtil.log("pay " + payInfo + " unpaid");
        if (listener != null) {
            listener.onPay(1);
        }
    }

    public void sdkExit() {
        if (listener != null) {
            listener.onExit(0);
        }
    }

    /** Tears the SDK down: results reach no listener until the next init. */
    public void sdkDestroy() {
        listener = null;
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onReStart(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }
}
