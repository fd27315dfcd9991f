/*
 * Keeps one entry of the config as public fields, which other code reads directly; AppOpenManager,
 * for example, reads appOpenAdUnitId of entry 0. The fields are filled through setters whose names
 * differ from the fields they set: setCheckVpn sets vpnEnabled, setVpnUserId sets vpnCarrierId,
 * setOpenAppAdId sets appOpenAdUnitId and setInterstitialAdId1 sets interstitialAdUnitId, so a
 * search by one name will not find the other.
 */
package com.alrirel.live_mobile_locker.mobiletrackerfree;

/**
 * One entry of the ad and VPN config that the config service sends. The pages read entry 0.
 */
public class AdConfig {
    /**
     * Boxed, so it stays null until setCheckVpn runs, and code that unboxes it while null, as an
     * if or assertTrue on it does, throws NullPointerException.
     */
    public Boolean vpnEnabled;
    public String vpnCarrierId;
    public String appOpenAdUnitId;
    public String bannerAdUnitId;
    public String vpnInterstitialAdId;
    public String interstitialAdUnitId;
    public String interstitialAdId2;
    public String interstitialAdId3;
    public String interstitialAdId4;
    public String interstitialAdId5;
    public String interstitialAdId6;
    public String nativeAdUnitId;

    public void setCheckVpn(Boolean checkVpn) {
        vpnEnabled = checkVpn;
    }

    public void setVpnUserId(String vpnUserId) {
        vpnCarrierId = vpnUserId;
    }

    public void setOpenAppAdId(String openAppAdId) {
        appOpenAdUnitId = openAppAdId;
    }

    public void setBannerAdId(String bannerAdId) {
        bannerAdUnitId = bannerAdId;
    }

    public void setVpnInterstitialAdId(String vpnInterstitialAdId) {
        this.vpnInterstitialAdId = vpnInterstitialAdId;
    }

    public void setInterstitialAdId1(String interstitialAdId1) {
        interstitialAdUnitId = interstitialAdId1;
    }

    public void setInterstitialAdId2(String interstitialAdId2) {
        this.interstitialAdId2 = interstitialAdId2;
    }

    public void setInterstitialAdId3(String interstitialAdId3) {
        this.interstitialAdId3 = interstitialAdId3;
    }

    public void setInterstitialAdId4(String interstitialAdId4) {
        this.interstitialAdId4 = interstitialAdId4;
    }

    public void setInterstitialAdId5(String interstitialAdId5) {
        this.interstitialAdId5 = interstitialAdId5;
    }

    public void setInterstitialAdId6(String interstitialAdId6) {
        this.interstitialAdId6 = interstitialAdId6;
    }

    public void setNativeAdId(String nativeAdId) {
        nativeAdUnitId = nativeAdId;
    }
}
