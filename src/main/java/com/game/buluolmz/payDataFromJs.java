/*
 * Carries one order that the game's scripts send as JSON, and prints it back as JSON.
 */
package com.game.buluolmz;

import com.google.gson.GsonBuilder;

/**
 * An order sent by the game's scripts as JSON.
 */
public class payDataFromJs {
    private String outOrderid;
    private String roleId;
    private String roleName;
    private String callBackStr;
    /**
     * productId, money, rate and gameGold are ints, so a key missing from the JSON leaves 0, which
     * reads the same as an explicit 0; the String fields stay null instead.
     */
    private int productId;
    private int money;
    private String productName;
    private int rate;
    private int gameGold;
    private String exStr;

    public String getOutOrderid() { return outOrderid; }
    public String getRoleId() { return roleId; }
    public String getRoleName() { return roleName; }
    public String getCallBackStr() { return callBackStr; }
    public int getProductId() { return productId; }
    public int getMoney() { return money; }
    public String getProductName() { return productName; }
    public int getRate() { return rate; }
    public int getGameGold() { return gameGold; }
    public String getExStr() { return exStr; }

    @Override
    public String toString() {
        // serializeNulls keeps null String fields in the output as null instead of dropping them.
        return new GsonBuilder().serializeNulls().create().toJson(this);
    }
}
