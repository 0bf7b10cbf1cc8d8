// Stand-in for App Inventor's YailRuntimeError: an error that a block signals while it runs.
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
    public YailRuntimeError(String message, String errorType) {
        // errorType is dropped, whereas App Inventor keeps it.
        super(message);
    }
}
