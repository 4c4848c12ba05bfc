// Stand-in for React Native's ReactActivity: does the host's part.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

public abstract class ReactActivity extends Activity {

    public ReactApplicationContext reactContext;

    protected abstract String getMainComponentName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reactContext = new ReactApplicationContext();
        reactContext.currentActivity = this;
        for (ReactPackage reactPackage : ((ReactApplication) getApplication()).getPackages()) {
            for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                reactContext.nativeModules.put(module.getName(), module);
            }
        }
        // Unlike React Native's ReactActivity, this stub sets the title to the component name.
        setTitle(getMainComponentName());
    }

}
