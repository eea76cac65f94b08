/*
 * Stand-in for the vivo union SDK's real-name result callback: the SDK is not here.
 */
package com.vivo.unionsdk.open;

public interface VivoRealNameInfoCallback {
    void onGetRealNameInfoSucc(boolean isRealName, int forceMinor);

    void onGetRealNameInfoFailed();
}
