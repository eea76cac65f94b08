/*
 * Drives the launch path under Robolectric. launch sets the GL ES version the device reports,
 * starts SplashActivity from the package's launcher intent, and returns the intent the splash
 * starts, which MainActivityTest also uses. The tests check the splash background, and that
 * MainActivity adds one FrameLayout only when GL ES 2.0 is reported.
 */
package com.game.buluolmz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as the launcher does; the README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    static Intent launch(int glEsVersion) {
        Application app = RuntimeEnvironment.getApplication();
        ConfigurationInfo gl = new ConfigurationInfo();
        // The major version is in the upper 16 bits and the minor in the lower 16, so 0x20000 is
        // 2.0 and 0x10000 is 1.0; the engine's check needs at least 0x20000.
        gl.reqGlEsVersion = glEsVersion;
        // Set before any activity is built, so a GL check made while MainActivity is created reads
        // this value.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        // Resolves only if the manifest marks an activity as the launcher, which is how the splash
        // is reached here.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Robolectric only records startActivity, so this is MainActivity's intent, and
        // MainActivity itself is not created.
        return shadowOf(splash).getNextStartedActivity();
    }

    static ViewGroup content(android.app.Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void launcherShowsSplashAndStartsGameWithOpenGlEs2() {
        Intent next = launch(0x20000);
        // Relies on the first child of the splash layout having bg_splash as its background.
        assertEquals(R.drawable.bg_splash, shadowOf(content(SplashActivity.splashActivity).getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ViewGroup content = content(Robolectric.buildActivity(MainActivity.class, next).setup().get());
        // Exactly one child: the engine's root FrameLayout, created by initialize.
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
    }

    @Test
    public void gameWithoutOpenGlEs2ShowsToastAndNoContent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch(0x10000)).setup().get();
        // The toast text is compared exactly, so any change to the message's wording breaks this
        // test.
        assertEquals("This device does not support OpenGL ES 2.0.", ShadowToast.getTextOfLatestToast());
        // With 1.0 reported, MainActivity attaches no view at all.
        assertEquals(0, content(main).getChildCount());
    }
}
