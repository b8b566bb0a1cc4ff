/*
 * Factory that returns a new IMAPClient on each call, without caching.
 */
package com.norlevik.tasker.framework.engine.email;

public class EmailManager {

    public IMAPClient getIMAPClient(){
        return new IMAPClient();
    }

}
