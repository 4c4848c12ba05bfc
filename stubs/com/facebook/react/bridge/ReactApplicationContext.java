// Stand-in for React Native's ReactApplicationContext.
package com.facebook.react.bridge;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike React Native's, this stub is not an Android Context.
 */
public class ReactApplicationContext {

    public Activity currentActivity;

    public final Map<String, NativeModule> nativeModules = new HashMap<>();

}
