/*
 * Registers itself for the lifecycle of every activity in the app and keeps a set of started
 * activities to tell when the app left the foreground. When an activity starts while that set is
 * empty after all were stopped, and isShowingAd is false, fetchAd sends a request with the
 * appOpenAdUnitId of config entry 0. The callback that receives appOpenAd attaches a listener that
 * sets and clears isShowingAd, then passes currentActivity to appOpenAd. Config entry 0 must exist
 * by the first such return, or get(0) throws.
 */
package com.alrirel.live_mobile_locker.mobiletrackerfree;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.m;
import com.google.android.gms.ads.o;

import java.util.HashSet;
import java.util.Set;

/**
 * Asks for an app-open ad each time the app comes back to the foreground, after all its
 * activities were stopped, and shows it over the current activity if one loads.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final Set<Activity> startedActivities = new HashSet<>();
    /**
     * False at first, so the first launch sends no request; only the last stop sets it, and any
     * start clears it.
     */
    private boolean inBackground;
    private boolean isShowingAd;
    private Activity currentActivity;

    public AppOpenManager(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    private void fetchAd() {
        com.google.android.gms.ads.f_2 adRequest = new com.google.android.gms.ads.f_2.a_2().d();
        com.google.android.gms.ads.y.a_2.a(currentActivity,
                PhoneCaller_Application_Class.adConfigs.get(0).appOpenAdUnitId,
                adRequest,
                1, // portrait orientation
                new com.google.android.gms.ads.y.a_2.a_3() {
                    @Override
                    public void a(o loadAdError) {
                        Log.d("Appopenads12", "failed " + loadAdError.f());
                    }

                    @Override
                    public void b(com.google.android.gms.ads.y.a_2 appOpenAd) {
                        appOpenAd.b(new m() {
                            @Override
                            public void a() {
                                isShowingAd = false;
                            }

                            @Override
                            public void b(com.google.android.gms.ads.a_2 adError) {
                                isShowingAd = false;
                            }

                            @Override
                            public void d() {
                                isShowingAd = true;
                            }
                        });
                        appOpenAd.c(currentActivity);
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // Tested before the add below; in the other order the set would never be empty here.
        // Example: A stops, so the set empties and inBackground turns true; A restarts, finds the
        // set empty and sends one request; an activity started while A runs sees a non-empty set
        // and sends none.
        if (startedActivities.isEmpty() && inBackground && !isShowingAd) {
            fetchAd();
        }
        inBackground = false;
        startedActivities.add(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities.remove(activity) && startedActivities.isEmpty()) {
            inBackground = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
