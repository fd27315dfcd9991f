/*
 * Sets up process-wide state when the application starts. It stores static references to itself,
 * initialises the j_2 and g_2 classes, builds the Prefs helper, starts the ad SDK and requests the
 * ad configuration from a remote endpoint. The VPN client is configured only inside that request's
 * success callback, and only when the response carries success 1. Each entry of the data array
 * then becomes an AdConfig in the static adConfigs list. After that, a notification channel is
 * created, transports are registered with m7.n, the client is built with m7.d, and notification
 * and m7.l settings follow. Other classes read adConfigs.get(0), so the list is empty until the
 * response arrives.
 */
package com.alrirel.live_mobile_locker.mobiletrackerfree;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.sdk.l7;
import com.anchorfree.sdk.m7;
import com.anchorfree.sdk.n7;
import com.anchorfree.sdk.u5;
import com.facebook.c0.g_2;
import com.facebook.j_2;
import com.google.android.gms.ads.q;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.northghost.caketube.i_2;
import com.pixplicity.easyprefs.library.Prefs;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneCaller_Application_Class extends Application {
    /**
     * Appended to once per data entry in the success callback, and nothing here clears it, so each
     * successful response adds to any earlier entries.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<AdConfig>();

    private n7 vpnClient;
    /**
     * Set in onCreate; other classes read it, for example to build AppOpenManager on the start
     * page.
     */
    public static Context appContext;

    private static PhoneCaller_Application_Class instance;
    /**
     * Holds the last "success" value read from the config response; 1 is the only value that leads
     * to VPN setup.
     */
    int requestSuccess = 0;

    AsyncHttpClient httpClient = new AsyncHttpClient();



    @Override

    protected void attachBaseContext(Context base) {

        super.attachBaseContext(base);

        // Installed in attachBaseContext, before onCreate runs, so classes kept in secondary dex
        // files can be loaded once onCreate starts.
        androidx.multidex.MultiDex.install(this);

    }

    @Override

    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = this;
        j_2.A(PhoneCaller_Application_Class.this);
        g_2.a(this);
        g_2.j(this).h("fb_mobile_level_achieved");

        // Built in onCreate so the Prefs helper is ready before any activity uses it.
        new Prefs.Builder()

                .setContext(this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true
                )
                .build();


        // The request is asynchronous, so onCreate returns, and activities may start, before
        // adConfigs has any entries.
        fetchAdConfig();
        q.a(this, new com.google.android.gms.ads.c0.c_2() {
            @Override
            public void a(com.google.android.gms.ads.c0.b_2 status) {

            }
        });




    }


    private void fetchAdConfig() {

        RequestParams params = new RequestParams();
        params.put("packagename", "com.alrirel.live_mobile_locker.mobiletrackerfree");
        httpClient.post("https://ads.example/ad_service/getdata_app_locationtracker.php", params, new JsonHttpResponseHandler(){


            @Override

            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ",response.toString());
                JSONObject obj = null;
                try {
                    // Parses the response again through its string form, which gives a separate
                    // object with the same content.
                    obj = new JSONObject(String.valueOf(response));
                    requestSuccess = obj.getInt("success");

                    // Any value other than 1 skips both filling the list and the whole VPN setup,
                    // so vpnClient stays null.
                    if(requestSuccess==1){
                        //Data Found
                        JSONArray jsonarray = obj.getJSONArray("data");

                        //loop through all the data
                        for (int j = 0; j<jsonarray.length(); j++) {
                            //get json object from array
                            JSONObject jd = jsonarray.getJSONObject(j);
                            Log.i("ARRAY : ","" + jd);
                            // getBoolean and getString throw JSONException when a key is missing.
                            // The catch below then ends the loop, keeps the entries added so far
                            // and skips VPN setup.
                            Boolean check_vpn = jd.getBoolean("check_vpn");
                            String vpn_userid = jd.getString("vpn_userid");
                            String admob_open_id = jd.getString("admob_openappid");
                            String admob_bannerid = jd.getString("admob_bannerid");
                            String admob_vpninter = jd.getString("admob_vpninter");
                            String admob_interid1 = jd.getString("admob_interid1");
                            String admob_interid2 = jd.getString("admob_interid2");
                            String admob_interid3 = jd.getString("admob_interid3");
                            String admob_interid4 = jd.getString("admob_interid4");
                            String admob_interid5 = jd.getString("admob_interid5");
                            String admob_interid6 = jd.getString("admob_interid6");
                            String admob_nativid = jd.getString("admob_nativid");


                            AdConfig ac = new AdConfig();


                            ac.setCheckVpn(check_vpn);
                            ac.setVpnUserId(vpn_userid);
                            ac.setOpenAppAdId(admob_open_id);
                            ac.setBannerAdId(admob_bannerid);
                            ac.setVpnInterstitialAdId(admob_vpninter);
                            ac.setInterstitialAdId1(admob_interid1);
                            ac.setInterstitialAdId2(admob_interid2);
                            ac.setInterstitialAdId3(admob_interid3);
                            ac.setInterstitialAdId4(admob_interid4);
                            ac.setInterstitialAdId5(admob_interid5);
                            ac.setInterstitialAdId6(admob_interid6);
                            ac.setNativeAdId(admob_nativid);


                            adConfigs.add(ac);

                        }

                        createNotificationChannel();

                        // The client info takes its value from the first config entry, whichever
                        // one the server listed first.
                        ClientInfo clientInfo = ClientInfo.newBuilder()
                                .c("https://d2isj403unfbyl.cloudfront.net")
                                .e(adConfigs.get(0).vpnCarrierId)
                                .d();

                        // The channel id "sharevpn" matches the id that createNotificationChannel
                        // registers.
                        NotificationConfig notificationConfig = NotificationConfig.newBuilder()
                                .title(getResources().getString(R.string.app_name))
                                .channelId("sharevpn")
                                .build();

                        List<l7> transports = new ArrayList<>();
                        transports.add(u5.a());
                        transports.add(i_2.a());
                        transports.add(i_2.b());
                        // The transports are set before the client is created with m7.d.
                        m7.n(transports, c.a.i.n.c_2.a);

                        UnifiedSDKConfig config =
                                UnifiedSDKConfig.newBuilder()
                                        .b(false)
                                        .a();

                        vpnClient = m7.d(clientInfo, config);
                        m7.m(notificationConfig);
                        m7.l(2);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable t) {
                // On failure only the body is logged; adConfigs stays empty and no VPN client is
                // built.
                Log.e("Response : ",response);
            }
            @Override
            public void onFinish() {
                super.onFinish();


            }
        });
    }

    /**
     * Channels exist only from API 26 (Android 8.0), so older versions skip this step; the id must
     * stay equal to the channelId in NotificationConfig.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "sharevpn";
            NotificationChannel vpnChannel = new NotificationChannel(id, "VPN", NotificationManager.IMPORTANCE_DEFAULT);
            vpnChannel.setDescription("VPN notification");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(vpnChannel);
        }

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

    }
}
