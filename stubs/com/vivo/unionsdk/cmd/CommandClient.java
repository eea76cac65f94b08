/*
 * Stand-in for the vivo union SDK's link to the vivo service app, which is not here: it logs
 * each command it would send.
 */
package com.vivo.unionsdk.cmd;

import android.util.Log;

public class CommandClient {
    private static final CommandClient INSTANCE = new CommandClient();

    public static CommandClient getInstance() {
        return INSTANCE;
    }

    public void sendCommandToServer(String packageName, JumpCommand command) {
        Log.d("CommandClient", packageName + " command " + command.command + " " + command.params);
    }
}
