/*
 * Hosts the React Native root component registered as "configApp".
 */
package com.weltevio.configapp;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity {

    @Override
    protected String getMainComponentName() {
        return "configApp";
    }

}
