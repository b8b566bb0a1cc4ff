package com.norlevik.tasker.framework.fileops;

import java.io.InputStream;

public class FileManager {

    /**
     * Opens the named resource from the class path, so it is found in target/classes and in the
     * jar alike. Returns null when there is no such resource.
     */
    public InputStream getFileFromResource(String fileName){
        return getClass().getClassLoader().getResourceAsStream(fileName);
    }
}
