/*
 * Shows a full-screen exit confirmation layer over the activity's content and keeps a big native
 * ad up while it is visible. init inflates and attaches the layer, wires quit, cancel and
 * more-games buttons, then marks it shown and requests the ad. setVisible later toggles the layer
 * and starts or stops the ad, using the static isShow flag so the ad is dismissed only after it
 * was requested. All state is static and shared.
 */
package com.fennotor.admob_ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.letsfun.farmharvestpop.hippo.R;
import com.fennotor.purchase.PurchaseApi;

import org.cocos2dx.cpp.MyApplication;

public class ExitView {
    /**
     * Stays null until init runs; setVisible then skips the visibility change but still starts or
     * stops the ad.
     */
    private static View view = null;
    private static Activity _activity = null;
    private static String TAG = "ExitView";
    private static LinearLayout hscrollLayout;
    /**
     * Set before each ad show and cleared on hide, so two GONE calls in a row dismiss the ad only
     * once.
     */
    private static boolean isShow =false;
    /**
     * Each call adds a further layer and overwrites the static references, so it belongs once per
     * activity.
     */
    public static void init(Activity activity) {
        _activity = activity;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view = LayoutInflater.from(_activity).inflate(R.layout.exitview,null);
        _activity.addContentView(view, params);
        // Consume all touches so they don't reach the views underneath
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        hscrollLayout = view.findViewById(R.id.hscrollContainer);
        Button exit_yes = view.findViewById(R.id.exit_yes_button);
        Button exit_cancel = view.findViewById(R.id.exit_cancel_button);
        Button btn_more = view.findViewById(R.id.more_game_button);
        exit_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "quit");
                MyApplication.getInstance().exit();
                // Hiding through setVisible, not the view directly, also dismisses the native ad.
                Admanager.isLoadExit = false;
                setVisible(View.GONE);
            }
        });
        exit_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "cancel");
                setVisible(View.GONE);
            }
        });
        btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "more");
                // The layer stays open; only quit and cancel hide it.
                PurchaseApi.toMore(_activity);
            }
        });
        isShow =true;
        Admanager.show_Nativead(FINAL_STRING.NATIVESTYLE_BIG);
    }

    public static void setVisible(int visible){
        MyLog.i("exitview setvisible ="+visible);
        if (view!=null){
            view.setVisibility(visible);
        }
        if (visible == View.GONE){
            MyLog.i("exitview isVisble = gone");
            if (isShow){
                Admanager.disshow_Nativead();
            }
            isShow = false;
        }else if(visible == View.VISIBLE){
            MyLog.i("exitview isVisble =" + visible);
            Admanager.show_Nativead(FINAL_STRING.NATIVESTYLE_BIG);
            isShow = true;
        }

    }
}
