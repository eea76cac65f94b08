/*
 * Turns the result of a real-name lookup into a result code on the task's helper, or sends a jump
 * command to the server when the account is still unverified.
 */
package com.vivo.unionsdk.realname;

import com.vivo.unionsdk.cmd.CommandClient;
import com.vivo.unionsdk.cmd.JumpCommand;
import com.vivo.unionsdk.session.RealNameSession;
import com.vivo.unionsdk.session.UserSession;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;

import java.util.HashMap;
import java.util.Map;

class RealNameInfoListener implements VivoRealNameInfoCallback {
    /**
     * Supplies the helper that receives result codes, the current session and the context used for
     * commands.
     */
    final RealNameTask task;

    RealNameInfoListener(RealNameTask task) {
        this.task = task;
    }

    @Override
    public void onGetRealNameInfoSucc(boolean isRealName, int forceMinor) {
        if (isRealName) {
            this.task.helper.reportResult(0);
        } else {
            UserSession session = this.task.helper.sessionHolder.get();
            // Any other session type, including null, ends the callback without reporting or
            // sending anything.
            if (session instanceof RealNameSession) {
                if (((RealNameSession) session).isRealName()) {
                    // The lookup said no but the session says verified, so this reports 4 rather
                    // than 0.
                    this.task.helper.reportResult(4);
                } else {
                    // Not verified yet: ask the server side to open the real-name page
                    Map<String, String> params = new HashMap<>();
                    params.put("from", "7");
                    JumpCommand command = new JumpCommand(this.task.context, 53, params);
                    CommandClient.getInstance()
                            .sendCommandToServer(this.task.context.getPackageName(), command);
                }
            }
        }
    }

    @Override
    public void onGetRealNameInfoFailed() {
        // A failed lookup reports 3.
        this.task.helper.reportResult(3);
    }
}
