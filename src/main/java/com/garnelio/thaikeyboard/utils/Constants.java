/*
 * Declares a preference key string and a numeric interval as static constants.
 */
package com.garnelio.thaikeyboard.utils;

public class Constants {
    public static final String SPLASH_INTERSTITIAL = "SPLASH_INTER_AD_STATUS";
    public static final long FIREBASEINTERVAL_TIME = 10;
}
