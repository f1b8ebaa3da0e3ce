/*
 * Mirror of the Android activity lifecycle callbacks, so a component can follow its host's state.
 */
package com.tellalor.community.zy.common.interfaces;

public interface LifeCycleListener {

    void onCreate();

    void onStart();

    void onStop();

    void onResume();

    void onPause();

    void onDestroy();

    void onReStart();
}
