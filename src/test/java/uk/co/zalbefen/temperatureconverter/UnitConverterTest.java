/*
 * Checks both static conversions with zero tolerance, so each must return exactly the two-decimal
 * rounding, e.g. 36.6°C to 97.88°F.
 */
package uk.co.zalbefen.temperatureconverter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnitConverterTest {

    @Test
    public void convertsBothWaysRoundedToTwoDecimals() {
        assertEquals(97.88, UnitConverter.celsius2Farenheit(36.6), 0);
        assertEquals(37.78, UnitConverter.farenheit2Celsius(100), 0);
    }
}
