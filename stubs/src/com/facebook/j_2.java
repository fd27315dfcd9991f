// Stand-in for Facebook app events: the SDK start-up.
package com.facebook;

import android.content.Context;
import android.util.Log;

public class j_2 {
    public static void A(Context context) {
        Log.i("AppEvents", "sdk started for " + context.getPackageName());
    }
}
