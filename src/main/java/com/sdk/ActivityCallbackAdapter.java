/*
 * Default IActivityCallback whose methods only write an info log under the ActivityCallbackAdapter
 * tag. Subclasses, such as SdkApi's callback, override just the events they need.
 */
package com.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

public class ActivityCallbackAdapter implements IActivityCallback {

    public final static String TAG = "ActivityCallbackAdapter";

    @Override
    public void finish()
    {
        Log.i(TAG, "finish");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Log.i(TAG, "onActivityResult");
    }

    /**
     * Configuration changes and restarts are ignored without logging, unlike the other events.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
    }

    @Override
    public void onDestroy()
    {
        Log.i(TAG, "onDestroy");
    }

    @Override
    public void onKeyUp(int keyCode)
    {
        // onKeyUp is the only event that logs its argument, the key code.
        Log.i(TAG, "onKeyUp:"+keyCode);
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        Log.i(TAG, "onNewIntent");
    }

    @Override
    public void onPause()
    {
        Log.i(TAG, "onPause");
    }

    @Override
    public void onRestart()
    {
    }

    @Override
    public void onResume()
    {
        Log.i(TAG, "onResume");
    }

    @Override
    public void onStart()
    {
        Log.i(TAG, "onStart");
    }

    @Override
    public void onStop()
    {
        Log.i(TAG, "onStop");
    }
}
