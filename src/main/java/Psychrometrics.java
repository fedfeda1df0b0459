public class Psychrometrics {

    /**
     * Inputs and results share these static fields. Set the inputs and Pres first, then call one
     * DB_*_P method, which overwrites the fields it derives. Each call must finish before the next
     * one sets new inputs.
     */
    public static double DB; //Dry Bulb temperature [degC]
    public static double WB; //Wet Bulb temperature [degC]
    public static double DP; //Dew Point temperature [degC]
    public static double W;  //Humidity ratio [-]
    public static double RH; //Relative humidity [-]
    public static double H;  //Enthalpy [kJ/kg_dry air]
    public static double V;  //Specific volume [m^3/kg_dry air]
    public static double Pres;  //Pressure [Pa]

    /**
     * Each solver uses this as its iteration cap and SMALL as its relative tolerance on the
     * matched quantity.
     */
    private static int MaxIter = 100; //iteration times
    private static double SMALL = 0.0001;
    private static double[] CC = new double[18];



    //-Saturated water pressure-----------------------------------------------------
    private static double SatWaterPressure(double Temp){
        double Pws;

        // Below freezing, the saturation pressure over ice is used. At or above 273.15 K, the
        // curve over liquid water is used. The two branches write to separate slots of the shared
        // CC scratch array.
        if (Temp - 273.15 < 0.0)
        {
            CC[1] = -5674.5359; CC[2] = 6.3925247; CC[3] = -0.9677843e-2; CC[4] = 0.62215701e-6; CC[5] = 0.20747825e-8; CC[6] = -0.9484024e-12; CC[7] = 0.41635019e1;
            Pws = Math.exp(CC[1] / Temp + CC[2] + CC[3] * Temp + CC[4] * Math.pow(Temp, 2) + CC[5] * Math.pow(Temp, 3) + CC[6] * Math.pow(Temp, 4) + CC[7] * Math.log(Temp));
        }
        else
        {
            CC[8] = -5800.2206; CC[9] = 1.3914993; CC[10] = -0.48640239e-1; CC[11] = 0.41764768e-4; CC[12] = -0.14452093e-7; CC[13] = 0.65459673e1;
            Pws = Math.exp(CC[8] / Temp + CC[9] + CC[10] * Temp + CC[11] * Math.pow(Temp, 2) + CC[12] * Math.pow(Temp, 3) + CC[13] * Math.log(Temp));
        }

        return Pws;
    }

    //-Humidity ratio (W) at saturated state-----------------------------
    private static double SatHumidityRatio(double Pres, double Pws){

        // variable declaration
        double Ws;

        // calculation
        Ws = .62198 * Pws / (Pres - Pws);

        return Ws;
    }

    //-Humidity ratio (W)------------------------------------------------
    // Given: Dry Bulb temperature, Wet Bulb temperature, Saturated Humidity ratio at wet bulb temperature
    private static double HumidityRatio1(double DB, double WB, double SatWatWB) {

        double W;       //Humidity ratio

        W = ((2501 - 2.381 * WB) * SatWatWB - (DB - WB)) / (2501 + 1.805 * DB - 4.186 * WB);

        return W;
    }


    //-Humidity ratio (W) 2nd method---------------------------------------------
    private static double HumidityRatio2(double Pres, double Pw){

        // variable declaration
        double W;

        // calculation
        W = .62198 * Pw / (Pres - Pw);

        return W;
    }

    //-Degree of saturation (SatDeg)----------------------------------------
    private static double DegOfSaturation(double W, double SatW){
        double SatDeg; // degree of saturation

        SatDeg = W / SatW;

        return SatDeg;
    }

    //-Relative humidity (RH)---------------------------------------------------
    private static double RelativeHumidity1(double SatDeg, double Pres, double Pws) {
        double RH; //Relative humidity

        // The result is a fraction, not a percent. SatDeg=1 gives RH=1.
        RH = SatDeg / (1 - (1 - SatDeg) * (Pws / Pres));

        return RH;
    }

    //-Specific Volume (V)-----------------------------------------------------
    private static double SpecificVolume(double Temp, double W, double Pres){

        // variable declaration
        double V;
        double Ra;      //Specific gas constant


        // calculation
        Ra = 287.055;

        V = Ra * Temp * (1 + 1.6078 * W) / Pres;

        return V;
    }

    //-Enthalpy (H)-----------------------------------------------------------
    private static double Enthalpy(double Temp, double W){

        // variable declaration
        double H;

        // calculation

        H = 1.006 * Temp + W * (2501 + 1.805 * Temp);

        return H;

    }

    //-Water pressure--------------------------------------------------------
    private static double WaterPressure(double Pres, double W){
        double Pw;

        Pw = Pres * W / (0.62198 + W);

        return Pw;
    }
    //-Dew point temperature----------------------------------------------------
    private static double DewPointTemp2(double Pw) {

        // local variables
        double DPmax;  //Dew point temperature maximum
        double DPmin;  //Dew point temperature minimum
        double DP;     //Dew point temperature
        double Pws_DP; //Saturated water pressure at dew point temperature

        // assignments
        DPmax = 100;
        DPmin = -100;
        DP    = 0;

        // calculations
        for (int i = 1; i < MaxIter; i++) {

            // Calculate Pws_DP -----------------
            Pws_DP = SatWaterPressure(DP + 273.15);

            // Check for convergence
            if (Math.abs((Pws_DP - Pw) / Pw) > SMALL) {

                if (Pws_DP > Pw) {
                    DPmax = DP;
                }
                else {
                    DPmin = DP;
                }

                DP = (DPmax + DPmin) / 2.0;
            }
            else {
                // Setting i to MaxIter ends the loop, so the loop runs at most MaxIter-1 passes.
                i = MaxIter;
            }
        }

        return DP;


    }

    //-Wet Bulb temperature---------------------------------------------------
    private static double WetbulbTemp(double DB, double W, double Pres){

        //local variables
        double WBmax;   //Wetbulb temperature maximum
        double WBmin;   //Wetbulb temperature minimum
        double WB;      //Wetbulb temperature
        double Pws_WB;  //Satuated water pressure at wet bulb temperature
        double Ws_WB;   //Saturated humidity ratio at wet bulb temperature
        double West;    //Humidity ratio estimate using wet bulb

        //assignments
        WBmax = 100;
        WBmin = -100;
        WB = DB;

        // calculations
        for ( int i = 1; i < MaxIter; i++) {
            Pws_WB = SatWaterPressure(WB + 273.15);
            Ws_WB = SatHumidityRatio(Pres, Pws_WB);
            West = HumidityRatio1(DB, WB, Ws_WB);

            if (Math.abs((West - W) / W) > SMALL) {

                // An estimate above W means WB is too high, so WB becomes the new upper bound.
                if (West > W) {
                    WBmax = WB;
                }
                else {
                    WBmin = WB;
                }

                WB = (WBmax + WBmin) / 2.0;
            }
            else {
                i = MaxIter;
            }
        }

        return WB;
    }



    //-Given DB and WB, calculate all psychrometric 
    // properties------------------------------------------------------
    public static void DB_WB_P()
    {
        double Pws_WB, Ws_WB;  //saturated presure, saturated humidity ratio at wetbulb temp
        double Pws, Ws, mu; //saturated pressure, saturated humidity ratio, saturated degree

        // Humidity ratio **************************
        Pws_WB = SatWaterPressure(WB + 273.15);
        Ws_WB = SatHumidityRatio(Pres, Pws_WB);
        W = HumidityRatio1(DB, WB, Ws_WB);

        // Relative humidity (RH)*************************************
        Pws = SatWaterPressure(DB + 273.15);
        Ws = SatHumidityRatio(Pres, Pws);
        mu = DegOfSaturation(W, Ws);
        RH = RelativeHumidity1(mu, Pres, Pws);

        // Volume **************************************
        V = SpecificVolume(DB + 273.15, W, Pres);

        // Enthalpy (H)*******************************************************
        H = Enthalpy(DB, W);

        // Dew point temperature (DP)***********************************
        double Pw; //water pressure
        Pw = WaterPressure(Pres, W);
        DP = DewPointTemp2(Pw);

    }

    //-Given DB and DP, calculate all psychrometric 
    // properties-----------------------------------------------------
    public static void DB_DP_P()
    {
        double Pws_DP;  //saturated pressure at dewpoint temp
        double Pws, Ws, mu; //saturated pressure, saturated humidity ratio, anddegree of saturation

        // Humidity ratio (W)********************
        Pws_DP = SatWaterPressure(DP + 273.15);
        W = HumidityRatio2(Pres, Pws_DP);

        // Relative humidity (RH) ********************************
        Pws = SatWaterPressure(DB + 273.15);
        Ws = SatHumidityRatio(Pres, Pws);
        mu = DegOfSaturation(W, Ws);
        RH = RelativeHumidity1(mu, Pres, Pws);

        // Volume **************************************
        V = SpecificVolume(DB + 273.15, W, Pres);

        // Enthalpy (H) ********************************************
        H = Enthalpy(DB, W);

        //Wetbulb temperature (WB)*****************************************
        WB = WetbulbTemp(DB, W, Pres);

    }

    //-Given DB and W, calculate all psychrometric 
    // properties------------------------------------------------------
    public static void DB_W_P()
    {
        double Pws, Ws, mu; //local variables
        double Pw;

        // Relative humidity (RH)  ***************************************
        Pws = SatWaterPressure(DB + 273.15);
        Ws = SatHumidityRatio(Pres, Pws);
        mu = DegOfSaturation(W, Ws);
        RH = RelativeHumidity1(mu, Pres, Pws);

        // Volume (V)************************************************
        V = SpecificVolume(DB + 273.15, W, Pres);

        // Enthalpy (H) ********************************************
        H = Enthalpy(DB, W);

        // Dew point temperature (DP)*************************************
        Pw = WaterPressure(Pres, W);
        DP = DewPointTemp2(Pw);

        // Wet bulb temperature (WB)**********************
        WB = WetbulbTemp(DB, W, Pres);

    }

    //-Given DB and RH, calculate all psychrometric 
    // properties-------------------------------------------------------
    public static void DB_RH_P()
    {
        double Pws, Pw;

        // Humidity ratio *********************
        Pws = SatWaterPressure(DB + 273.15);
        Pw = RH * Pws;
        W = HumidityRatio2(Pres, Pw);

        // Volume **************************************
        V = SpecificVolume(DB + 273.15, W, Pres);

        //Enthalpy (H)**************************************************
        H = Enthalpy(DB, W);

        //Dew point temperature (DP)******************************************
        Pw = WaterPressure(Pres, W);
        DP = DewPointTemp2(Pw);

        //Wet bulb temperature WB******************************************
        WB = WetbulbTemp(DB, W, Pres);

    }

    //-Given DB and H, calculate all psychrometric 
    // properties------------------------------------------------------
    public static void DB_H_P()
    {
        double Wmin = 0;
        double Wmax = 1;
        double Hest, Pws, Ws, mu, Pw;

        W = 0.5;

        for (int i = 1; i <= MaxIter; i++)
        {
            Hest = Enthalpy(DB, W);

            if (Math.abs((Hest - H) / H) > SMALL)
            {
                if (Hest > H)
                {
                    Wmax = W;
                }
                else
                {
                    Wmin = W;
                }

                W = (Wmin + Wmax) / 2.0;
            }
            else
            {
                i = MaxIter;
            }
        }

        // Relative humidity *************************
        Pws = SatWaterPressure(DB + 273.15);
        Ws = SatHumidityRatio(Pres, Pws);
        mu = DegOfSaturation(W, Ws);
        RH = RelativeHumidity1(mu, Pres, Pws);

        // Volume ********************************************
        V = SpecificVolume(DB + 273.15, W, Pres);

        //Dew point temperature (DP) ****************************
        Pw = WaterPressure(Pres, W);
        DP = DewPointTemp2(Pw);

        //Wetbulb temperature (WB) ******************************
        WB = WetbulbTemp(DB, W, Pres);
    }

    //-Given DB and V, calculate all psychrometric 
    // properties------------------------------------------------------
    public static void DB_V_P()
    {
        double Wmin = 0;  //Lowest minimum humidity ratio
        double Wmax = 1;  //Highest maximum humidity ratio
        double Vest;
        double Pws, Ws, Pw, mu; //local variables

        W = 0.5;

        for (int i = 1; i <= MaxIter; i++)
        {
            Vest = SpecificVolume(DB + 273.15, W, Pres);

            if (Math.abs((Vest - V) / V) > SMALL)
            {
                if (Vest > V)
                {
                    Wmax = W;
                }
                else
                { 
                    Wmin = W;
                }

                W = (Wmin + Wmax) / 2;
                
            }
            else
            {
                i = MaxIter;
            }
        }

        Pws = SatWaterPressure(DB + 273.15);
        Ws = SatHumidityRatio(Pres, Pws);
        mu = DegOfSaturation(W, Ws);
        RH = RelativeHumidity1(mu, Pres, Pws);

        // Enthalphy (H)***************************************
        H = Enthalpy(DB, W);

        //Dew point temperature (DP) ****************************
        Pw = WaterPressure(Pres, W);
        DP = DewPointTemp2(Pw);

        //Wetbulb temperature (WB)*******************************
        WB = WetbulbTemp(DB, W, Pres);
    }

}
