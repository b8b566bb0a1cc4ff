package com.norlevik.tasker.framework.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class PropertiesLoader {

    /**
     * Reads the properties from the stream and closes it. A read failure is rethrown unchecked.
     */
    public static Properties loadProperties(InputStream inputStream){
        Properties properties = new Properties();
        try (InputStream in = inputStream) {
            properties.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return properties;
    }
}
