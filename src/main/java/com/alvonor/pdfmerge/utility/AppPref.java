/*
 * Persists app flags and one saved URI string in a single private SharedPreferences file named by
 * MyPref. Each value has its own key and a getter/setter pair that opens the file through the
 * application context. Setters call commit(), which writes synchronously on the calling thread
 * before returning. Getters fall back to false for booleans and null for the URI when nothing has
 * been stored yet.
 */
package com.alvonor.pdfmerge.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvonor.pdfmerge.activities.TermsActivity;

public class AppPref {

    /**
     * All getters and setters must use this same file name.
     */
    static final String MyPref = "userPref";

    static final String CURRENT_SELECTED = "CURRENT_SELECTED";

    /**
     * AdConstants.loadBannerAd reads this flag to skip creating a banner; changing the key string
     * would orphan values already stored.
     */
    static final String IS_ADFREE = "IS_ADFREE";


    public static boolean getIsAdfree(Context context) {
        // The application context yields the same preferences file whichever activity or service
        // is passed in.
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_ADFREE, false);
    }

    public static void setIsAdfree(Context context, boolean isAdFree) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_ADFREE, isAdFree);
        // commit() blocks until the write completes, so a getter called right afterwards sees the
        // new value.
        editor.commit();
    }


    static final String IS_RATEUS = "IS_RATEUS";
    /**
     * Reads IS_RATEUS, a separate key from IS_RATEUS_ACTION read by getIsRateAction; the two flags
     * are set independently.
     */
    public static boolean IsRateUs(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_RATEUS, false);
    }

    public static void setIsRateus(Context context, boolean isRateus) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_RATEUS, isRateus);
        editor.commit();
    }

    static final String SAVED_URI = "savedUri";
    public static String getSavedUri(Context context)
    {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Returns null until setSavedUri has stored something, so callers must handle a missing
        // URI.
        return pref.getString(SAVED_URI, null);
    }

    public static void setSavedUri( Context context, String uri)
    {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(SAVED_URI, uri);
        editor.commit();
    }

    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    /**
     * This setter accepts only a TermsActivity, while its getter below accepts any Context.
     */
    public static void setIsTermsAccept(TermsActivity context, boolean isTermsAccept) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_TERMS_ACCEPT, isTermsAccept);
        editor.commit();
    }

    public static boolean IsTermsAccept(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_TERMS_ACCEPT, false);
    }

    static final String IS_RATEUS_ACTION = "IS_RATEUS_ACTION";
    public static void setIsRateusAction(Context context, boolean isRateusAction) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_RATEUS_ACTION, isRateusAction);
        editor.commit();
    }

    public static boolean getIsRateAction(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(IS_RATEUS_ACTION, false);
    }


    /**
     * Stored under the literal "shownever", not the constant's name, so renaming this value would
     * lose previously saved flags.
     */
    static final String SET_SHOW_NEVER = "shownever";
    public static void setShowNever(Context context, boolean showNever) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(SET_SHOW_NEVER, showNever);
        editor.commit();
    }

    public static boolean getShowNever(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return pref.getBoolean(SET_SHOW_NEVER, false);
    }

}
