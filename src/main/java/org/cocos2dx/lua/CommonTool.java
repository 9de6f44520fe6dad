/*
 * Static helpers tied to one AppActivity through init: they report app version, device, memory and
 * network state, start an APK install and run a signed login check. auth signs the channel id and
 * extension, sends them through HttpUtils.httpGet and turns the JSON reply into a Token via
 * parseAuthResult. loginFail and logout hand results to SdkApi on the Cocos2dx GL thread. Most
 * methods read the stored activity, so init must run first.
 */
package org.cocos2dx.lua;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.sdk.SdkApi;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonTool {
	public static final String COCOS_DEBUG_TAG = "Tools";
	/**
	 * The "auth.url" system property overrides the endpoint; without it the built-in default is
	 * used.
	 */
	public static final String AUTH_URL = System.getProperty("auth.url", "http://auth-service.example/api/login");
	
	/**
	 * Set only by init; methods that dereference it throw NullPointerException until init has run.
	 */
	private static AppActivity _sActivity = null;

	public static void init(AppActivity activity){
		_sActivity = activity;
		
		//output device memory info
		Log.i(COCOS_DEBUG_TAG, "getTotalMemorySize:"+(getTotalMemorySize(activity)>>20)+"mb");
	}
	
	//Application
	public static String getVersionName(){
		Context context = _sActivity;
		PackageManager pm = context.getPackageManager();
		String versionName = null;
	    try {
	    	PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = pi.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		
		// Stays null when the package lookup fails; getVersionCode returns -1 in the same case.
		return versionName;
	}
	
	public static int getVersionCode(){
		Context context = _sActivity;
		PackageManager pm = context.getPackageManager();
		int versionCode = -1;
		try {
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionCode = pi.versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}
	
	public static float getAppVersion(){
		float ret = 1.0f;
		PackageManager pm = _sActivity.getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(_sActivity.getPackageName(), 0);
			String versionName = pi.versionName;
			// Encodes major plus minor/1000, e.g. "2.15" gives 2 + 0.015 = 2.015; parts after the
			// second are ignored, and a missing second part, non-numeric text or a null name falls
			// back to 1.0 through the catch.
			String[] vs = versionName.split("\\.");
			float first = Float.parseFloat(vs[0]);
			float second = Float.parseFloat(vs[1])/1000.0f;
			ret = first + second;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String getSystemVersion(){
		return android.os.Build.MODEL+":"+android.os.Build.VERSION.RELEASE;
	}
	
	public static void installApk(String filePath){
		Log.i(COCOS_DEBUG_TAG, "installApk "+filePath);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse("file://"+filePath), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		_sActivity.startActivity(intent);
	}
	
	public static String getSDCardCacheDir(){
		return _sActivity.getExternalCacheDir().getPath();
	}
	
	public static String getSDCardFilesDir(){
		return _sActivity.getExternalFilesDir(null).getPath();
	}
	
	
	//Memory
	public static void dumpMemory(){
		Log.i(COCOS_DEBUG_TAG, "getAvailableMemory:"+(getAvailableMemory(_sActivity)>>10)+"kb");
	}
	
	public static long getAvailableMemory(Context context) {  
	   ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);   
	   ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();  
	   am.getMemoryInfo(mi);  
	   return mi.availMem;  
    }
  
    public static long getTotalMemorySize(Context context){    
        long size = 0;
		BufferedReader localBufferedReader = null;
        try {    
            // Only the first line is read; the code expects the MemTotal entry there.
            localBufferedReader = new BufferedReader(new FileReader("/proc/meminfo"), 2048);
            String firstLine = localBufferedReader.readLine();//meminfo
            int meminfoIndex = firstLine.indexOf("MemTotal:");
            String memTotal = firstLine.substring(meminfoIndex);
            localBufferedReader.close();    
            
            //剔除非数字部分
            memTotal = memTotal.replaceAll("\\D+", "");
            // Stripping non-digits turns "MemTotal: 3882456 kB" into 3882456, and times 1024L
            // gives bytes as a long; an unreadable file leaves 0.
            size = (Integer.parseInt(memTotal) * 1024L);    
        } catch (IOException e) {    
        	e.printStackTrace();    
        }
        return size;    
    }
    
    //返回：本地Mac地址；Android 6起系统只给固定Mac，返回ANDROID_ID
    public static String getDeviceId(){
    	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
    		return Settings.Secure.getString(_sActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
    	}
    	return getLocalMacAddress();
    }
  
    //获取本地Mac地址信息  
    public static String getLocalMacAddress() {    
        WifiManager wifi = (WifiManager) _sActivity.getSystemService(Context.WIFI_SERVICE);    
        WifiInfo info = wifi.getConnectionInfo();  
        return info.getMacAddress();  
    }
    public static String getMacAdr(){
    	return getLocalMacAddress();
    }
    
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) _sActivity.getSystemService(Context.CONNECTIVITY_SERVICE); 
        NetworkInfo info = cm.getActiveNetworkInfo();    
        // True only for an active network in CONNECTED state; a connecting or absent network gives
        // false.
        return (info!=null && info.getState()==NetworkInfo.State.CONNECTED);    
    } 
    
    public static boolean isWifi(){
		ConnectivityManager connectivityManager = (ConnectivityManager) _sActivity.getSystemService(Context.CONNECTIVITY_SERVICE); 
		NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI); 
		return (info.isConnected());
	}
    
    
    
    //sdk
    public static Token auth(String extension){
    	Token t = null;
    	try{
    		Map<String, String> params = new HashMap<String, String>();
    		params.put("channelId", String.valueOf(SdkApi.getChannelId()));
    		params.put("extension", extension);
    		// Keys and values are joined without separators, e.g. channel 7 and extension "abc"
    		// give "channelId=7extension=abc" plus a fixed suffix, and the lowercase MD5 hex of
    		// that becomes the sign parameter.
    		StringBuilder content = new StringBuilder().append("channelId").append("=")
    				.append(SdkApi.getChannelId()).append("extension").append("=").append(extension)
    				.append("SIGN_SALT_PLACEHOLDER");
    		String sign = EncryptUtils.md5(content.toString()).toLowerCase();
    		
    		params.put("sign", sign);
    		// httpGet returns null on any request failure, which parseAuthResult maps to a failed
    		// Token.
    		String result = HttpUtils.httpGet(AUTH_URL, params);
    		Log.d(COCOS_DEBUG_TAG, "The auth result is "+result);
    		t = parseAuthResult(result);
    	}catch(Exception e){
            e.printStackTrace();
            t= new Token();
    	}
    	return t;
    }
    
    /**
     * Success needs a reply shaped like {"code":0,"data":{"uid":"..."}}; a null or empty body, a
     * nonzero code, non-JSON text or missing keys each give a Token whose isSuc is false.
     */
    private static Token parseAuthResult(String result){
    	Token t = null;
    	
    	if(result==null||TextUtils.isEmpty(result)){
    		t = new Token();
    	}else{
    		try{
    			JSONObject json = new JSONObject(result);
    			int code = json.getInt("code");
    			if(code!=0){
					Log.d(COCOS_DEBUG_TAG, "auth failed. the code is "+code);
    				t = new Token();
    			}else{
    				JSONObject data = json.getJSONObject("data");
    				String uid = data.getString("uid");
    				t = new Token(uid);
    			}
    		}catch(JSONException e){
    			e.printStackTrace();
    			t = new Token();
    		}
    	}
    	
		return t;
    }
	
    public static void loginFail(){
    	// Empty fields with code -1 form the failure payload for SdkApi.onLogin.
    	final String result = encodeLoginResult("", "", "", "", -1);
    	// Posted through runOnGLThread, so onLogin runs on the Cocos2dx GL thread, not the
    	// caller's.
    	Runnable runnable = new Runnable() { 
    		  
    		@Override 
    		public void run() { 
    			SdkApi.onLogin(result);
    		} 
    	}; 
    	
    	((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnGLThread(runnable); 
    }
    
    public static String encodeLoginResult(String uname, String uid, String token, String session,
				int code){
    	// Holds keys uname, uid, token, session and code; if a put throws, the keys added before
    	// it are still returned.
    	JSONObject json = new JSONObject();
		try {
			json.put("uname", uname);
			json.put("uid", uid);
			json.put("token", token);
			json.put("session", session);
			json.put("code", code);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	return json.toString();
    }
    
	public static void logout() {
		// As in loginFail, onLoginOut is deferred to the GL thread.
		Runnable runnable = new Runnable() { 
    		  
            @Override 
            public void run() { 
            	SdkApi.onLoginOut();
            } 
        }; 
        
        ((Cocos2dxActivity)Cocos2dxActivity.getContext()).runOnGLThread(runnable); 
	}
	
	public static String getBundleIdentifier(){
		return _sActivity.getPackageName();
	}
	public static String getIdfa(){
		return getDeviceId();
	}
}
