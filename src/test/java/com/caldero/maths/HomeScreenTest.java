/*
 * Checks how the app starts under Robolectric: the Application is a MyAppConfig, the manifest's
 * launch intent resolves to aMain, and each of aMain's four level buttons starts aMathBlast. Each
 * button sends its one-based position as the MathType extra, so the first sends "1" and the fourth
 * "4".
 */
package com.caldero.maths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void launcherOpensHomeScreenWhoseButtonsOpenTheBlastGame() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyAppConfig);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(aMain.class.getName(), launch.getComponent().getClassName());

        aMain home = Robolectric.buildActivity(aMain.class, launch).setup().get();
        int[] buttons = {R.id.btn_Level1, R.id.btn_Level2, R.id.btn_Level3, R.id.btn_Level4};
        for (int i = 0; i < 4; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity returns and removes the oldest intent started since the last
            // call, so each pass sees only the launch from its own button.
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(aMathBlast.class.getName(), opened.getComponent().getClassName());
            assertEquals(Integer.toString(i + 1), opened.getStringExtra("MathType"));
        }
    }
}
