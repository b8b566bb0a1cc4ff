/*
 * Checks that ConfigurationManager.getInstance throws a RuntimeException here, and throws again on
 * a repeated call.
 */
package com.norlevik.tasker.framework.engine.configs;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ConfigurationManagerTest {

    @Test
    public void getInstanceFailsWithoutKeyEveryTime() {
        assertThrows(RuntimeException.class, ConfigurationManager::getInstance);
        // The second call must fail too, not return an instance left from the first attempt.
        assertThrows(RuntimeException.class, ConfigurationManager::getInstance);
    }
}
