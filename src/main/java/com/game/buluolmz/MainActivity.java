/*
 * Hosts an Egret native game in one activity and bridges it to the QYManager SDK through named
 * external interfaces. The JS game calls names such as _initSdk, _onLogin, _onReport1 to
 * _onReport3 and _pay. Each handler either calls the SDK directly or first parses the JSON message
 * with Gson into jsonDataFromJs or payDataFromJs and maps it to an SDK object. SDK results come
 * back through mListener, which answers init and login by calling JS names and handles exit by
 * tearing down the process. Every lifecycle callback is also forwarded to the SDK.
 */
package com.game.buluolmz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pgame.sdkall.QYManager;
import com.pgame.sdkall.entity.CallbackInfo;
import com.pgame.sdkall.entity.QYPayInfo;
import com.pgame.sdkall.entity.RoleInfos;
import com.pgame.sdkall.entity.SdkInitInfo;
import com.pgame.sdkall.listener.SDKListener;
import com.pgame.sdkall.utils.LogUtil;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;

public class MainActivity extends Activity {
    /**
     * Created in onCreate before any interface is registered; the listener and all handlers
     * dereference it, so they depend on onCreate having run.
     */
    private EgretNativeAndroid nativeAndroid;
    private final String TAG=MainActivity.class.getSimpleName();
    /**
     * Passed to the SDK in the _initSdk handler, so none of these callbacks can fire before the JS
     * side has asked for initialization.
     */
    SDKListener mListener = new SDKListener() {
        @Override
        public void onLogin(Object result, final int code) {
            // A non-zero code sends nothing to JS, so the game gets no login reply at all in that
            // case.
            if (code == 0) {
                final CallbackInfo callbackInfo = (CallbackInfo) result;
                LogUtil.log("callbackInfo==>>" + callbackInfo.toString());
                // The payload is assembled by concatenation in this fixed field order, with the
                // channel always sent as the literal qy between the markers.
                nativeAndroid.callExternalInterface("_onLogin_","{'status':"+callbackInfo.statusCode+",'zid':%"+callbackInfo.userId+"%,'platformUserId':%"+callbackInfo.platformUserId+"%,'channel':%qy%,'timestamp':%"+callbackInfo.timestamp+"%,'sign':%"+callbackInfo.sign+"%,'desc':%"+callbackInfo.desc+"%}");
            }
        }

        // Logout and pay results are received but not forwarded to JS.
        @Override
        public void onLogout(int code) {
        }

        @Override
        public void onPay(int code) {
        }

        @Override
        public void onExit(int code) {
            LogUtil.log("exitcode:"+code);
            // Any non-zero exit code leaves the app running, which is how a cancelled exit dialog
            // returns to the game.
            if (code == 0) {

                // The SDK is destroyed first, then both this activity and the splash activity held
                // in SplashActivity's static field are finished before the process is killed.
                QYManager.getInstace().sdkDestroy();
                MainActivity.this.finish();
                SplashActivity.splashActivity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }

        @Override
        public void onInit(int code) {
            // Only a zero code tells JS that initialization succeeded; failures are not reported.
            if(code==0){
                Log.d(TAG,"sdk初始化成功");
            nativeAndroid.callExternalInterface("_initSdk_success","Get message: initsdk_callback from java");
            }
        }
    };




    /**
     * One instance is shared by every pay request and overwritten field by field in getPayInfo.
     */
    QYPayInfo paymentInfo=new QYPayInfo();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        nativeAndroid = new EgretNativeAndroid(this);

		// On failure the method returns before initialize and setContentView, leaving the activity
		// without content.
		if (!nativeAndroid.checkGlEsVersion()) {
			Toast.makeText(this, "This device does not support OpenGL ES 2.0.", Toast.LENGTH_LONG).show();
			return;
		}

		/**
		 * 设置配置参数，在 nativeAndroid.initialize() 前调用
		 */
		nativeAndroid.config.showFPS = false;
		nativeAndroid.config.fpsLogTime = 30;
		nativeAndroid.config.disableNativeRender = false;
		nativeAndroid.config.clearCache = false;
		nativeAndroid.config.loadingTimeout = 0;
		nativeAndroid.config.immersiveMode = true;
		nativeAndroid.config.useCutout = true;
		nativeAndroid.config.preloadPath = "https://center.gamehost.example/qy/resource/";

		/**
		 * 设置ExternalInterface 回调
		 */
		setExternalInterfaces();

		// Handlers and config are set before this call, which loads the game from the given root
		// address.
		if (!nativeAndroid.initialize("https://center.gamehost.example/qy/")) {
			Toast.makeText(this, "Initialize native failed.", Toast.LENGTH_LONG).show();
			return;
		}

		/**
		 * 使用 RootFrameLayout 作为内容视图
		 */
		setContentView(nativeAndroid.getRootFrameLayout());

	}

