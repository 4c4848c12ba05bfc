/*
 * Robolectric tests of HotspotModule, reached the way JavaScript reaches it, through the module
 * map the activity fills during setup. JUnit builds a new test instance per method, so each test
 * gets a fresh activity and module from the field initialisers. The shadow's static apState
 * outlives each test, so the printHotIp helper sets it on every call.
 */
package com.weltevio.configapp;

import static org.junit.Assert.*;

import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class HotspotModuleTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private final HotspotModule module = (HotspotModule) activity.reactContext.nativeModules.get("HotspotModule");

    @Test
    public void startShowsTheComponentAndRegistersTheModule() {
        assertEquals("configApp", activity.getTitle().toString());
        assertNotNull(module);
    }

    @Test
    public void getHotspotTurnsWifiOnAndPrintsIpAndServer() {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        module.getHotspot();
        // Restored before the assertions so that a failed check does not leave System.out pointing
        // at the buffer.
        System.setOut(stdout);
        assertTrue(activity.getApplicationContext().getSystemService(WifiManager.class).isWifiEnabled());
        assertTrue(out.toString().contains("IPAddress ---->>192.168.1.23\nserverAddress ---->>192.168.1.1\n"));
    }

    @Test
    public void printHotIpListsArpRowsOnlyWhileTheHotspotIsOnOrStarting() {
        for (int state : new int[] {WifiManager.WIFI_AP_STATE_ENABLED, WifiManager.WIFI_AP_STATE_ENABLING}) {
            assertTrue(printHotIp(state).matches("([0-9.]+&[0-9a-f:]+,)*"));
        }
        assertEquals("WIFI_AP_STATE_DISABLED,", printHotIp(WifiManager.WIFI_AP_STATE_DISABLED));
        // A null state makes the shadow throw, yet the module must still report disabled through
        // the success callback, because the error callback fails the test.
        assertEquals("WIFI_AP_STATE_DISABLED,", printHotIp(null));
    }

    private String printHotIp(Integer apState) {
        ShadowHotspotWifiManager.apState = apState;
        // A one-element array lets the lambda store the result, since captured locals must be
        // effectively final.
        String[] devices = new String[1];
        module.printHotIp(args -> fail(), args -> devices[0] = (String) args[0]);
        return devices[0];
    }

}
