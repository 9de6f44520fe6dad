/*
 * Static bridge between the Cocos2d-x game and the SF online helpers. init stores the game
 * Activity, wires SFLuaAdaper to run its callbacks on the GL thread, and returns a lifecycle
 * callback that forwards destroy, pause, restart, resume and stop to SFOnlineHelper. login,
 * submitExtraData and charge only log, while the native methods carry results back through JNI.
 */
package com.sdk;

import android.util.Log;

import com.belsanex.cn.ganga.base.SFActionCallback;
import com.belsanex.cn.ganga.base.SFLuaAdaper;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SdkApi {

    private final static String TAG = "SdkApi";

    private static Cocos2dxActivity sContext = null;
    /**
     * Created at class load, before init runs, so an event forwarded before init passes a null
     * sContext to SFOnlineHelper.
     */
    private static IActivityCallback callback = new ActivityCallbackAdapter() {
        public void onDestroy()
        {
            SFOnlineHelper.onDestroy(sContext);
        }

        public void onPause()
        {
            SFOnlineHelper.onPause(sContext);
        }

        public void onRestart()
        {
            SFOnlineHelper.onRestart(sContext);
        }

        public void onResume()
        {
            SFOnlineHelper.onResume(sContext);
        }

        public void onStop()
        {
            SFOnlineHelper.onStop(sContext);
        }

    };

    public static IActivityCallback init(Cocos2dxActivity activity){
        sContext = activity;

        SFLuaAdaper.init(activity, new SFActionCallback() {
            @Override
            public void callback(Runnable runnable) {
                // Runnables given by SFLuaAdaper are queued to the Cocos2d-x GL thread rather than
                // run on the calling thread.
                sContext.runOnGLThread(runnable);
            }
        });

        return callback;
    }

    public static IActivityCallback getCallback() {
        return callback;
    }

    public static void login(){
        Log.i(TAG, "login begin");
    }

    public static native void onLogin(String ret);
    public static native void onLoginOut();

    public static void submitExtraData(String data){
        Log.i(TAG, "submitExtraData begin:"+data);
    }

    public static void charge(String ret){
        Log.i(TAG, "charge:"+ret);
    }

    public static native void onCharge(String ret);

    public static int getChannelId(){
        return 13;
    }


    public static String getChannel(){
        return "yijie_a";
    }
}