	/**
	 * Each registration maps one JS-callable name to a callback; registering the same name again
	 * would rely on the engine's handling of duplicates.
	 */
	private void setExternalInterfaces() {
		/**
		 * 设置 ExternalInterface 回调，名为：sendToNative
		 */
		nativeAndroid.setExternalInterface("sendToNative", new INativePlayer.INativeInterface() {
			@Override
			public void callback(String message) {
				// Echo channel: whatever JS sends arrives back at sendToJS prefixed with the text
				// Get message.
				Log.d(TAG, "Get messagesendToNative: " + message);
				/**
				 * 调用JS方法，方法名：sendToJS，参数："Get message: " + message
				 */
				nativeAndroid.callExternalInterface("sendToJS", "Get message: " + message);
			}
		});

		// The three @-prefixed handlers only log engine state and errors.
		nativeAndroid.setExternalInterface("@onState", new INativePlayer.INativeInterface() {
			@Override
			public void callback(String message) {
				Log.e(TAG, "Get @onState: " + message);
			}
		});

		nativeAndroid.setExternalInterface("@onError", new INativePlayer.INativeInterface() {
			@Override
			public void callback(String message) {
				Log.e(TAG, "Get @onError: " + message);
			}
		});

		nativeAndroid.setExternalInterface("@onJSError", new INativePlayer.INativeInterface() {
			@Override
			public void callback(String message) {
				Log.e(TAG, "Get @onJSError: " + message);
			}
		});

//		初始化回调
		nativeAndroid.setExternalInterface( "_initSdk", new INativePlayer.INativeInterface() {
			@Override
			public void callback(String message) {
				Log.d(TAG, "Get message_initSdk: " + message);
                SdkInitInfo initInfo = new SdkInitInfo();
                initInfo.setmCtx(MainActivity.this);

                // The message text is ignored; initialization always uses this activity as context
                // and the shared mListener.
                QYManager.getInstace().init(initInfo, mListener);
			}
		});

//		登录回调
		nativeAndroid.setExternalInterface( "_onLogin", new INativePlayer.INativeInterface() {
			@Override
			public void callback(String message) {
				Log.d(TAG, "Get message_onLogin: " + message);
                // The login result arrives later in mListener.onLogin, not here.
                QYManager.getInstace().login();
			}
		});

//		游戏角色信息上报
		nativeAndroid.setExternalInterface( "_onReport1", new INativePlayer.INativeInterface() {
			@Override
			public void callback(String message) {
				Log.d(TAG, "Get message_onReport1: " + message);
				Gson gson = new Gson();
				// Gson returns null for a null or empty message, and the getRoleInfo call below
				// then throws on j.getType().
				jsonDataFromJs jsonData_onReport1 = gson.fromJson(message, jsonDataFromJs.class);
				Log.d(TAG, "jsonData_onReport1==>>" + jsonData_onReport1);
                // The three report handlers differ only in which mapper they call, and the mappers
                // copy identical fields.
                QYManager.getInstace().sdkRoleInfo(getRoleInfo(jsonData_onReport1));
			}
		});
//    	游戏角色信息上报
		nativeAndroid.setExternalInterface( "_onReport2", new INativePlayer.INativeInterface() {
			@Override
			public void callback(String message) {
				Log.d(TAG, "Get message_onReport2: " + message);
				Gson gson = new Gson();
				jsonDataFromJs jsonData_onReport2 = gson.fromJson(message, jsonDataFromJs.class);
				Log.d(TAG, "jsonData_onReport2==>>" + jsonData_onReport2);
                QYManager.getInstace().sdkRoleInfo(getRoleInfo2(jsonData_onReport2));
			}
		});
//        游戏角色信息上报
		nativeAndroid.setExternalInterface( "_onReport3", new INativePlayer.INativeInterface() {
			@Override
			public void callback(String message) {
				Log.d(TAG, "Get message_onReport3: " + message);
				Gson gson = new Gson();
				jsonDataFromJs jsonData_onReport3 = gson.fromJson(message, jsonDataFromJs.class);
				Log.d(TAG, "jsonData_onReport2==>>" + jsonData_onReport3);
				QYManager.getInstace().sdkRoleInfo(getRoleInfo3(jsonData_onReport3));
			}
		});

//		支付
		nativeAndroid.setExternalInterface( "_pay", new INativePlayer.INativeInterface() {
			@Override
			public void callback(String message) {
				Log.d(TAG, "Get message_pay: " + message);
				Gson gson = new Gson();
				// The parsed object is mapped into the shared paymentInfo, so two pay calls in
				// quick succession write into the same instance.
				payDataFromJs jsonData_pay = gson.fromJson(message, payDataFromJs.class);
				Log.d(TAG, "jsonData_pay==>>" + jsonData_pay);
                QYManager.getInstace().pay(getPayInfo(jsonData_pay));
			}
		});
	}

