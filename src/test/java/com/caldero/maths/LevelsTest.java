/*
 * Opens aLevels for division (MathType "4") and checks its title and its three level buttons.
 * Level 1 opens aMathBlast and levels 2 and 3 open aLevel_1. Each button adds its level digit
 * after the type digit, so Level 2 sends "42".
 */
package com.caldero.maths;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

    @Test
    public void titleAndLevelButtonsOpenTheirScreensWithTheCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), aLevels.class)
                .putExtra("MathType", "4");
        aLevels levels = Robolectric.buildActivity(aLevels.class, intent).setup().get();
        assertEquals("Division (/)",
                ((TextView) levels.findViewById(R.id.txtMathTitle1)).getText().toString());

        int[] buttons = {R.id.btn_Level1, R.id.btn_Level2, R.id.btn_Level3};
        // Indexed like buttons: screens[i] is the activity expected from buttons[i].
        Class<?>[] screens = {aMathBlast.class, aLevel_1.class, aLevel_1.class};
        for (int i = 0; i < 3; i++) {
            levels.findViewById(buttons[i]).performClick();
            Intent opened = shadowOf(levels).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertEquals("4" + (i + 1), opened.getStringExtra("MathType"));
        }
    }
}
