/*
 * Shows a full-screen splash layout and then moves on to another screen. With a connection, a
 * background thread waits 4 seconds and then, on the main thread, starts an app-open ad request
 * using the first adConfigs entry. Every navigating callback outcome, and any exception thrown
 * while setting up that request, opens PhoneCallerVPN_MainActivity or
 * PhoneCaller_FirstStartPage_Activity according to that entry's vpnEnabled flag, then finishes the
 * splash. Without a connection, a toast appears and PhoneCaller_FirstStartPage_Activity opens
 * after 3 seconds, whatever the flag says.
 */
package com.alrirel.live_mobile_locker.mobiletrackerfree;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.m;
import com.google.android.gms.ads.o;

public class PhoneCaller_Splashscreen_Activity extends AppCompatActivity {
    /**
     * Set in loadAppOpenAd and handed to the loading call there, so it refers to the callback of
     * the latest request.
     */
    com.google.android.gms.ads.y.a_2.a_3 appOpenCallback;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is applied before setContentView so the layout is laid out without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splashscreen_layout);
        // Only this check chooses between the ad path and the plain 3 second fallback path.
        if (isNetworkAvailable()) {
            scheduleAdLoad();
        } else {
            Toast.makeText(this, "Check Internet Connection...", Toast.LENGTH_SHORT).show();
            // The handler is bound to the main looper, so the delayed navigation runs on the UI
            // thread; finish removes the splash so Back does not return to it.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(PhoneCaller_Splashscreen_Activity.this, PhoneCaller_FirstStartPage_Activity.class);
                    startActivity(intent);
                    finish();
                }
            }, 3000);
        }

    }

    /**
     * The 4 second wait runs on its own thread so the splash keeps drawing, and runOnUiThread
     * hands the request back to the main thread. If the sleep is interrupted, only the stack trace
     * is printed: no request is made and nothing navigates, so the splash stays open.
     */
    public void scheduleAdLoad() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Wait 4 seconds before loading the ad
                    Thread.sleep(4000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadAppOpenAd();
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    private void loadAppOpenAd() {
        try {
            // The override a logs the value from loadAdError.f() and navigates straight away. The
            // override b registers a listener on the object it receives and then calls its c with
            // this activity.
            appOpenCallback = new com.google.android.gms.ads.y.a_2.a_3() {
                @Override
                public void a(@NonNull o loadAdError) {
                    Log.d("Appopenads12", "failed " + loadAdError.f());
                    Intent intent;
                    if (PhoneCaller_Application_Class.adConfigs.get(0).vpnEnabled == true) {
                        intent = new Intent(PhoneCaller_Splashscreen_Activity.this, PhoneCallerVPN_MainActivity.class);
                    } else {
                        intent = new Intent(PhoneCaller_Splashscreen_Activity.this, PhoneCaller_FirstStartPage_Activity.class);
                    }
                    startActivity(intent);
                    finish();
                }

                @Override
                public void b(com.google.android.gms.ads.y.a_2 appOpenAd) {
                    Log.d("Appopenads12", "load ");
                    // The listener's a and b overrides both pick the destination from vpnEnabled
                    // exactly as the other paths do and finish the splash; d does nothing.
                    appOpenAd.b(new m() {
                        @Override
                        public void a() {
                            Intent intent;
                            if (PhoneCaller_Application_Class.adConfigs.get(0).vpnEnabled == true) {
                                intent = new Intent(PhoneCaller_Splashscreen_Activity.this, PhoneCallerVPN_MainActivity.class);
                            } else {
                                intent = new Intent(PhoneCaller_Splashscreen_Activity.this, PhoneCaller_FirstStartPage_Activity.class);
                            }
                            startActivity(intent);
                            finish();
                        }
                        @Override
                        public void b(com.google.android.gms.ads.a_2 adError) {
                            Intent intent;
                            if (PhoneCaller_Application_Class.adConfigs.get(0).vpnEnabled == true) {
                                intent = new Intent(PhoneCaller_Splashscreen_Activity.this, PhoneCallerVPN_MainActivity.class);
                            } else {
                                intent = new Intent(PhoneCaller_Splashscreen_Activity.this, PhoneCaller_FirstStartPage_Activity.class);
                            }
                            startActivity(intent);
                            finish();
                        }
                        @Override
                        public void d() {
                        }
                    });
                    // c is called only after the listener above is registered, so the listener is
                    // already attached when c runs with this activity.
                    appOpenAd.c(PhoneCaller_Splashscreen_Activity.this);
                }
            };
            // A default request, built by calling d on a fresh builder with no other settings.
            com.google.android.gms.ads.f_2 adRequest = new com.google.android.gms.ads.f_2.a_2().d();
            com.google.android.gms.ads.y.a_2.a(this,
                    PhoneCaller_Application_Class.adConfigs.get(0).appOpenAdUnitId,
                    adRequest,
                    1, // portrait orientation
                    appOpenCallback
            );
        }catch (Exception e){
            // Any exception thrown while building the callback or the request leads to the same
            // vpnEnabled-based destination, so a setup failure does not leave the splash showing.
            Intent intent;
            if (PhoneCaller_Application_Class.adConfigs.get(0).vpnEnabled == true){
                intent = new Intent(PhoneCaller_Splashscreen_Activity.this, PhoneCallerVPN_MainActivity.class);
            }else{
                intent = new Intent (PhoneCaller_Splashscreen_Activity.this , PhoneCaller_FirstStartPage_Activity.class);
            }
            startActivity(intent);
            finish();
        }
    }
    /**
     * Returns true only when there is an active network and it reports connected; a null active
     * network gives false without the second call being made.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
