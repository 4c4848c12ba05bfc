// Stand-in for React Native's ReactApplication.
package com.facebook.react;

import java.util.List;

public interface ReactApplication {

    List<ReactPackage> getPackages();

}
