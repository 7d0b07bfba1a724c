/*
 * Sends error messages to the Android log under one fixed tag.
 */
package app.util.check;

import android.util.Log;

import runtime.strings.StringDecryptor;

/**
 * 错误日志
 */
public final class ErrorLogger {
    public static void logMessage(String message) {
    }

    public static void logError(String message, Exception e) {
        // The message is written only when an exception is supplied, so a null exception drops it.
        if (e != null) {
            Log.e(StringDecryptor.decryptString("7779d7afbc91b166e4ffdae0d84acda7"), message, e);
        }
    }
}
