/*
 * Builds the VPN screen and routes its one button by vpnState: CONNECTED leads to
 * disconnectFromVpn, and any other state leads to prepareVpn and then connectToVpn. Subclasses
 * report results through onConnected and onDisconnected, which set vpnState and call updateUI.
 * updateUI asks the subclass for the connection flag and the server through callbacks and writes
 * the texts when they answer. onConnected also opens PhoneCaller_FirstStartPage_Activity each time
 * it runs.
 */
package com.alrirel.live_mobile_locker.mobiletrackerfree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.anchorfree.partner.api.e.b_2;
import com.anchorfree.vpnsdk.vpnservice.r2;

import c.a.f.c.e_2;

import java.util.Locale;

/**
 * The VPN screen: its state, its server and one button that connects or disconnects. Subclasses
 * do the VPN work.
 */
public abstract class PhoneCaller_VPN_Connet_Activity extends AppCompatActivity {
    /**
     * Only onConnected and onDisconnected change it, and the click handler reads only this field,
     * not the isConnected answer, so a subclass that connects without calling onConnected leaves
     * the button on the connect path.
     */
    protected r2 vpnState = r2.IDLE;
    TextView stateText;
    TextView serverText;
    ProgressBar connectProgress;
    Button connectButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_connect_layout);
        stateText = findViewById(R.id.vpn_state);
        serverText = findViewById(R.id.vpn_server);
        connectProgress = findViewById(R.id.vpn_progress);
        connectButton = findViewById(R.id.vpn_connect);
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vpnState == r2.CONNECTED) {
                    disconnectFromVpn();
                } else {
                    prepareVpn();
                    connectToVpn();
                }
            }
        });
    }

    protected abstract void prepareVpn();

    protected abstract void connectToVpn();

    protected abstract void disconnectFromVpn();

    protected abstract void getCurrentServer(b_2<String> callback);

    protected abstract void isConnected(b_2<Boolean> callback);

    protected void updateUI() {
        isConnected(new b_2<Boolean>() {
            @Override
            public void b(Boolean connected) {
                stateText.setText(connected ? "Connected" : "Not connected");
                connectButton.setText(connected ? "Disconnect" : "Connect");
                serverText.setText("");
            }

            // An error answer does nothing, so the texts keep what they showed before.
            @Override
            public void a(e_2 error) {
            }
        });
        getCurrentServer(new b_2<String>() {
            @Override
            public void b(String country) {
                // Turns the country code into a name through a Locale with no language, in the
                // default locale's language: code DE gives Germany under an English default, and a
                // code with no known name comes back unchanged.
                serverText.setText(new Locale("", country).getDisplayCountry());
            }

            @Override
            public void a(e_2 error) {
            }
        });
    }

    protected void showConnectProgress() {
        connectProgress.setVisibility(View.VISIBLE);
    }

    protected void hideConnectProgress() {
        connectProgress.setVisibility(View.GONE);
    }

    protected void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void onConnected() {
        vpnState = r2.CONNECTED;
        updateUI();
        startActivity(new Intent(this, PhoneCaller_FirstStartPage_Activity.class));
    }

    protected void onDisconnected() {
        vpnState = r2.IDLE;
        updateUI();
    }
}
