/*
 * Starts the OneSignal push notification SDK once, when the application process is created and
 * before any activity runs.
 */
package com.draralio.free.manager;

import android.app.Application;

import com.onesignal.OneSignal;

public class ApplicationClass extends  Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // OneSignal Initialization
        OneSignal.startInit(this)

                .init();
    }
}
