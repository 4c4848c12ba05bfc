/*
 * Robolectric shadow that sets up each shadowed WifiManager in an instance initialiser and
 * overrides only getWifiApState, which reads a static field the tests set.
 */
package com.weltevio.configapp;

import android.net.DhcpInfo;
import android.net.InetAddresses;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiManager;

// The phone: Wi-Fi off, IP 192.168.1.23, DHCP server 192.168.1.1, hotspot state apState (null throws).
@Implements(WifiManager.class)
public class ShadowHotspotWifiManager extends ShadowWifiManager {

    static Integer apState;

    {
        setWifiEnabled(false);
        WifiInfo wifiInfo = new WifiInfo();
        wifiInfo.setInetAddress(InetAddresses.parseNumericAddress("192.168.1.23"));
        setConnectionInfo(wifiInfo);
        DhcpInfo dhcpInfo = new DhcpInfo();
        // Little-endian: the low byte 0xC0 is the first octet, the way DhcpInfo packs addresses.
        dhcpInfo.serverAddress = 0x0101A8C0;
        setDhcpInfo(dhcpInfo);
    }

    @Implementation
    protected int getWifiApState() {
        return apState;
    }

}
