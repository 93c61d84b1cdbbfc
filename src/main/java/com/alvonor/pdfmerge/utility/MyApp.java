/*
 * Application subclass that publishes itself through static fields in onCreate, so getInstance
 * returns null before onCreate runs.
 */
package com.alvonor.pdfmerge.utility;

import android.app.Application;
import android.content.Context;

public class MyApp extends Application {

    private static Context context;
    private static MyApp mInstance;

    @Override
    public void onCreate() {
        super.onCreate();

        mInstance = this;
        MyApp.context = this;
    }

    /**
     * Returns the instance stored in onCreate; it is synchronized on the class.
     */
    public static synchronized MyApp getInstance() {
        return mInstance;
    }



}
