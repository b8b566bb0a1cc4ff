/*
 * Declares a class with no fields or methods, so its instances hold no state.
 */
package com.norlevik.tasker.framework.engine.email;

public class IMAPClient {
}
