/*
 * Declares a class with no fields or methods, so its instances hold no state.
 */
package com.norlevik.tasker.framework.mq;

public class RabbitMQManager {
}
