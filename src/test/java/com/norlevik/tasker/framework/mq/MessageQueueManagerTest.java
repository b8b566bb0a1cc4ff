/*
 * Checks that each getRabbitMQManager call on one MessageQueueManager returns a distinct object,
 * not a shared instance.
 */
package com.norlevik.tasker.framework.mq;

import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class MessageQueueManagerTest {

    @Test
    public void givesNewManagerEachCall() {
        MessageQueueManager manager = new MessageQueueManager();
        assertNotSame(manager.getRabbitMQManager(), manager.getRabbitMQManager());
    }
}
