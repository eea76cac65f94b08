/*
 * Checks how RealNameInfoListener routes a real-name result, using the vivo classes under stubs.
 * Each handle call puts the given session in a new helper, wraps the helper in a task, feeds the
 * listener a success or a failure, and returns what the helper logs (result codes) and what the
 * command client logs (commands sent). The test sits in the SDK's package because RealNameHelper
 * and RealNameTask are package-private.
 */
package com.vivo.unionsdk.realname;

import static org.junit.Assert.assertEquals;

import com.vivo.unionsdk.session.RealNameSession;
import com.vivo.unionsdk.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RealNameInfoListenerTest {
    /** What the listener hands on for a result, given the current session. */
    private static List<String> handle(UserSession session, Boolean isRealName) {
        // All five cases run in one test, so the log is cleared for each call to return only its
        // own lines.
        ShadowLog.clear();
        RealNameHelper helper = new RealNameHelper();
        helper.sessionHolder.set(session);
        RealNameInfoListener listener = new RealNameInfoListener(new RealNameTask(helper, RuntimeEnvironment.getApplication()));
        // null means the query failed; otherwise forceMinor is always 0.
        if (isRealName == null) {
            listener.onGetRealNameInfoFailed();
        } else {
            listener.onGetRealNameInfoSucc(isRealName, 0);
        }
        return ShadowLog.getLogs().stream().filter(item -> item.tag.equals("RealNameHelper") || item.tag.equals("CommandClient"))
                .map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void resultsReachTheGameOrOpenTheRealNamePage() {
        // A true result with an unverified session is expected to give code 0, and a false result
        // with a session already verified to give code 4.
        assertEquals(List.of("real-name result 0"), handle(new RealNameSession(false), true));
        assertEquals(List.of("real-name result 4"), handle(new RealNameSession(true), false));
        // A false result with an unverified session is expected to send command 53 with from=7
        // under the game's package instead of reporting a code.
        assertEquals(List.of("com.game.buluolmz command 53 {from=7}"), handle(new RealNameSession(false), false));
        // A failed query is expected to give code 3 even with a plain UserSession.
        assertEquals(List.of("real-name result 3"), handle(new UserSession(), null));
        // A plain UserSession, which is not a RealNameSession, with a false result is expected to
        // give neither a code nor a command.
        assertEquals(List.of(), handle(new UserSession(), false));
    }
}
