package uk.co.zalbefen.temperatureconverter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Both conversions return values rounded to at most two decimal places.
 */
public class UnitConverter{

    //Converts Celsius to Fahrenheit
    public static double celsius2Farenheit(double celsius){

        //Round the output to two decimal places
        DecimalFormat round = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        //Perform the conversion
        double farenheit= celsius*9.0/5.0+32.0;

        // US symbols give a '.' separator that Double.valueOf can parse back. For example, 36.6°C
        // gives 97.88.
        farenheit = Double.valueOf(round.format(farenheit));
        return farenheit;

    }
    //Pass in a temperature in Fahrenheit, output in Celsius
    public static double farenheit2Celsius(double farenheit){

        //Round the output to two decimal places
        DecimalFormat round = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

        //Perform the conversion
        double Celsius = (farenheit - 32.0)*5.0/9.0;

        // For example, 100°F is 37.777… and becomes 37.78.
        Celsius = Double.valueOf(round.format(Celsius));
        return Celsius;
    }

}
