/*
 * Sends GET or POST requests over HttpURLConnection with UTF-8 URL-encoded parameters and returns
 * the response body as one string, or null when anything fails, including an error HTTP status,
 * since getInputStream then throws. The Map overloads copy entries into NameValuePair lists in the
 * map's iteration order and delegate to the List overloads. Each call opens and disconnects its
 * own connection.
 */
package org.cocos2dx.lua;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class HttpUtils {
	public static String httpGet(String httpUrl, List<NameValuePair> queryParams){
		HttpURLConnection con = null;
		InputStreamReader isr = null;
		
		String paramStr = queryParams != null ? URLEncodedUtils.format(queryParams, "UTF-8") : "";
		// The "?" is always added, so with no parameters the URL ends in "?"; {a=1} gives
		// "url?a=1".
		httpUrl += "?" + paramStr;
		
		try{
			URL url = new URL(httpUrl);
			con = (HttpURLConnection) url.openConnection();  
			isr = new InputStreamReader(con.getInputStream());
			
			BufferedReader reader = new BufferedReader(isr);
			StringBuffer buffer = new StringBuffer();
			String line = "";
			// readLine drops line terminators, so a body "a\nb" comes back as "ab".
			while((line=reader.readLine())!=null){
				buffer.append(line);
			}
			return buffer.toString();
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(con!=null){
				con.disconnect();
			}
			
			if(isr!=null){
				try{
					isr.close();
				}catch(IOException e){
					e.printStackTrace();
				}
			}
		}
		
		return null;
	}
	
	public static String httpGet(String httpUrl, Map<String, String> queryParams){
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		
		if(queryParams!=null){
			for(String key : queryParams.keySet()){
				list.add(new BasicNameValuePair(key, queryParams.get(key)));
			}
		}
		return httpGet(httpUrl, list);
	}
	
	public static String httpPost(String httpUrl, List<NameValuePair> params){
		HttpURLConnection con = null;
		InputStreamReader isr = null;
		DataOutputStream dop = null;
		String paramStr = params != null ? URLEncodedUtils.format(params, "UTF-8") : "";
		
		try{  
            URL url = new URL(httpUrl);  
            con = (HttpURLConnection) url.openConnection();  
            con.setDoInput(true);  
            con.setDoOutput(true);  
            con.setRequestMethod("POST");  
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");  
            con.setRequestProperty("Charset", "utf-8");  
            
            dop = new DataOutputStream(con.getOutputStream());
            // writeBytes keeps only the low byte of each char, which suffices because URL-encoded
            // text is ASCII.
            dop.writeBytes(paramStr);  
            dop.flush();  
            // The body must be written and closed before getInputStream, which completes the
            // request and reads the reply.
            dop.close();

            isr = new InputStreamReader(con.getInputStream());
			
			BufferedReader reader = new BufferedReader(isr);
			StringBuffer buffer = new StringBuffer();
			String line = "";
			while((line=reader.readLine())!=null){
				buffer.append(line);
			}
			return buffer.toString();
        }catch(Exception e){
           e.printStackTrace();
        }finally{
        	if(con!=null){
        		con.disconnect();
    		}
    		
    		if(isr!=null){
    			try{
    				isr.close();
    			}catch(IOException e){
    				e.printStackTrace();
    			}
    		}
        }

		return null;
	}
	
	public static String httpPost(String httpUrl, Map<String, String> params){
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		
		if(params != null){
			for(String key : params.keySet()){
				list.add(new BasicNameValuePair(key, params.get(key)));
			}
		}
		
		return httpPost(httpUrl, list);
	}
}
