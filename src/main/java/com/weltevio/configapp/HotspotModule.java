/*
 * Exposes Wi-Fi and hotspot queries to React Native JavaScript. getHotspot turns Wi-Fi on if
 * needed and logs the device IP and DHCP server address. printHotIp reports the devices attached
 * to this phone's hotspot. It first checks the access-point state through a reflective WifiManager
 * call, and only if that state is enabling or enabled does it read the kernel ARP table and hand
 * the entries to the success callback as one comma-joined string. Both paths fetch WifiManager
 * through the current Activity.
 */
package com.weltevio.configapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.uimanager.IllegalViewOperationException;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class HotspotModule extends ReactContextBaseJavaModule implements ActivityEventListener,LifecycleEventListener {


    public HotspotModule(ReactApplicationContext reactContext) {

        super(reactContext);

    }


    @Override

    public String getName() {

        // JavaScript reaches the module under this name, e.g. NativeModules.HotspotModule.
        return "HotspotModule";

    }

    /**
     * These listener callbacks are all empty because the module keeps no state that depends on
     * activity results or lifecycle.
     */
    @Override

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override

    public void onNewIntent(Intent intent) {

    }

    @Override

    public void onHostResume() {

    }

    @Override

    public void onHostPause() {

    }

    @Override

    public void onHostDestroy() {

    }


    @ReactMethod
    public void getHotspot() {
        //first make sure wifi is enabled
        WifiManager wM = (WifiManager) getCurrentActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // Wi-Fi is only asked to turn on here, and the IP read below does not wait for it to come
        // up.
        if (!wM.isWifiEnabled())
            wM.setWifiEnabled(true);

        //get IP
        int ip = wM.getConnectionInfo().getIpAddress();

        String ipAsString = intToIp(ip);
        System.out.println("IPAddress ---->>" + ipAsString);

        DhcpInfo d = wM.getDhcpInfo();
        String serverAsString = intToIp(d.serverAddress);
        System.out.println("serverAddress ---->>" + serverAsString);

    }


    /**
     * WifiManager stores IPv4 addresses with the first octet in the lowest byte, so bytes are read
     * from low to high; for example, 0x0100A8C0 gives 192.168.0.1.
     */
    private String intToIp(int address) {
        return (address & 0xFF) + "."
                + ((address >> 8) & 0xFF) + "."
                + ((address >> 16) & 0xFF) + "."
                + (address >> 24 & 0xFF);
    }


    public static final int WIFI_AP_STATE_DISABLING = 10;

    public static final int WIFI_AP_STATE_DISABLED = 11;

    private static final int WIFI_AP_STATE_ENABLING = 12;

    private static final int WIFI_AP_STATE_ENABLED = 13;

    /**
     * getWifiApState returns this when the reflective call fails, so isApEnabled then reports
     * false.
     */
    private static final int WIFI_AP_STATE_FAILED = 14;


    /**
     * 获取热点状态
     */

    private int getWifiApState() {
        WifiManager wM = (WifiManager) getCurrentActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        try {
            // The method is looked up by name at runtime because it is not part of the public
            // WifiManager API.
            Method method = wM.getClass().getMethod("getWifiApState");
            return (Integer) method.invoke(wM);
        } catch (Exception e) {
            return WIFI_AP_STATE_FAILED;
        }
    }


    /**
     * 判断指定WIFI AP状态是否可用
     */

    private boolean isApEnabled() {
        int wifiState = getWifiApState();
        return (WIFI_AP_STATE_ENABLING == wifiState || WIFI_AP_STATE_ENABLED == wifiState);
    }


    /**
     * 查看连接的设备(即查看arp缓存ip)
     *
     * @return 手机连接的热点ip
     */

    private ArrayList<String> getConnectedHotIP() {

        ArrayList<String> connectedIP = new ArrayList<String>();

        try {
            // When the hotspot is off, the list holds this single marker string instead of
            // addresses, and printHotIp passes it through unchanged.
            if (!isApEnabled()) {
                connectedIP.add("WIFI_AP_STATE_DISABLED");
                return connectedIP;
            }

            BufferedReader br = new BufferedReader(new FileReader("/proc/net/arp"));

            // Consumes the header line before the loop, and its value is overwritten unread.
            String line = br.readLine();

            while ((line = br.readLine()) != null) {

                // Columns are split on runs of spaces. Column 0 is the IP and column 3 the
                // hardware address. The title row and lines with fewer than 4 columns are skipped.
                String[] splitted = line.split(" +");

                System.out.println("splitted ---->>"+Arrays.toString(splitted));

                if (splitted.length >= 4) {
                    String ipAddress = splitted[0];
                    String macAddress = splitted[3];
                    // Each entry is the IP and the hardware address joined by "&".
                    connectedIP.add(ipAddress+"&"+macAddress);

                }

            }
            br.close();

        } catch (Exception e) {

            // Failures are only logged, and the caller still gets whatever entries were collected
            // before the error.
            e.printStackTrace();

        }


        return connectedIP;

    }


    @ReactMethod
    public void printHotIp(Callback errorCallback, Callback successCallback) {
        try {
            ArrayList<String> addresses = getConnectedHotIP();
            StringBuilder stringBuilder = new StringBuilder();
            for (String item:addresses) {
                // A comma follows every item, so entries "a" and "b" yield "a,b," and an empty
                // list yields "".
                stringBuilder.append(item).append(",");
            }
            successCallback.invoke(stringBuilder.toString());


        } catch (IllegalViewOperationException e) {

            errorCallback.invoke(e.getMessage());

        }

    }

}
