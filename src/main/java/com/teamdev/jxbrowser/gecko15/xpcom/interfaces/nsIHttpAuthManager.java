/*
 * Stores HTTP authentication identities keyed by scheme, host, port, auth type, realm and path,
 * and can clear all of them.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIHttpAuthManager extends nsISupports  {

    String NS_IHTTPAUTHMANAGER_IID="{7ce8e9d1-8b4b-4883-a307-66fe12a50153}";

    /**
     * The method returns void, so the domain, user and password come back through the three array
     * arguments.
     */
    void getAuthIdentity(String scheme, String host, int port, String authType, String realm, String path, String[] domain, String[] user, String[] pwd);

    void setAuthIdentity(String scheme, String host, int port, String authType, String realm, String path, String domain, String user, String pass);

    void clearAll();
}
