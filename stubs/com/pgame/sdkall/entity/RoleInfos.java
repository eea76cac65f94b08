/*
 * Stand-in for the QY game SDK's role report.
 */
package com.pgame.sdkall.entity;

import com.google.gson.GsonBuilder;

public class RoleInfos {
    private String infoType;
    private String roleId;
    private String roleLevel;
    private String serverId;
    private String roleName;
    private String serverName;
    private String createRoleTime;
    private String balance;
    private String partyName;
    private String roleUpLevelTime;

    public void setInfoType(String infoType) { this.infoType = infoType; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setCreateRoleTime(String createRoleTime) { this.createRoleTime = createRoleTime; }
    public void setBalance(String balance) { this.balance = balance; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
    public void setRoleUpLevelTime(String roleUpLevelTime) { this.roleUpLevelTime = roleUpLevelTime; }

    @Override
    public String toString() {
        return new GsonBuilder().serializeNulls().create().toJson(this);
    }
}
