/*
 * Shows the splash layout, records itself in a static field and starts MainActivity at once
 * without finishing itself, so the splash stays beneath the game.
 */
package com.game.buluolmz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashActivity extends Activity {
    /**
     * Set in every onCreate and never cleared here, so it holds the latest splash even after that
     * instance is gone.
     */
    public static SplashActivity splashActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // MainActivity's exit flow finishes this activity through this field.
        splashActivity = this;
        startActivity(new Intent(this, MainActivity.class));
    }
}
