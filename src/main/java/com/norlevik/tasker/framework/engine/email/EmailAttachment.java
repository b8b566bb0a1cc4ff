/*
 * Package-private record of an attachment's name, extension and path.
 */
package com.norlevik.tasker.framework.engine.email;

public class EmailAttachment {
    String fileName;
    String fileExtension;
    String filePath;
}
