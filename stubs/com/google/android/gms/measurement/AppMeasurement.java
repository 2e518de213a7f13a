package com.google.android.gms.measurement;

/**
 * Stand-in for the services library's AppMeasurement, which can't be had here: only its screen
 * description, the nested g.
 */
public class AppMeasurement {
    /** A screen: its name (a), its class (b) and its id (a_4). */
    public static class g {
        public String a;
        public String b;
        public long a_4;
    }
}