	@Override
	public void onBackPressed() {
        // The back key never closes the activity directly; the SDK decides and answers through
        // onExit.
        QYManager.getInstace().sdkExit();
	}

    /**
     * Copies ten fields one to one, including the info type, which tells the SDK which kind of
     * role event is being reported.
     */
    private RoleInfos getRoleInfo(jsonDataFromJs j){
        RoleInfos roleInfos=new RoleInfos();
        Log.d(TAG, "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<typefromjs1>>  "+j.getType());
        roleInfos.setInfoType(j.getType());
        roleInfos.setRoleId(j.getRoleId());
        roleInfos.setRoleLevel(j.getRoleLevel());
        roleInfos.setServerId(j.getServerId());
        roleInfos.setRoleName(j.getRoleName());
        roleInfos.setServerName(j.getServerName());
        roleInfos.setCreateRoleTime(j.getCreateRoleTime());
        roleInfos.setBalance(j.getBalance());
        roleInfos.setPartyName(j.getPartyName());
        roleInfos.setRoleUpLevelTime(j.getRoleUpLevelTime());
        return roleInfos;
    }

    /**
     * Same field copy as getRoleInfo; only the log label differs.
     */
    private RoleInfos getRoleInfo2(jsonDataFromJs j){
        RoleInfos roleInfos=new RoleInfos();
        Log.d(TAG, "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<typefromjs2>>  "+j.getType());
        roleInfos.setInfoType(j.getType());
        roleInfos.setRoleId(j.getRoleId());
        roleInfos.setRoleLevel(j.getRoleLevel());
        roleInfos.setServerId(j.getServerId());
        roleInfos.setRoleName(j.getRoleName());
        roleInfos.setServerName(j.getServerName());
        roleInfos.setCreateRoleTime(j.getCreateRoleTime());
        roleInfos.setBalance(j.getBalance());
        roleInfos.setPartyName(j.getPartyName());
        roleInfos.setRoleUpLevelTime(j.getRoleUpLevelTime());

        return roleInfos;
    }

    /**
     * Same field copy again, labelled for the third report handler.
     */
    private RoleInfos getRoleInfo3(jsonDataFromJs j){
        RoleInfos roleInfos=new RoleInfos();
        Log.d(TAG, "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<typefromjs3>>  "+j.getType());
        roleInfos.setInfoType(j.getType());
        roleInfos.setRoleId(j.getRoleId());
        roleInfos.setRoleLevel(j.getRoleLevel());
        roleInfos.setServerId(j.getServerId());
        roleInfos.setRoleName(j.getRoleName());
        roleInfos.setServerName(j.getServerName());
        roleInfos.setCreateRoleTime(j.getCreateRoleTime());
        roleInfos.setBalance(j.getBalance());
        roleInfos.setPartyName(j.getPartyName());
        roleInfos.setRoleUpLevelTime(j.getRoleUpLevelTime());

        return roleInfos;
    }


    /**
     * Fields from the JS order are copied over, the notice address, pay type and more-charge flag
     * are fixed in code, and the same shared object is returned each call.
     */
    private QYPayInfo getPayInfo(payDataFromJs pay){//支付
        paymentInfo.setCpOrderId(pay.getOutOrderid());
        paymentInfo.setRoleId(pay.getRoleId());
        paymentInfo.setRoleName(pay.getRoleName());
        paymentInfo.setCallBackStr(pay.getCallBackStr());
        // Concatenation with an empty string turns the product id into text, so a missing value
        // would become the text null.
        paymentInfo.setProductId(""+pay.getProductId());
        paymentInfo.setMoney(pay.getMoney());
        paymentInfo.setNoticeUrl("http://www.baidu.com");
        paymentInfo.setPayType(1);
        paymentInfo.setMoreCharge(0);
        paymentInfo.setProductName(pay.getProductName());
        paymentInfo.setRate(pay.getRate());
        paymentInfo.setGameGold(pay.getGameGold());
        paymentInfo.setExStr(pay.getExStr());
        return paymentInfo;
    }



    @Override
    protected void onResume() {
        super.onResume();
        // The SDK is resumed before the engine, and onPause below mirrors that order.
        QYManager.getInstace().onResume(this);
        nativeAndroid.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        QYManager.getInstace().onPause(this);
        nativeAndroid.pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        QYManager.getInstace().onReStart(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QYManager.getInstace().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        QYManager.getInstace().onNewIntent(this, intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        QYManager.getInstace().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        QYManager.getInstace().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including after onExit has already called sdkDestroy.
        QYManager.getInstace().sdkDestroy();
    }
}
