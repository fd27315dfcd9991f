/*
 * Connects and disconnects a VPN session from an activity and keeps its UI in step. onStart
 * registers the activity with m7 and calls signIn. If selectedCountry is set and vpnState is not
 * CONNECTED, it then calls connectToVpn. connectToVpn chains three asynchronous callbacks: a
 * Boolean result gates the request, a countries response supplies a randomly chosen country kept
 * in selectedCountry, and a SessionConfig built from that country starts the session. The listener
 * methods E, G0 and H0 refresh the UI, and onStop undoes both registrations made in onStart.
 */
package com.alrirel.live_mobile_locker.mobiletrackerfree;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.widget.Toast;

import c.a.i.n.i_2;
import c.a.i.p.o;
import c.a.i.p.p;
import c.a.i.p.r;
import c.a.i.p.s;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.m7;
import com.anchorfree.vpnsdk.transporthydra.j_2;
import com.anchorfree.vpnsdk.vpnservice.r2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class PhoneCallerVPN_MainActivity extends PhoneCaller_VPN_Connet_Activity implements c.a.i.n.f_2, i_2 {
    private Locale locale;
    /**
     * Starts as an empty string rather than null, so on the first start the check in onStart
     * passes and connectToVpn runs; connectToVpn later replaces it with the randomly picked
     * country.
     */
    private String selectedCountry = "";

    /**
     * Checks run in order and the first match wins. A null error fails the first instanceof test,
     * is logged, then returns without a message. Any type not listed also returns silently, so
     * only the four listed types reach showMessage.
     */
    private void showVpnError(o mError) {
        String error;
        Log.w("TAG", mError);

        if (mError instanceof c.a.i.p.i_2) {
            error = "Check internet connection";
        } else if (mError == null) {
            return;
        } else if (mError instanceof r) {
            error = "User revoked sharevpn permissions";
        } else if (mError instanceof p) {
            error = "User canceled to grant sharevpn permissions";
        } else if (mError instanceof j_2) {
            // Codes 181 and 191 get their own messages; every other code falls back to the generic
            // transport message.
            s transportError = (s) mError;
            if (transportError.getCode() == 181)
                error = "Connection with sharevpn server was lost";
            else if (transportError.getCode() == 191)
                error = "Client traffic exceeded";
            else
                error = "Error in VPN transport";
        } else {
            return;
        }

        showMessage(error);
    }

    /**
     * Both long arguments are ignored; each call only refreshes the UI.
     */
    @Override
    public void E(long l, long l1) {
        updateUI();

    }

    @Override
    public void G0(r2 state) {
        updateUI();
    }

    @Override
    public void H0(o error) {
        updateUI();
        showVpnError(error);
    }

    @Override
    protected void prepareVpn() {

    }

    @Override
    protected void connectToVpn() {
        if (selectedCountry == null)
            selectedCountry = "";

        // Only a true result continues. A false result and the error callback c both do nothing,
        // so no progress indicator appears and no message is shown in those cases.
        m7.c().a().e(new c.a.i.n.b_2<Boolean>() {
            @Override
            public void b(Boolean signedIn) {
                if (signedIn) {
                    // The transport names are passed to the session builder in this order as its
                    // preferred list.
                    List<String> preferredTransports = new ArrayList<>();
                    preferredTransports.add("hydra");
                    preferredTransports.add("openvpn_tcp");
                    preferredTransports.add("openvpn_udp");

                    showConnectProgress();

                    List<String> directDomains = new LinkedList<>();
                    directDomains.add("*facebook.com");
                    directDomains.add("*whatismyipaddress.com");

                    m7.c().a().b(new c.a.i.n.b_2<com.anchorfree.partner.api.i.a_2>() {
                        @Override
                        public void b(com.anchorfree.partner.api.i.a_2 countriesResponse) {

                            // Picks one entry uniformly at random: with 5 countries, nextInt(5)
                            // yields 0 to 4. An empty list makes nextInt throw, because its bound
                            // must be positive.
                            List<com.anchorfree.partner.api.f.d_2> countries = countriesResponse.a();
                            /* Random Server Selection */
                            selectedCountry = countries.get(new Random().nextInt(countries.size())).a();
                            // Starts the session under the tag "m_ui", the same tag
                            // disconnectFromVpn passes to stop it. Success hides progress and
                            // calls onConnected; failure hides progress, refreshes the UI and
                            // reports the error.
                            m7.c().b().a(new SessionConfig.b_2()
                                    .v("m_ui").x(preferredTransports)
                                    .y(selectedCountry)
                                    .w("hydra")
                                    .p(com.anchorfree.sdk.d8.a_2.c_2.a().b(directDomains))
                                    .q(), new c.a.i.n.c_2() {
                                @Override
                                public void a(o error) {
                                    hideConnectProgress();
                                    updateUI();
                                    showVpnError(error);
                                }

                                @Override
                                public void b() {
                                    hideConnectProgress();
                                    onConnected();
                                }
                            });
                        }

                        @Override
                        public void c(o error) {
                            hideConnectProgress();
                            showVpnError(error);
                        }
                    });
                }
            }

            @Override
            public void c(o error) {

            }
        });
    }

    @Override
    protected void disconnectFromVpn() {
        showConnectProgress();

        // Stops the session started under "m_ui" in connectToVpn; the callbacks mirror the start
        // call, except that success calls onDisconnected.
        m7.c().b().b("m_ui", new c.a.i.n.c_2() {
            @Override
            public void a(o error) {
                hideConnectProgress();
                updateUI();
                showVpnError(error);

            }

            @Override
            public void b() {
                hideConnectProgress();
                onDisconnected();
            }
        });
    }

    @Override
    protected void getCurrentServer(final com.anchorfree.partner.api.e.b_2<String> callback) {

        // The callback is answered only when the vpnState field equals CONNECTED; in every other
        // state it is never called. Errors are converted through c.a.f.c.e_2.n before being passed
        // on.
        m7.h(new c.a.i.n.b_2<r2>() {
            @Override
            public void b(r2 state) {
                if (vpnState == r2.CONNECTED)
                    callback.b(selectedCountry);
            }

            @Override
            public void c(o throwable) {
                callback.a(c.a.f.c.e_2.n(throwable));
            }
        });
    }

    @Override
    protected void isConnected(final com.anchorfree.partner.api.e.b_2<Boolean> callback) {

        // An error is reported as false rather than passed through, so callers see the same answer
        // for an error as for a disconnected state.
        m7.h(new c.a.i.n.b_2<r2>() {
            @Override
            public void b(r2 state) {
                callback.b(state == r2.CONNECTED);
            }

            @Override
            public void c(o throwable) {
                callback.b(false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 11 shows the toast for any result, and logs the result code only when it is
        // not RESULT_OK.
        if (requestCode == 11) {
            Toast.makeText(PhoneCallerVPN_MainActivity.this, "Start Downloand", Toast.LENGTH_SHORT).show();
            if (resultCode != RESULT_OK) {
                Log.d("Update", "Update failed" + resultCode);
            }
        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

    }

    /* Register this activity as listener */
    @Override
    protected void onStart() {
        super.onStart();

        // Paired with m7.k and m7.j in onStop, so the activity stays registered only while it is
        // started.
        m7.a(this);
        m7.b(this);

        // Signs in anonymously. Connecting fetches its own country list.
        signIn();

        // Because this runs on every onStart, any return to the activity while the VPN is not
        // connected starts a new connect attempt.
        if (selectedCountry != null) {

            if (!r2.CONNECTED.equals(vpnState)) {

                locale = new Locale("", selectedCountry);

                updateUI();
                connectToVpn();

            }


        }
    }

    /* Unregister this activity as listener */
    @Override
    protected void onStop() {
        super.onStop();

        m7.k(this);
        m7.j(this);
    }

    /**
     * Both callbacks are empty, so the outcome is not used here. connectToVpn, which onStart calls
     * right after, asks for its own Boolean result instead of waiting on this call.
     */
    protected void signIn() {
        /* Anonymous sign-in */
        com.anchorfree.partner.api.d.a_2 authMethod = com.anchorfree.partner.api.d.a_2.a();
        m7.c().a().c(authMethod, new c.a.i.n.b_2<com.anchorfree.partner.api.i.e_2>() {
            @Override
            public void b(com.anchorfree.partner.api.i.e_2 user) {

            }

            @Override
            public void c(o error) {

            }
        });
    }

}
