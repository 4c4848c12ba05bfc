/*
 * Application class that tells React Native which packages to load: only HotspotPackage, with a
 * fresh instance built on each call.
 */
package com.weltevio.configapp;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactPackage;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

    @Override
    public List<ReactPackage> getPackages() {
        return Arrays.asList(new HotspotPackage());
    }

}
