/*
 * Carries one role report that the game's scripts send as JSON, and prints it back as JSON.
 */
package com.game.buluolmz;

import com.google.gson.GsonBuilder;

/**
 * A role report sent by the game's scripts as JSON.
 */
public class jsonDataFromJs {
    /**
     * With no setters or constructor, these private fields can only be filled by reflection, as
     * Gson does; any key missing from the JSON leaves its field null.
     */
    private String type;
    private String roleId;
    private String roleLevel;
    private String serverId;
    private String roleName;
    private String serverName;
    private String createRoleTime;
    private String balance;
    private String partyName;
    private String roleUpLevelTime;

    public String getType() { return type; }
    public String getRoleId() { return roleId; }
    public String getRoleLevel() { return roleLevel; }
    public String getServerId() { return serverId; }
    public String getRoleName() { return roleName; }
    public String getServerName() { return serverName; }
    public String getCreateRoleTime() { return createRoleTime; }
    public String getBalance() { return balance; }
    public String getPartyName() { return partyName; }
    public String getRoleUpLevelTime() { return roleUpLevelTime; }

    @Override
    public String toString() {
        // serializeNulls keeps every field in the output, so an absent partyName prints as
        // "partyName":null instead of vanishing; a new Gson is built on each call.
        return new GsonBuilder().serializeNulls().create().toJson(this);
    }
}
