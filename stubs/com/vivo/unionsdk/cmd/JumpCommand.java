/*
 * Stand-in for the vivo union SDK's command that opens a page of the vivo service app.
 */
package com.vivo.unionsdk.cmd;

import android.content.Context;

import java.util.Map;

public class JumpCommand {
    final int command;
    final Map<String, String> params;

    public JumpCommand(Context context, int command, Map<String, String> params) {
        this.command = command;
        this.params = params;
    }
}
