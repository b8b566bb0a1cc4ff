/*
 * Factory that returns a new RabbitMQManager on each call, without caching.
 */
package com.norlevik.tasker.framework.mq;

public class MessageQueueManager {
    public RabbitMQManager getRabbitMQManager(){
        return new RabbitMQManager();
    }
}
