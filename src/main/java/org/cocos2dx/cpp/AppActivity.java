/*
 * Game activity that starts the ad service when it is created and turns the back key into the exit
 * prompt.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import com.fennotor.admob_ads.Admanager;
import com.fennotor.admob_ads.FINAL_STRING;

public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Admanager.Initadmob(this);
        Admanager.Initinters(FINAL_STRING.ADLOCATION_INTERS_WIN);
        Admanager.Loadinters(FINAL_STRING.ADLOCATION_INTERS_WIN);
        Admanager.InitRewardVideo();
        Admanager.InitNativeAd();
    }

    @Override
    public void onBackPressed() {
        // Without a call to super, the back key no longer finishes the activity.
        Admanager.show_ExitView();
    }
}
