/*
 * Drives the launcher activity under Robolectric through its widgets as a user would, then checks
 * what the screen shows. Each test gets a fresh activity. The convert helper picks a direction,
 * types text, presses the button and returns the result text. The background helper reports which
 * drawable resource the layout's background was built from.
 */
package uk.co.zalbefen.temperatureconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Confirms that the package's launch intent resolves to MainActivity, so the tests
        // exercise the activity a user would actually start.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() moves the activity through its lifecycle to resumed and visible, so its views
        // exist before any test touches them.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String convert(int direction, String typed) {
        view(direction).performClick();
        ((TextView) view(R.id.tempratureEditText)).setText(typed);
        view(R.id.button).performClick();
        return ((TextView) view(R.id.TheResult)).getText().toString();
    }

    private int background() {
        // The shadow records the drawable resource id the background was inflated from, so tests
        // can compare it against R.drawable constants rather than image contents.
        return shadowOf(view(R.id.RelitiveLayout1).getBackground()).getCreatedFromResId();
    }

    @Test
    public void startsWithOnlyTheChoicesShown() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, view(R.id.toCelsiusRadioButton).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.tempratureEditText).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.button).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.TheResult).getVisibility());
    }

    @Test
    public void convertsToCelsius() {
        assertEquals("100.0°C", convert(R.id.toCelsiusRadioButton, "212"));
        assertEquals("Enter Temperature °F", ((TextView) view(R.id.tempratureEditText)).getHint());
        assertEquals(R.drawable.backgroundsunnyday, background());
    }

    @Test
    public void convertsToFahrenheit() {
        assertEquals("212.0°F", convert(R.id.toFarenheitRadioButton, "100"));
        assertEquals("Enter Temperature °C", ((TextView) view(R.id.tempratureEditText)).getHint());
        assertEquals(View.VISIBLE, view(R.id.button).getVisibility());
    }

    @Test
    public void blankOrUnreadableInputChangesNothing() {
        // Empty, a lone minus and a lone dot are none of them a complete number. After all three,
        // the result must still be hidden and no background set.
        for (String typed : new String[] {"", "-", "."}) {
            convert(R.id.toCelsiusRadioButton, typed);
        }
        assertEquals(View.INVISIBLE, view(R.id.TheResult).getVisibility());
        assertNull(view(R.id.RelitiveLayout1).getBackground());
    }

    @Test
    public void switchingDirectionConvertsTheNewWay() {
        convert(R.id.toCelsiusRadioButton, "212");
        // The same activity is reused, so the second result must follow the newly chosen
        // direction, and choosing Fahrenheit must uncheck Celsius.
        assertEquals("212.0°F", convert(R.id.toFarenheitRadioButton, "100"));
        assertFalse(((RadioButton) view(R.id.toCelsiusRadioButton)).isChecked());
    }

    @Test
    public void backgroundBandsMeetAtTheSameTemperatureBothWays() {
        // Each Fahrenheit value matches the Celsius value at the same index in band. 32°F is 0°C,
        // 39.2°F is 4°C and 64.4°F is 18°C, with the other entries a little above each. So the
        // background must change just past each boundary, in the same way for both units.
        String[] fahrenheit = {"32", "32.1", "39.2", "39.3", "64.4", "64.5"};
        String[] celsius = {"0", "0.1", "4", "4.1", "18", "18.1"};
        int[] bands = {R.drawable.backgroundice, R.drawable.backgroundsnow, R.drawable.backgroundsnow,
                R.drawable.backgroundcoldday, R.drawable.backgroundcoldday, R.drawable.backgroundsunnyday};
        for (int i = 0; i < bands.length; i++) {
            convert(R.id.toCelsiusRadioButton, fahrenheit[i]);
            assertEquals(fahrenheit[i] + "°F", bands[i], background());
            convert(R.id.toFarenheitRadioButton, celsius[i]);
            assertEquals(celsius[i] + "°C", bands[i], background());
        }
    }
}
