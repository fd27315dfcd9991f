/*
 * Screen with a tracker button, a banner, a native ad card and an interstitial, all using unit ids
 * from the first adConfigs entry. onCreate sets up the three ad units inside one try whose
 * exceptions are silently dropped, and the button listener is registered after it in either case.
 * Pressing the button calls interstitialAd.i() when interstitialAd.b() is true; otherwise it opens
 * Mainpage_Activity directly. The interstitial listener's D override also opens Mainpage_Activity
 * and requests a fresh interstitial. The native card stays hidden until the builder's listener
 * delivers an ad, which populateNativeAdView binds into an inflated view.
 */
package com.alrirel.live_mobile_locker.mobiletrackerfree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.k;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.i_2;
import com.google.android.gms.ads.n;
import com.google.android.gms.ads.o;

public class PhoneCaller_TwoStartPage_Activity extends AppCompatActivity
{
    /**
     * Created in onCreate and shared by the button listener and loadInterstitialAd, which reloads
     * it after each D callback.
     */
    private n interstitialAd;
    /**
     * Holds the most recent object delivered to the native listener.
     */
    private k nativeAd;
    ImageView trackerButton;
    /**
     * Stays GONE until a native ad is delivered, so no empty card takes up space.
     */
    private CardView nativeCardView;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phonecaller_starttwopage_layout);
        nativeCardView = findViewById(R.id.nativ_card);
        nativeCardView.setVisibility(View.GONE);
        try {
            interstitialAd = new n(this);
            interstitialAd.f(PhoneCaller_Application_Class.adConfigs.get(0).interstitialAdUnitId);
            // O is empty and H only delegates to super; only D has its own behaviour, navigating
            // and requesting a replacement.
            interstitialAd.d(new com.google.android.gms.ads.c_2() {
                @Override
                public void O() {
                }
                @Override
                public void D() {

                    // Open the main page and request the next interstitial
                    Intent intent = new Intent(PhoneCaller_TwoStartPage_Activity.this, Mainpage_Activity.class);
                    // The no-animation flag makes this path look the same as the direct button
                    // path. This screen is not finished, so Back returns here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    loadInterstitialAd();
                }

                @Override
                public void H(o loadAdError) {
                    // Code to be executed when the interstitial ad fails to load
                    super.H(loadAdError);
                }

            });
            // The first request is sent only after the listener is set, so that listener is
            // already attached to interstitialAd when the request goes out.
            loadInterstitialAd();

            // The banner is created with the application context, given its unit id and the size
            // g_2.a, sent a default request through b, and then added to banner_adview.
            i_2 adView = new i_2(getApplicationContext());
            com.google.android.gms.ads.f_2 adRequest = new com.google.android.gms.ads.f_2.a_2().d();
            adView.setAdUnitId(PhoneCaller_Application_Class.adConfigs.get(0).bannerAdUnitId);
            adView.setAdSize(g_2.a);
            adView.b(adRequest);
            LinearLayout adLayout = findViewById(R.id.banner_adview);
            adLayout.addView(adView);

            com.google.android.gms.ads.e_2.a_2 builder = new com.google.android.gms.ads.e_2.a_2(this, PhoneCaller_Application_Class.adConfigs.get(0).nativeAdUnitId);
            // The listener is registered with e before the loader is built, so it applies to the
            // loader built from this builder.
            builder.e(new k.a_2() {
                @Override
                public void k(@NonNull k unifiedNativeAd) {
                    // Show the ad.
                    nativeCardView.setVisibility(View.VISIBLE);
                    nativeAd = unifiedNativeAd;
                    FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                            .inflate(R.layout.nativead_layout, null);

                    populateNativeAdView(unifiedNativeAd, adView);
                    // Clearing the placeholder first means a later delivery replaces the earlier
                    // ad view instead of stacking another one beside it.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            });

            // f registers a second listener whose O only calls super and whose F ignores the error
            // code; a() then builds the loader.
            com.google.android.gms.ads.e_2 adLoader = builder.f
                    (new com.google.android.gms.ads.c_2() {
                        @Override
                        public void O() {
                            super.O();
                        }

                        @Override
                        public void F(int errorCode) {
                        }
                    }).a();
            // The native request is a separate default request, not the banner's.
            adLoader.a(new com.google.android.gms.ads.f_2.a_2().d());

        }catch (Exception e){

        }
        trackerButton = findViewById(R.id.btn_findlocationtracker);
        trackerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i() is called only when b() is true; otherwise the user goes straight to
                // Mainpage_Activity, so the button always does something.
                if (interstitialAd.b()) {
                    interstitialAd.i();
                } else {
                    // Code to navigate to the next activity
                        Intent intent = new Intent(PhoneCaller_TwoStartPage_Activity.this, Mainpage_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                }
            }
        });
    }

    /**
     * Populates a {@link UnifiedNativeAdView} object with data from a given
     * native ad.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView          the view to be populated
     */
    private void populateNativeAdView(k nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // Each asset view is registered on the ad view before it is filled, and setNativeAd runs
        // last, after all of them are filled.
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());

        // Optional assets are hidden when missing.
        if (nativeAd.e() == null) {
            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift when
            // an ad has no icon.
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            adView.getIconView().setVisibility(View.VISIBLE);
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.e().a());
        }

        // A null body hides only the body view and leaves its space in place, as with the icon.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        // With no call-to-action text, the button is hidden but keeps its space.
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }

        // Bind the native ad to the populated view.
        adView.setNativeAd(nativeAd);
    }

    // Method to load a new interstitial ad
    private void loadInterstitialAd() {

        // The request passes one string through the builder's c before d builds it; each call
        // replaces the pending interstitial request on the shared field.
        com.google.android.gms.ads.f_2 adRequest = new com.google.android.gms.ads.f_2.a_2().c("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").d();
        interstitialAd.c(adRequest);
    }
}
