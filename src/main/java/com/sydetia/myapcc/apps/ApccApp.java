/*
 * Runs once per process before any activity. It enables AppCompat loading of vector drawables from
 * resources and creates the PrefsHelper that other code reads through the static holder. On API 26
 * and above it also registers two high-importance notification channels.
 */
package com.sydetia.myapcc.apps;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.sydetia.myapcc.R;

import app.util.PrefsHelper;

public class ApccApp extends Application {
    /**
     * Set in onCreate, which runs once per process; null before that.
     */
    public  static PrefsHelper holder;

    static  {
        // Static initializer runs at class load, before onCreate, which sets the same flag again.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        getSharedPreferences("PetCareApp", MODE_PRIVATE).edit();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
       ApccApp.holder = new PrefsHelper();
        // NotificationChannel exists only from API 26; older devices skip channel setup.
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.O) {
             // Creating a channel that already exists does not
             // change its importance, so this value only applies on the first install.
             NotificationChannel channel1 = new NotificationChannel("CHANNEL_1", "Channel(1)", NotificationManager.IMPORTANCE_HIGH);
            channel1.setDescription("Notification 1 Description");
             NotificationChannel channel2 = new NotificationChannel("CHANNEL_2", "Channel(2)", NotificationManager.IMPORTANCE_HIGH);
            channel2.setDescription("Notification 2 Description");
             NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel1);
            notificationManager.createNotificationChannel(channel2);
        }
    }
}
