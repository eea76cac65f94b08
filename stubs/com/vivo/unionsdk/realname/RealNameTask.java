/*
 * Stand-in for the vivo union SDK's real-name query task.
 */
package com.vivo.unionsdk.realname;

import android.content.Context;

class RealNameTask {
    final RealNameHelper helper;
    final Context context;

    RealNameTask(RealNameHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }
}
