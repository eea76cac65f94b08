/*
 * Stand-in for the QY game SDK's result listener: the SDK is not here.
 */
package com.pgame.sdkall.listener;

public interface SDKListener {
    void onLogin(Object result, int code);

    void onLogout(int code);

    void onPay(int code);

    void onExit(int code);

    void onInit(int code);
}
