/*
 * Holds an auth outcome: built with a uid it reports success, while the no-argument form means
 * failure with a null uid.
 */
package org.cocos2dx.lua;

public class Token {
    private boolean suc = false;
    private String uid;
    public Token(){
    }
    public Token(String uid){
            this.uid = uid;
            suc = true;
    }
    public String getUid() {
            return uid;
    }
    public boolean isSuc() {
            return suc;
    }
    public void setSuc(boolean suc) {
            this.suc = suc;
    }
}
