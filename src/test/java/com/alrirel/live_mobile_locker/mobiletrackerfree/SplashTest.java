package com.alrirel.live_mobile_locker.mobiletrackerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /** Waits until the application's config request has ended; its retries move the clock. */
    static void awaitConfigRequest() throws InterruptedException {
        PhoneCaller_Application_Class app = (PhoneCaller_Application_Class) RuntimeEnvironment.getApplication();
        ThreadPoolExecutor pool = (ThreadPoolExecutor) app.httpClient.getThreadPool();
        while (pool.getCompletedTaskCount() < pool.getTaskCount()) {
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void withoutNetworkToastThenFirstStartPageAfterThreeSeconds() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        awaitConfigRequest();
        PhoneCaller_Splashscreen_Activity splash =
                Robolectric.buildActivity(PhoneCaller_Splashscreen_Activity.class).create().get();
        assertEquals("Check Internet Connection...", ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(PhoneCaller_FirstStartPage_Activity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
