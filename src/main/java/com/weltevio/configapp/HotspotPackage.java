/*
 * Supplies React Native with this app's only native module, a HotspotModule bound to whichever
 * context the caller passes in.
 */
package com.weltevio.configapp;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Arrays;
import java.util.List;

public class HotspotPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.asList(new HotspotModule(reactContext));
    }

}
