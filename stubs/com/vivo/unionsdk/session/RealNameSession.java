/*
 * Stand-in for the vivo union SDK's session that knows whether its user is verified.
 */
package com.vivo.unionsdk.session;

public class RealNameSession extends UserSession {
    private final boolean realName;

    public RealNameSession(boolean realName) {
        this.realName = realName;
    }

    public boolean isRealName() {
        return realName;
    }
}
