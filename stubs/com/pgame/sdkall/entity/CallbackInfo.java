/*
 * Stand-in for the QY game SDK's login result.
 */
package com.pgame.sdkall.entity;

import com.google.gson.Gson;

public class CallbackInfo {
    public int statusCode;
    public String userId;
    public String platformUserId;
    public String timestamp;
    public String sign;
    public String desc;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
