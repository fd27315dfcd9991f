/*
 * Shows the app's start screen and its ads. On first launch it reports a download count once. It
 * then shows a loading dialog for 7.5 seconds, loads an interstitial, a banner and a native ad
 * using ids from PhoneCaller_Application_Class.adConfigs, and wires four buttons. The start button
 * and the back key both set nextAction before trying the interstitial. When the ad is loaded it is
 * shown, and its close callback D uses nextAction to open the next page or the exit dialog;
 * otherwise that action runs at once. All ad setup sits in one try block, so an empty adConfigs
 * list stops it at the first get(0) and the remaining ad steps are skipped.
 */
package com.alrirel.live_mobile_locker.mobiletrackerfree;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.k;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.i_2;
import com.google.android.gms.ads.n;
import com.google.android.gms.ads.o;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneCaller_FirstStartPage_Activity extends androidx.appcompat.app.AppCompatActivity  {

    ImageView startAppButton;
    ImageView rateAppButton;
    ImageView privacyButton;
    ImageView shareAppButton;
    Context context;

    private n interstitialAd;
    /**
     * 1 means open PhoneCaller_TwoStartPage_Activity and 2 means show the exit dialog. It is set
     * just before the interstitial is shown and read in D after the ad closes.
     */
    int nextAction;
    private ProgressDialog progressDialog;
    private AppOpenManager appOpenManager;

    /**
     * Holds the "success" value from the last download-count response.
     */
    int updateSuccess = 0;

    /**
     * Keeps the most recently loaded native ad, which is replaced on each load callback.
     */
    private k nativeAd;
    private CardView nativeAdCard;

    AsyncHttpClient httpClient = new AsyncHttpClient();

    @Override
    public void onBackPressed() {
        nextAction = 2;
        // When the ad is ready, it is shown and the exit dialog waits for its close callback D.
        // Otherwise the dialog appears at once.
        if (interstitialAd.b()) {
            interstitialAd.i();
        }
        else{
            Dialog dialog = new ExitDialog(this);
            // A transparent window background lets the dialog's own layout show as drawn, and
            // touches outside the dialog do not cancel it.
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phonecaller_startfirstpage_layout);
        context = this;


        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag makes updateDownloadCount run once per install. It is stored right after the
        // request is sent, whether or not that request later succeeds.
        boolean hasInstalled = prefs.getBoolean("mobilenumberlocator_install", false);

        if (!hasInstalled) {
            // first time task
            updateDownloadCount();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("mobilenumberlocator_install", true);
            editor.apply();
        }
        nativeAdCard = findViewById(R.id.nativ_card);
        // The card stays hidden until the native ad callback k makes it visible, so a failed load
        // leaves no empty card.
        nativeAdCard.setVisibility(View.GONE);
        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please Wait Loading data");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.setProgress(0);
            progressDialog.show();
            // Hides the dialog after 7500 ms, whatever has loaded by then; nothing else in this
            // class hides it.
            new Handler(Looper.getMainLooper()).postDelayed(
                    new Runnable() {
                        public void run() {

                            progressDialog.hide();
                        }
                    },
                    7500);
        } catch (Exception ignored) {

        }
        try {
            interstitialAd = new n(this);
            interstitialAd.f(PhoneCaller_Application_Class.adConfigs.get(0).interstitialAdUnitId);
            interstitialAd.d(new com.google.android.gms.ads.c_2() {

                @Override
                public void D() {



                    // After the ad closes, the chosen action runs and a new interstitial is
                    // requested, so the next click or back press can show one.
                    if (nextAction==1) {
                        Intent intent = new Intent(PhoneCaller_FirstStartPage_Activity.this, PhoneCaller_TwoStartPage_Activity.class);
                        startActivity(intent);
                        loadInterstitialAd();
                    }
                    if (nextAction==2) {
                        Dialog dialog = new ExitDialog(PhoneCaller_FirstStartPage_Activity.this);
                        dialog.getWindow().setBackgroundDrawable(
                                new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        loadInterstitialAd();
                    }
                }

                @Override
                public void H(o error) {
                    super.H(error);
                }

                @Override
                public void O() {
                }
            });
            loadInterstitialAd();


            // Built with the application context stored by the Application class rather than with
            // this activity.
            appOpenManager = new AppOpenManager(PhoneCaller_Application_Class.appContext);

            i_2 adView = new i_2(getApplicationContext());
            com.google.android.gms.ads.f_2 adRequest = new com.google.android.gms.ads.f_2.a_2()
                    .d();
            adView.setAdUnitId(PhoneCaller_Application_Class.adConfigs.get(0).bannerAdUnitId);

            adView.setAdSize(g_2.a);
            adView.b(adRequest);
            LinearLayout ll = findViewById(R.id.banner_adview);
            ll.addView(adView);


            com.google.android.gms.ads.e_2.a_2 builder = new com.google.android.gms.ads.e_2.a_2(this, PhoneCaller_Application_Class.adConfigs.get(0).nativeAdUnitId);

            // On load, it shows the card, inflates a fresh ad view, fills it, and replaces
            // whatever the placeholder held before.
            com.google.android.gms.ads.e_2 adLoader = builder.e(new k.a_2() {
                @Override
                public void k(k unifiedNativeAd) {
                    nativeAdCard.setVisibility(View.VISIBLE);
                    nativeAd = unifiedNativeAd;
                    FrameLayout frameLayout =
                            findViewById(R.id.fl_adplaceholder);

                    UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                            .inflate(R.layout.nativead_layout, null);

                    populateAdView(unifiedNativeAd, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            }).f(new com.google.android.gms.ads.c_2() {
                // Errors are ignored, so the card stays hidden when no native ad loads.
                @Override
                public void F(int errorCode) {

                }

                @Override
                public void O() {
                    super.O();
                }
            }).a();
            adLoader.a(new com.google.android.gms.ads.f_2.a_2().d());
        } catch (Exception ignored) {

        }


        startAppButton = findViewById(R.id.btn_startapp);
        rateAppButton = findViewById(R.id.btn_rateapp);
        privacyButton = findViewById(R.id.btn_privacypolicy);
        shareAppButton = findViewById(R.id.btn_shareapp);


        startAppButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                nextAction = 1;
                // Uses the same show-then-act pattern as onBackPressed, with action 1.
                if (interstitialAd.b()) {
                    interstitialAd.i();
                } else {

                    Intent intent = new Intent(PhoneCaller_FirstStartPage_Activity.this, PhoneCaller_TwoStartPage_Activity.class);
                    startActivity(intent);
                }


            }
        });

        rateAppButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the store listing of this package through a VIEW intent.
                try {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=com.alrirel.live_mobile_locker.mobiletrackerfree")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=com.alrirel.live_mobile_locker.mobiletrackerfree")));
                }



            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {



                try {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://legal.example")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://legal.example")));
                }



            }
        });


        shareAppButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {



                // Sends a plain-text message holding the store link through ACTION_SEND, without
                // setting a target app.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.alrirel.live_mobile_locker.mobiletrackerfree");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);




            }
        });




    }

    /**
     * Registers the five asset views on the ad view first, then fills each one. A null icon, body
     * or call to action hides its view as INVISIBLE, which keeps its space in the layout.
     * setNativeAd runs last, after every view is registered and filled.
     */
    private void populateAdView(k nativead, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativead.d());
        if (nativead.e() == null){
            adView.getIconView().setVisibility(View.INVISIBLE);
        }
        else{
            adView.getIconView().setVisibility(View.VISIBLE);
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativead.e().a());
        }


        if (nativead.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativead.b());
        }

        if (nativead.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativead.c());
        }

        adView.setNativeAd(nativead);

    }

    private void loadInterstitialAd() {
        // Each call requests one new interstitial. It runs once during setup and again in D after
        // each ad closes.
        com.google.android.gms.ads.f_2 adRequest = new com.google.android.gms.ads.f_2.a_2()
                .c("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .d();

        interstitialAd.c(adRequest);
    }

    public void updateDownloadCount(){
        RequestParams params = new RequestParams();
        params.put("packagename", "com.alrirel.live_mobile_locker.mobiletrackerfree");
        // Sends the package name. A success stores the "success" value in updateSuccess; a failure
        // is ignored, and the install flag has already been set either way.
        httpClient.post("https://counter.example/localadservice/updatedownloadcount.php", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ",response.toString());
                JSONObject obj = null;
                try {
                    obj = new JSONObject(String.valueOf(response));
                    updateSuccess = obj.getInt("success");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable t) {

            }
        });
    }

}
