/*
 * Checks the two start pages and the main page under Robolectric: the first start page's install
 * flag, loading dialog, four buttons and exit dialog on back, the second page's tracker button and
 * the main page's title. firstPage builds the page only after the config answer, and click returns
 * the intent that a click started, if any.
 */
package com.alrirel.live_mobile_locker.mobiletrackerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartPagesTest {
    private static PhoneCaller_FirstStartPage_Activity firstPage() throws InterruptedException {
        SplashTest.awaitConfig();
        return Robolectric.buildActivity(PhoneCaller_FirstStartPage_Activity.class).setup().get();
    }

    private static Intent click(Activity page, int id) {
        page.findViewById(id).performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void firstLaunchCountsTheDownloadOnceAndTheSpinnerHidesAfterSevenAndAHalfSecondsEvenWithNoAdConfig() throws InterruptedException {
        PhoneCaller_FirstStartPage_Activity page = firstPage();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(page).getBoolean("mobilenumberlocator_install", false));
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        // Polls the page's updateSuccess for up to 10 s of real time, then asserts it, since await
        // returns quietly on timeout.
        SplashTest.await(() -> page.updateSuccess == 1);
        assertEquals(1, page.updateSuccess);
        // 7500 ms of looper time is expected to hide the dialog, with no further real time needed.
        ShadowLooper.idleMainLooper(7500, TimeUnit.MILLISECONDS);
        assertFalse(spinner.isShowing());

        // With adConfigs empty, the second page is expected to put no task on its HTTP client's
        // pool; getTaskCount counts every task ever scheduled, so 0 means no request was sent at
        // all. Its dialog must still hide after the same 7500 ms.
        PhoneCaller_Application_Class.adConfigs.clear();
        PhoneCaller_FirstStartPage_Activity second = Robolectric.buildActivity(PhoneCaller_FirstStartPage_Activity.class).setup().get();
        assertEquals(0, ((ThreadPoolExecutor) second.httpClient.getThreadPool()).getTaskCount());
        Dialog secondSpinner = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(7500, TimeUnit.MILLISECONDS);
        assertFalse(secondSpinner.isShowing());
    }

    @Test
    public void buttonsOpenTheSecondPageTheStoreThePrivacyPolicyAndTheShareSheet() throws InterruptedException {
        PhoneCaller_FirstStartPage_Activity page = firstPage();
        assertEquals(PhoneCaller_TwoStartPage_Activity.class.getName(), click(page, R.id.btn_startapp).getComponent().getClassName());
        Intent rate = click(page, R.id.btn_rateapp);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Both store links carry the package name; the rate link uses http and the share text
        // https.
        assertEquals("http://play.google.com/store/apps/details?id=com.alrirel.live_mobile_locker.mobiletrackerfree", rate.getDataString());
        Intent privacy = click(page, R.id.btn_privacypolicy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://legal.example", privacy.getDataString());
        Intent share = click(page, R.id.btn_shareapp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Hey check out my app at: https://play.google.com/store/apps/details?id=com.alrirel.live_mobile_locker.mobiletrackerfree",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backShowsTheExitDialogWhoseNoDismissesAndYesCloses() throws InterruptedException {
        PhoneCaller_FirstStartPage_Activity page = firstPage();
        page.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog && dialog.isShowing());
        dialog.findViewById(R.id.btn_exit_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(page.isFinishing());

        page.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit_yes).performClick();
        // Robolectric finishes only this activity on finishAffinity, so isFinishing is what can be
        // checked here.
        assertTrue(page.isFinishing());
    }

    @Test
    public void trackerButtonOpensTheMainPage() throws InterruptedException {
        SplashTest.awaitConfig();
        Activity page = Robolectric.buildActivity(PhoneCaller_TwoStartPage_Activity.class).setup().get();
        assertEquals(Mainpage_Activity.class.getName(), click(page, R.id.btn_findlocationtracker).getComponent().getClassName());
    }

    @Test
    public void mainPageShowsItsTitle() {
        Activity mainPage = Robolectric.buildActivity(Mainpage_Activity.class).setup().get();
        ViewGroup content = mainPage.findViewById(android.R.id.content);
        // Reads the first child of the first child of the content view, so it passes only while
        // the title is the first view inside mainpage_layout's root group.
        assertEquals("Location Tracker", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
