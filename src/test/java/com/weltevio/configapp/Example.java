/*
 * Demo run with no assertions: it prints whether getHotspot left Wi-Fi on, then whatever
 * printHotIp sends to its error or success callback.
 */
package com.weltevio.configapp;

import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app and calls its module as JavaScript would.
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // Static and read by the shadow; if it were left null, getWifiApState would unbox it and
        // throw.
        ShadowHotspotWifiManager.apState = WifiManager.WIFI_AP_STATE_ENABLED;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HotspotModule module = (HotspotModule) activity.reactContext.nativeModules.get("HotspotModule");
        module.getHotspot();
        System.out.println("Wi-Fi on: " + activity.getApplicationContext().getSystemService(WifiManager.class).isWifiEnabled());
        module.printHotIp(args -> System.out.println("error: " + args[0]), args -> System.out.println(args[0]));
    }

}
