/**
 * Converts temperature, enthalpy, specific volume and pressure between SI and IP units, with one
 * pair of mutually inverse linear formulas per quantity; no state is shared.
 */
public class convertUnit {
    //temperature
    public static double SItoIPtemperature(double SI){
        double IP = SI*1.8+32.0;
        return IP;
    }
    public static double IPtoSItemperature(double IP){
        // Inverse of SItoIPtemperature: for example, 68 gives (68 - 32) * 5 / 9 = 20.
        double SI = ((IP-32.0)*5)/9;
        return SI;
    }

    //enthalpy
    public static double SItoIPenthalpy(double SI){
        double IP = SI/2.326;
        return IP;
    }
    public static double IPtoSIenthalpy(double IP){
        double SI = IP*2.326;
        return SI;
    }
    //specific volumn
    public static double SItoIPspecificVolumn(double SI) {
        double IP = SI*16.0;
        return IP;
    }    
    public static double IPtoSIspecificVolumn(double IP) {
        double SI = IP/16.0;
        return SI;
    }    
    //pressure
    public static double SItoIPpressure(double SI){
        // Scales by 1000 before dividing by 3386.4, so an input of 3.3864 gives 1.0.
        double IP = SI * 1000.0/3386.4;
        return IP;
    }
    public static double IPtoSIpressure(double IP){
        double SI = (IP * 3386.4)/1000.0;
        return SI;
    }
}
