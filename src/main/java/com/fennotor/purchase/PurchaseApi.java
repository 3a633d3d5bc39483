/*
 * Builds web links to store pages and opens each one with an ACTION_VIEW intent started from the
 * given activity.
 */
package com.fennotor.purchase;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the maker's store pages.
 */
public class PurchaseApi {
    /**
     * Base of an app's details link; the package name is appended to it.
     */
    public static final String STORE_APP_PAGE = "https://play.google.com/store/apps/details?id=";
    public static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=YOUR_DEVELOPER_ID";
    public static final String NEW_GAME_PACKAGE = "YOUR_NEW_GAME_PACKAGE";

    public static void toMore(Activity activity) {
        open(activity, DEVELOPER_PAGE);
    }

    public static void toRating(Activity activity) {
        // Uses the running app's own package, so the link leads to this app's page.
        open(activity, STORE_APP_PAGE + activity.getPackageName());
    }

    public static void newGame(Activity activity) {
        open(activity, STORE_APP_PAGE + NEW_GAME_PACKAGE);
    }

    private static void open(Activity activity, String url) {
        // If no installed app can handle the link, startActivity throws ActivityNotFoundException
        // to the caller.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
