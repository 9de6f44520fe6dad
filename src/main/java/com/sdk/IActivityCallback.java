/*
 * Lifecycle and input events a host Activity forwards to the SDK layer. The methods take no
 * Activity, so implementations must hold their own reference.
 */
package com.sdk;

import android.content.Intent;
import android.content.res.Configuration;

public interface IActivityCallback{

    void finish();
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onConfigurationChanged(Configuration newConfig);
    void onDestroy();
    void onKeyUp(int keyCode);
    void onNewIntent(Intent intent);
    void onPause();
    void onRestart();
    void onResume();
    void onStart();
    void onStop();
}
