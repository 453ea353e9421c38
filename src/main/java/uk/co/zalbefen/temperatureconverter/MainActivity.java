/*
 * Converts a typed temperature between Fahrenheit and Celsius and shows the result with a
 * background picked by how cold it is. The input box, the convert button and the result start
 * hidden. Clicking a radio button reveals the input and button, sets the unit letter for the
 * result and sets the input hint. convert then reads the text, converts it with UnitConverter,
 * changes the layout background by temperature band and shows the result. The radio listeners set
 * theEnd, which convert appends, so a direction must be chosen first.
 */
package uk.co.zalbefen.temperatureconverter;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {


    RadioButton toC, toF;
    EditText temp;
    Button convert;
    /**
     * theEnd is written only by the radio listeners and is null until one is clicked; valid holds
     * the raw input text from the last convert call.
     */
    String theEnd, valid;
    TextView TheResult;
    RelativeLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        layout = findViewById(R.id.RelitiveLayout1);
        temp = findViewById(R.id.tempratureEditText);
        toC = findViewById(R.id.toCelsiusRadioButton);
        toF = findViewById(R.id.toFarenheitRadioButton);
        convert = findViewById(R.id.button);
        TheResult = findViewById(R.id.TheResult);
        // Keeping these hidden makes the user pick a direction before any input can be typed or
        // converted.
        temp.setVisibility(View.INVISIBLE);
        convert.setVisibility(View.INVISIBLE);
        TheResult.setVisibility(View.INVISIBLE);

        toC.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                temp.setVisibility(View.VISIBLE);
                convert.setVisibility(View.VISIBLE);
                //Set Degree Sign
                theEnd = "C";
                // Choosing "to Celsius" means the input is in Fahrenheit, so the hint says °F
                // while the result suffix is C.
                temp.setHint("Enter Temperature °F");

            }
        });
        toF.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                temp.setVisibility(View.VISIBLE);
                convert.setVisibility(View.VISIBLE);
                theEnd = "F";
                temp.setHint("Enter Temperature °C");

            }
        });
    }

    public void convert(View view) {
        double result;
        //provides error checking, incase of blank input
        valid = temp.getText().toString();
        // Blank input, or input that is not a number such as "-" alone, is ignored. Nothing
        // changes on screen.
        if (valid.length()>0) {

            //Takes in users input of temperature and gets the radio button they selected
            double temperature;
            try {
                temperature = Double.parseDouble(valid);
            } catch (NumberFormatException e) {
                return;
            }
            // If toC is not checked, the Fahrenheit branch runs, including when neither button is
            // checked.
            if (toC.isChecked()) {

                result = UnitConverter.farenheit2Celsius(temperature);

                // The Celsius bands are: 0 or below gives ice, up to 4 gives snow, up to 18 gives
                // a cold day, and anything warmer gives sunny. For example, 50°F becomes 10°C,
                // which gives a cold day.
                if (result <= 0) {
                    layout.setBackgroundResource(0);
                    layout.setBackgroundResource(R.drawable.backgroundice);
                } else if (result <= 4) {
                    layout.setBackgroundResource(0);
                    layout.setBackgroundResource(R.drawable.backgroundsnow);
                } else if (result <= 18) {
                    layout.setBackgroundResource(0);
                    layout.setBackgroundResource(R.drawable.backgroundcoldday);
                } else {
                    layout.setBackgroundResource(0);
                    layout.setBackgroundResource(R.drawable.backgroundsunnyday);
                }

            } else {
                result = UnitConverter.celsius2Farenheit(temperature);
                // These limits are the Celsius limits converted: 0→32, 4→39.2, 18→64.4. So a given
                // temperature picks the same background in either direction.
                if (result <= 32) {
                    layout.setBackgroundResource(0);
                    layout.setBackgroundResource(R.drawable.backgroundice);
                } else if (result <= 39.2) {
                    layout.setBackgroundResource(0);
                    layout.setBackgroundResource(R.drawable.backgroundsnow);
                } else if (result <= 64.4) {
                    layout.setBackgroundResource(0);
                    layout.setBackgroundResource(R.drawable.backgroundcoldday);
                } else {
                    layout.setBackgroundResource(0);
                    layout.setBackgroundResource(R.drawable.backgroundsunnyday);
                }

            }

            //Displays the results to the user
            TheResult.setVisibility(View.VISIBLE);
            // The result is already rounded to two decimals, but joining a double to text still
            // prints a trailing ".0". For example, 100°C shows as "212.0°F".
            TheResult.setText(result + "°" + theEnd);


        }
    }
}
