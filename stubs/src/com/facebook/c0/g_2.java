// Stand-in for Facebook app events: the app-events logger, which logs each event.
package com.facebook.c0;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class g_2 {
    public static void a(Application application) {
        Log.i("AppEvents", "activated");
    }

    public static g_2 j(Context context) {
        return new g_2();
    }

    public void h(String event) {
        Log.i("AppEvents", event);
    }
}
