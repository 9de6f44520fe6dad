/*
 * Splash screen shown on a white background. When the splash ends, it starts AppActivity and
 * finishes itself, so Back does not return to it.
 */
package com.sdk;

import android.content.Intent;
import android.graphics.Color;

import com.belsanex.cn.ganga.helper.SFOnlineSplashActivity;

import org.cocos2dx.lua.AppActivity;

public class SplashActivity extends SFOnlineSplashActivity {


    @Override
    public int getBackgroundColor(){
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        startActivity(new Intent(this, AppActivity.class));
        finish();
    }
}
