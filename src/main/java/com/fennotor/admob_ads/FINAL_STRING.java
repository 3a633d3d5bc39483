/*
 * Shared AdMob app and unit ID strings, an interstitial location code and integer native ad style
 * codes, which are passed to Admanager; ExitView, for example, requests NATIVESTYLE_BIG.
 */
package com.fennotor.admob_ads;

public class FINAL_STRING
{
	public static final String Admob_APP_ID= "YOUR_ADMOB_APP_ID";
	
    public static final String Admob_REWARDVIDEO_1="YOUR_ADMOB_REWARDVIDEO_UNIT_ID";
    public static final String Admob_INTERS_WIN = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static final int ADLOCATION_INTERS_WIN = 2;

    public static final int NATIVESTYLE_APP = 6;
    public static final int NATIVESTYLE_BIG = 11;
    public static final String Admob_NATIVE_1 = "YOUR_ADMOB_NATIVE_UNIT_ID";
    public static final int NATIVESTYLE_SMALL = 12;
    public static final int NATIVESTYLE_MINDDLE = 13;

}
