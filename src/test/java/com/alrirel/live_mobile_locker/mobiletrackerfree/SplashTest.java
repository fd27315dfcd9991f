/*
 * Drives the splash screen under Robolectric and holds helpers the other test classes also use:
 * await polls a condition while running the main looper, and awaitConfig waits for the
 * application's config answer. Without network the splash shows a toast and opens the first start
 * page after 3000 ms of looper time; with network it opens the VPN page when vpnEnabled is true
 * and the first start page when it is false.
 */
package com.alrirel.live_mobile_locker.mobiletrackerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /** Runs the main looper, with real time passing, until the condition holds (10 s at most). */
    static void await(BooleanSupplier handled) throws InterruptedException {
        // 500 rounds of 20 ms give the 10 s limit; on timeout it returns quietly, so a caller that
        // needs the condition must assert it afterwards.
        for (int i = 0; i < 500 && !handled.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Waits for the answer to the application's config request. */
    static void awaitConfig() throws InterruptedException {
        PhoneCaller_Application_Class app = (PhoneCaller_Application_Class) RuntimeEnvironment.getApplication();
        await(() -> app.requestSuccess == 1 && !PhoneCaller_Application_Class.adConfigs.isEmpty());
    }

    /** The page that a splash opens with network, after its 4 s of real time. */
    private static String pageAfterSplash() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(PhoneCaller_Splashscreen_Activity.class).create().get();
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent, since getNextStartedActivity takes
        // it off the queue and a second call would give the next one or null.
        await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void withoutNetworkToastThenFirstStartPageAfterThreeSeconds() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        awaitConfig();
        PhoneCaller_Splashscreen_Activity splash =
                Robolectric.buildActivity(PhoneCaller_Splashscreen_Activity.class).create().get();
        assertEquals("Check Internet Connection...", ShadowToast.getTextOfLatestToast());

        // Looper time is moved by hand here, with no real sleep, to pin the delay: at 2999 ms
        // nothing has started, and one more millisecond starts the page.
        ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(PhoneCaller_FirstStartPage_Activity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNetworkTheFailedAppOpenAdLeadsToTheVpnPageOrTheFirstStartPage() throws InterruptedException {
        awaitConfig();
        assertEquals(PhoneCallerVPN_MainActivity.class.getName(), pageAfterSplash());
        AdConfig config = PhoneCaller_Application_Class.adConfigs.get(0);
        config.vpnEnabled = false;
        try {
            assertEquals(PhoneCaller_FirstStartPage_Activity.class.getName(), pageAfterSplash());
        } finally {
            config.vpnEnabled = true;
        }
    }
}
