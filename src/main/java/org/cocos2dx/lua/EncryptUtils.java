/*
 * Hashes a string's UTF-8 bytes with a named MessageDigest algorithm, MD5 when none is given, and
 * returns lowercase hex; null or blank input, or a failing digest, gives null.
 */
package org.cocos2dx.lua;

import java.security.MessageDigest;

public class EncryptUtils {
	
	private static String encrypt(String content, String method){
		String result = null;
		
		if(content != null&&content.trim().length()!=0){
			String m = method==null||method.trim().length()==0? "MD5" : method;
			try{
				MessageDigest md = MessageDigest.getInstance(m);
				md.reset();
				md.update(content.getBytes("UTF-8"));
				result = hex(md.digest());
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return result;
	}
	
	private static String hex(byte[] bytes){
		StringBuilder sb = new StringBuilder();
		for(int i=0;i<bytes.length;i++){
			// OR with 0x100 forces three hex digits and the substring keeps the last two,
			// zero-padded: byte 0x0A gives "10a", then "0a".
			String str = Integer.toHexString(0x100 | bytes[i] & 0xFF).substring(1,3);
			sb.append(str);
		}
		return sb.toString();
	}

	public static String md5(String content){
		  return encrypt(content, "md5");
	}
	
	public static String sha(String content){   
        return encrypt(content, "sha");     
    }   
}
