/*
 * Runs the app's application class under Robolectric; both tests first wait through
 * SplashTest.awaitConfig for the application's config answer. The first checks the fields of
 * config entry 0 and that a notification channel named sharevpn exists after start-up. The second
 * checks that the app-open request is made only on a return from the background, not on the first
 * launch.
 */
package com.alrirel.live_mobile_locker.mobiletrackerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import com.anchorfree.sdk.m7;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    @Test
    public void startLoadsTheConfigAndSetsUpTheVpnSdk() throws InterruptedException {
        SplashTest.awaitConfig();
        AdConfig config = PhoneCaller_Application_Class.adConfigs.get(0);
        assertTrue(config.vpnEnabled);
        assertEquals("tracker_carrier", config.vpnCarrierId);
        assertEquals("app-open-unit", config.appOpenAdUnitId);
        assertEquals("banner-unit", config.bannerAdUnitId);
        assertEquals("native-unit", config.nativeAdUnitId);
        assertEquals("interstitial-unit-1", config.interstitialAdUnitId);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel("sharevpn"));
        assertNotNull(m7.c());
    }

    @Test
    public void appOpenAdIsAskedForOnlyWhenTheAppReturnsToTheForeground() throws InterruptedException {
        SplashTest.awaitConfig();
        ActivityController<PhoneCaller_FirstStartPage_Activity> page =
                Robolectric.buildActivity(PhoneCaller_FirstStartPage_Activity.class).setup();
        assertTrue(ShadowLog.getLogsForTag("Appopenads12").isEmpty());

        // The stop empties AppOpenManager's set of started activities, and the restart then finds
        // it empty, the one case that sends a request; a single log line under the tag is
        // expected, with the failure text asserted here.
        page.pause().stop().restart().resume();
        assertEquals("failed No fill.", ShadowLog.getLogsForTag("Appopenads12").get(0).msg);
    }
}
