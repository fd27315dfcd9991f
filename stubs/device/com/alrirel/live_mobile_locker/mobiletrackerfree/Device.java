// The device part of the start: Robolectric is the app's host. It launches the manifest's launcher
// activity, follows every activity and dialog the app opens, and prints each screen (its visible
// texts, toasts and intents sent to other apps) with a PNG under target/screens/.
//   mvn -q test -Dtest=Device [-Dtaps=btn_startapp,btn_findlocationtracker,back] [-Dnetwork=off]
package com.alrirel.live_mobile_locker.mobiletrackerfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Device.TaskShadow.class)
public class Device {
    /** finishAffinity() closes the whole task on a device; Robolectric only finishes the one activity. */
    @Implements(Activity.class)
    public static class TaskShadow extends ShadowActivity {
        static boolean taskClosed;

        @Implementation
        @Override
        protected void finishAffinity() {
            taskClosed = true;
            super.finishAffinity();
        }
    }

    private final List<ActivityController<? extends Activity>> tasks = new ArrayList<>();
    private Application app;
    private Object shown;
    private int screens, toasts;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        if ("off".equals(System.getProperty("network"))) {
            shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        ThreadPoolExecutor pool = (ThreadPoolExecutor) ((PhoneCaller_Application_Class) app).httpClient.getThreadPool();
        // Waits until every task queued on the application's HTTP pool has finished before the
        // launch, so the launcher activity always starts with the config answer already in; a
        // device launches at once, while the request may still be out.
        while (pool.getCompletedTaskCount() < pool.getTaskCount()) {
            Thread.sleep(20);
        }
        File[] old = new File("target/screens").listFiles();
        for (File png : old == null ? new File[0] : old) {
            png.delete();
        }
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Only these 12 s and 3 s after each tap pass; after the last tap the run ends, where a
        // device would keep running the app.
        pass(12000);
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty() || tasks.isEmpty()) {
                continue;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            Activity top = tasks.get(tasks.size() - 1).get();
            System.out.println("tap " + tap);
            View view = null;
            if (!tap.equals("back")) {
                int id = app.getResources().getIdentifier(tap, "id", app.getPackageName());
                view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
                view = view != null ? view : top.findViewById(id);
                if (view == null) {
                    throw new AssertionError("no view " + tap + " on this screen");
                }
                // performClick calls the view's click listener directly, with no touch event, so a
                // hidden, covered or disabled view found by its id is still clicked here, where a
                // tap on a device would not reach it.
                view.performClick();
            } else if (dialog != null && dialog.isShowing()) {
                dialog.onBackPressed();
            } else {
                top.onBackPressed();
            }
            pass(3000);
        }
    }

    /** Lets the real time and the looper's time pass, following what the app opens. */
    private void pass(long millis) throws Exception {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
                    start(intent);
                } else {
                    System.out.println("  intent to another app: " + intent.getAction() + " " + intent.getDataString() + " " + intent.getExtras());
                }
            }
            while (!tasks.isEmpty() && (TaskShadow.taskClosed || tasks.get(tasks.size() - 1).get().isFinishing())) {
                tasks.remove(tasks.size() - 1).pause().stop().destroy();
                if (!tasks.isEmpty() && !TaskShadow.taskClosed) {
                    tasks.get(tasks.size() - 1).restart().resume();
                } else if (shown != null) {
                    System.out.println("app closed");
                    shown = null;
                }
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            Object top = dialog != null && dialog.isShowing() ? dialog
                    : tasks.isEmpty() ? null : tasks.get(tasks.size() - 1).get();
            if (top != null && top != shown) {
                print(top);
            }
        }
    }

    private void start(Intent intent) throws Exception {
        if (!tasks.isEmpty()) {
            tasks.get(tasks.size() - 1).pause();
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        tasks.add(Robolectric.buildActivity(type, intent).setup());
        print(tasks.get(tasks.size() - 1).get());
        if (tasks.size() > 1) {
            tasks.get(tasks.size() - 2).stop();
        }
    }

    private void print(Object screen) throws Exception {
        shown = screen;
        String name = screen.getClass().getSimpleName();
        View root = screen instanceof Dialog ? ((Dialog) screen).getWindow().getDecorView() : ((Activity) screen).getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        File png = new File("target/screens/" + ++screens + "-" + name + ".png");
        System.out.println("screen " + screens + ": " + name + " " + texts + " -> " + png);
        png.getParentFile().mkdirs();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
