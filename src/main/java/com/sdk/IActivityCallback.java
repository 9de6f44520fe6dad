package com.sdk;

import android.content.Intent;
import android.content.res.Configuration;

/**
 * Lifecycle hooks that mirror Activity callbacks. Implementers receive no Activity, so they must
 * keep their own reference.
 */
public interface IActivityCallback{

    void finish();
    void onActivityResult(int arg0, int arg1, Intent arg2);
    void onConfigurationChanged(Configuration arg0);
    void onDestroy();
    void onKeyUp(int arg0);
    void onNewIntent(Intent arg0);
    void onPause();
    void onRestart();
    void onResume();
    void onStart();
    void onStop();
}
