/*
 * Stand-in for the vivo union SDK's real-name helper: it holds the current session and logs the
 * result code it would hand to the game.
 */
package com.vivo.unionsdk.realname;

import android.util.Log;

import com.vivo.unionsdk.session.UserSession;

import java.util.concurrent.atomic.AtomicReference;

class RealNameHelper {
    final AtomicReference<UserSession> sessionHolder = new AtomicReference<>();

    void reportResult(int code) {
        Log.d("RealNameHelper", "real-name result " + code);
    }
}
