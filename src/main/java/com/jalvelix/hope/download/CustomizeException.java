/*
 * Unchecked exception carrying a message together with its underlying cause.
 */
package com.jalvelix.hope.download;

public class CustomizeException extends RuntimeException {
    public  CustomizeException(String error, Throwable cause) {
        super(error,cause);
    }

}
