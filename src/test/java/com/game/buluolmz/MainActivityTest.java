/*
 * Starts MainActivity from the intent the splash produces, takes its private engine by reflection,
 * and plays the scripts' side through the engine's callFromScript. Messages back to the game are
 * read from the engine's log tag, and calls into the QY SDK from the QYSDK tag that LogUtil
 * writes. Each test builds a fresh activity in launch and destroys it in close.
 */
package com.game.buluolmz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/** Plays the game's scripts against MainActivity and reads what reaches the game or the SDK. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> main;
    private EgretNativeAndroid game;

    @Before
    public void launch() throws Exception {
        // 0x20000 reports OpenGL ES 2.0, so MainActivity gets past its version check and builds
        // the engine.
        main = Robolectric.buildActivity(MainActivity.class, SplashActivityTest.launch(0x20000)).setup();
        // The field is found by name, so renaming nativeAndroid in MainActivity makes every test
        // here fail with NoSuchFieldException.
        Field engine = MainActivity.class.getDeclaredField("nativeAndroid");
        engine.setAccessible(true);
        game = (EgretNativeAndroid) engine.get(main.get());
    }

    @After
    public void close() {
        main.destroy();
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private List<String> toGame() {
        // Drops the "loads the game from" line that initialize writes under the same tag, leaving
        // only the "name message" lines that callExternalInterface logs.
        return log("EgretNativeAndroid").stream().filter(msg -> !msg.startsWith("loads")).collect(Collectors.toList());
    }

    @Test
    public void messagesAndInitAnswerTheGame() {
        game.callFromScript("sendToNative", "hello");
        game.callFromScript("_initSdk", "");
        assertEquals(List.of("sendToJS Get message: hello", "_initSdk_success Get message: initsdk_callback from java"), toGame());
    }

    @Test
    public void loginAnswersOnlyAfterInit() {
        // Before _initSdk the QY manager holds no listener, so its login returns silently and
        // nothing reaches the game.
        game.callFromScript("_onLogin", "");
        assertEquals(List.of(), toGame());
        game.callFromScript("_initSdk", "");
        game.callFromScript("_onLogin", "");
        // Index 1, because index 0 is the _initSdk success message.
        String login = toGame().get(1);
        // The backreference \1 requires platformUserId to be "guest-" followed by the same
        // 36-character zid, matching how QYManager.login derives one from the other.
        assertTrue(login, login.matches("_onLogin_ \\{'status':0,'zid':%([0-9a-f-]{36})%,'platformUserId':%guest-\\1%,"
                + "'channel':%qy%,'timestamp':%\\d+%,'sign':%[0-9a-f-]{36}%,'desc':%guest%}"));
    }

    @Test
    public void reportCopiesTheRoleAndLeavesMissingFieldsAtDefault() {
        // roleLevel arrives as the number 12 and must reach the SDK as the string "12"; type must
        // become infoType, and the omitted partyName must print as null.
        game.callFromScript("_onReport1", "{'type':'levelUp','roleId':'r1','roleLevel':12,'serverId':'s1','roleName':'Ann',"
                + "'serverName':'One','createRoleTime':'100','balance':'5','roleUpLevelTime':'200'}");
        assertEquals(List.of("sdkRoleInfo {\"infoType\":\"levelUp\",\"roleId\":\"r1\",\"roleLevel\":\"12\",\"serverId\":\"s1\","
                + "\"roleName\":\"Ann\",\"serverName\":\"One\",\"createRoleTime\":\"100\",\"balance\":\"5\",\"partyName\":null,"
                + "\"roleUpLevelTime\":\"200\"}"), log("QYSDK"));
    }

    @Test
    public void payOrdersWithFixedTypeAndStaysUnpaid() {
        game.callFromScript("_initSdk", "");
        // The script's int productId 6 is expected as the string "6", and noticeUrl, payType 1 and
        // moreCharge 0 appear in the order although the script never sends them; " unpaid" is
        // appended by QYManager.pay.
        game.callFromScript("_pay", "{'outOrderid':'o1','roleId':'r1','roleName':'Ann','callBackStr':'cb','productId':6,"
                + "'money':30,'productName':'Gems','rate':10,'gameGold':300,'exStr':'x'}");
        assertEquals(List.of("pay {\"cpOrderId\":\"o1\",\"roleId\":\"r1\",\"roleName\":\"Ann\",\"callBackStr\":\"cb\","
                + "\"productId\":\"6\",\"money\":30,\"noticeUrl\":\"http://www.baidu.com\",\"payType\":1,\"moreCharge\":0,"
                + "\"productName\":\"Gems\",\"rate\":10,\"gameGold\":300,\"exStr\":\"x\"} unpaid"), log("QYSDK"));
    }

    @Test
    public void backAfterInitFinishesBothActivitiesAndKillsTheProcess() {
        // Init gives QYManager its listener; without one, sdkExit's answer reaches nobody and the
        // exit flow cannot finish.
        game.callFromScript("_initSdk", "");
        main.get().onBackPressed();
        assertTrue(main.get().isFinishing());
        assertTrue(SplashActivity.splashActivity.isFinishing());
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
