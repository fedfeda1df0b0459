/*
 * Tests the static Psychrometrics calculator, where inputs go into static fields and a method
 * named after the input pair fills in the remaining properties. setUp solves one reference state
 * from dry bulb and wet bulb, then snapshots the results. Each pair test feeds one saved property
 * back in along with dry bulb and checks that wet bulb is recovered. All state is static and
 * shared between tests, so setUp must reset it before each one.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class PsychrometricsTest {

    // one state: 101325 Pa, DB 26.67 C, WB 19.44 C
    private double W, RH, DP, H, V;

    @Before
    public void setUp() {
        Psychrometrics.Pres = 101325;
        Psychrometrics.DB = 26.67;
        Psychrometrics.WB = 19.44;
        Psychrometrics.DB_WB_P();
        W = Psychrometrics.W;
        RH = Psychrometrics.RH;
        DP = Psychrometrics.DP;
        H = Psychrometrics.H;
        V = Psychrometrics.V;
        Psychrometrics.WB = 0; // each pair below must find WB again itself
    }

    @Test
    public void dryBulbAndWetBulb() {
        assertEquals(0.01118, W, 0.00001);
        assertEquals(0.511, RH, 0.001);
        assertEquals(15.74, DP, 0.01);
        assertEquals(55.32, H, 0.01);
        assertEquals(0.8647, V, 0.0001);
    }

    @Test
    public void dryBulbAndDewPoint() {
        Psychrometrics.DP = DP;
        Psychrometrics.DB_DP_P();
        assertEquals(19.44, Psychrometrics.WB, 0.01);
    }

    @Test
    public void dryBulbAndRelativeHumidity() {
        Psychrometrics.RH = RH;
        Psychrometrics.DB_RH_P();
        assertEquals(19.44, Psychrometrics.WB, 0.01);
    }

    @Test
    public void dryBulbAndHumidityRatio() {
        Psychrometrics.W = W;
        Psychrometrics.DB_W_P();
        assertEquals(19.44, Psychrometrics.WB, 0.01);
    }

    @Test
    public void dryBulbAndEnthalpy() {
        Psychrometrics.H = H;
        Psychrometrics.DB_H_P();
        assertEquals(19.44, Psychrometrics.WB, 0.01);
    }

    @Test
    public void dryBulbAndSpecificVolume() {
        Psychrometrics.V = V;
        Psychrometrics.DB_V_P();
        // This is the only pair test with a 0.1 tolerance instead of 0.01.
        assertEquals(19.44, Psychrometrics.WB, 0.1);
    }

    @Test
    public void saturationOverIceBelowZero() {
        // Pres is still 101325 from setUp, and only DB and RH are supplied here.
        Psychrometrics.DB = -5;
        Psychrometrics.RH = 0.5;
        Psychrometrics.DB_RH_P();
        assertEquals(0.001236, Psychrometrics.W, 0.00001);
        assertEquals(-1.95, Psychrometrics.H, 0.01);
        assertEquals(-12.87, Psychrometrics.DP, 0.01);
        assertEquals(-7.09, Psychrometrics.WB, 0.01);
    }
}
