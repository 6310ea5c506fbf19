/*
 * Start-up for the whole app: stores the application context in a static field for getContext,
 * sets the network base URL from the config_server string, then initialises LitePal.
 */
package com.ralrivan.oefjskdn.ccday;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

import h.f.i.p;
import ysyp.leying.ccdy.R;

public class App extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        p.baseUrl = getString(R.string.config_server);
        LitePal.initialize(this);
    }

    public static Context getContext() {
        return context;
    }
}
