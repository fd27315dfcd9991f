/*
 * Checks the VPN page under Robolectric, where setup is expected to connect at once: the state
 * reads Connected, a server name is shown and the first start page opens. Another lifecycle pass
 * must not open that page again, and a click then disconnects and empties the server line. The
 * second test feeds six objects to the page's H0 and checks the toast text paired with each.
 */
package com.alrirel.live_mobile_locker.mobiletrackerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.anchorfree.vpnsdk.transporthydra.j_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VpnPageTest {
    @Test
    public void startConnectsToACountryAndOpensTheFirstStartPageOnceThenTheButtonDisconnects() throws InterruptedException {
        SplashTest.awaitConfig();
        ActivityController<PhoneCallerVPN_MainActivity> controller = Robolectric.buildActivity(PhoneCallerVPN_MainActivity.class).setup();
        PhoneCallerVPN_MainActivity page = controller.get();
        TextView state = page.findViewById(R.id.vpn_state);
        TextView server = page.findViewById(R.id.vpn_server);
        assertEquals("Connected", state.getText().toString());
        assertNotEquals("", server.getText().toString());
        assertEquals(PhoneCaller_FirstStartPage_Activity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Null after a full pause, stop, start and resume means no second activity was started.
        controller.pause().stop().start().resume();
        assertNull(shadowOf(page).getNextStartedActivity());

        // vpnState is CONNECTED after setup, so this click takes the disconnect path.
        page.findViewById(R.id.vpn_connect).performClick();
        assertEquals("Not connected", state.getText().toString());
        assertEquals("", server.getText().toString());
    }

    @Test
    public void sdkErrorsShowTheirMessages() throws InterruptedException {
        SplashTest.awaitConfig();
        PhoneCallerVPN_MainActivity page = Robolectric.buildActivity(PhoneCallerVPN_MainActivity.class).setup().get();
        Object[][] cases = {
                {new c.a.i.p.i_2(), "Check internet connection"},
                {new c.a.i.p.r(), "User revoked sharevpn permissions"},
                {new c.a.i.p.p(), "User canceled to grant sharevpn permissions"},
                {new j_2(181), "Connection with sharevpn server was lost"},
                {new j_2(191), "Client traffic exceeded"},
                {new j_2(7), "Error in VPN transport"},
        };
        for (Object[] c : cases) {
            page.H0((c.a.i.p.o) c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // Counted before the last two calls: null and a plain instance of the type the cases are
        // cast to are both expected to add no toast.
        int shown = ShadowToast.shownToastCount();
        page.H0(null);
        page.H0(new c.a.i.p.o());
        assertEquals(shown, ShadowToast.shownToastCount());
    }
}
