/*
 * Unchecked exception that carries a free-form type label along with its message and optional
 * cause.
 */
package com.norlevik.tasker.framework.exceptions;

public class ExecutionInterruptedException extends RuntimeException {

    /**
     * Both constructors overwrite this default, so it stays only if later code reassigns it.
     */
    public String type = "Not Defined";

    public ExecutionInterruptedException(String message,String type) {
        super(message);
        this.type = type;
    }

    public ExecutionInterruptedException(String message,String type, Throwable cause) {
        super(message, cause);
        this.type = type;
    }
}
