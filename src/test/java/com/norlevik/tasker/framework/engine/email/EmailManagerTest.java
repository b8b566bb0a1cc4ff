/*
 * Checks that each getIMAPClient call on one EmailManager returns a distinct client object, not a
 * shared instance.
 */
package com.norlevik.tasker.framework.engine.email;

import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class EmailManagerTest {

    @Test
    public void givesNewClientEachCall() {
        EmailManager manager = new EmailManager();
        assertNotSame(manager.getIMAPClient(), manager.getIMAPClient());
    }
}
