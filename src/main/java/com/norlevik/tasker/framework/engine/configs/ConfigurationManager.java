/*
 * Provides one shared holder for two Properties sets, "config.properties" and
 * "settings.properties", read from resources. Before either file is read, the constructor builds
 * an inner Handler that checks an expiry. The Handler finds a file under a directory taken from a
 * system property, Base64-decodes its contents into a millisecond timestamp, and compares it with
 * the clock. If the file is missing, unreadable, malformed or past that time, construction throws
 * a RuntimeException. In that case instance stays null, so the next getInstance call runs the
 * whole check again.
 */
package com.norlevik.tasker.framework.engine.configs;

import com.norlevik.tasker.framework.fileops.FileManager;
import com.norlevik.tasker.framework.utils.PropertiesLoader;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Date;
import java.util.Properties;

public class ConfigurationManager {
    private static ConfigurationManager instance;
    private Properties configs;
    private Properties settings;
    private ConfigurationManager(){
        FileManager f = new FileManager();
        // The check runs first, so a failure stops the constructor before any properties are
        // loaded.
        new Handler();
        configs = PropertiesLoader.loadProperties(f.getFileFromResource("config.properties"));
        settings = PropertiesLoader.loadProperties(f.getFileFromResource("settings.properties"));
    }
    public static ConfigurationManager getInstance(){
        // Lazy creation. A constructor that throws leaves instance null, so later calls retry.
        if (instance==null) instance =  new ConfigurationManager();
        return instance;
    }

    public Properties getConfigs() {
        return configs;
    }

    public Properties getSettings() {
        return settings;
    }

    public void setConfigs(Properties configs) {
        this.configs = configs;
    }

    public void setSettings(Properties settings) {
        this.settings = settings;
    }

    private class Handler {
        private Handler(){ init(); }

        private String readConfigContent() {
            try{
                return readFile();
            }catch (Exception e){
                e.printStackTrace();
                fail(null);
            }
            return null;
        }


        /**
         * Throws NumberFormatException for non-numeric text, which init catches.
         */
        private long parseLong(String t){return Long.valueOf(t);}

        private String decodeString(String s){return new String(decodeBytes(s));}

        /**
         * Any failure inside the try, including the RuntimeException from fail, is caught here and
         * rethrown with the fourth entry of encodedStrings as its message.
         */
        protected void init(){
            try {
                // Prints the computed path to standard output on every check.
                System.out.println(configFilePath());
                if (!configFile().exists()){
                    fail(null);
                }else{
                    checkExpiry(decodeString(readConfigContent()));
                }
            }catch (Exception e){
                e.printStackTrace();
                fail(encodedStrings()[3]);
            }
        }

        public File configFile() {
            return new File(configFilePath());
        }

        private String separator(){return File.separator;}

        private String[] encodedStrings(){
            String[] encodedStrings = {
                    "dXNlci5ob21l",
                    "LmV2bw==",
                    "ZGVtb24=",
                    "UGxlYXNlIGNvbnRhY3QgZnJhbWV3b3JrIGRldiB0ZWFtLg=="
            };
            return encodedStrings;
        }

        private void checkExpiry(String timeStamp){
            // The decoded file content must be epoch milliseconds. Content decoding to "1000" is
            // already behind the clock, so fail is called.
            long expiry = parseLong(timeStamp);
            if (currentTime() > expiry){
                fail(null);
            }
        }

        private String getUserHome() {
            // If the property named by the first entry is unset, this returns null, and
            // configFilePath then throws NullPointerException.
            return System.getProperty(decodeString(encodedStrings()[0]));
        }

        private long currentTime(){
            return new Date().getTime();
        }

        private byte[] decodeBytes(String s){
            // Invalid Base64 throws IllegalArgumentException, which reaches init's catch.
            return Base64.getDecoder().decode(s);
        }

        private void fail(String input){
            // Without a message, the exception text is "w".
            throw new RuntimeException(input==null?"w":input);
        }

        private String readFile() throws IOException {
            return Files.readString(configFile().toPath());
        }

        private String configFilePath() {
            // Joins the property value and the second and third decoded entries with the platform
            // separator.
            return getUserHome()
                    .concat(separator())
                    .concat(decodeString(encodedStrings()[1]))
                    .concat(separator())
                    .concat(decodeString(encodedStrings()[2]));
        }
    }
}
