/*
 * A static logging facade. Every level method funnels into write, which drops everything unless
 * the local or remote switch is on, then logs to logcat and appends the same text to the log file
 * if one is set. The switches and the file can be changed from any thread at any time through the
 * setters.
 */
package com.sdk.poibase;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes to android.util.Log while the local or the remote switch is on, and appends the same
 * lines to the log file once one is set.
 */
public class LogWriter {

    /**
     * volatile so that a switch flipped on one thread is seen by threads already logging.
     */
    private static volatile boolean enabled;
    private static volatile boolean remoteEnabled;
    /**
     * Null means no file output. write reads it once into a local variable.
     */
    private static File logFile;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void setRemoteEnabled(boolean enable) {
        remoteEnabled = enable;
    }

    public static void setLogFile(File file) {
        logFile = file;
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, tag, msg, null);
    }

    public static void debug(String tag, String msg) {
        write(Log.DEBUG, tag, msg, null);
    }

    public static void verbose(String tag, String msg) {
        write(Log.VERBOSE, tag, msg, null);
    }

    public static void warn(String tag, String msg) {
        write(Log.WARN, tag, msg, null);
    }

    public static void error(String tag, String msg) {
        write(Log.ERROR, tag, msg, null);
    }

    public static void error(String tag, Throwable e, String msg) {
        write(Log.ERROR, tag, msg, e);
    }

    private static void write(int priority, String tag, String msg, Throwable e) {
        if (!enabled && !remoteEnabled) {
            return;
        }
        // With a throwable, its stack trace follows the message after a newline, in both logcat
        // and the file.
        String text = e == null ? msg : msg + "\n" + Log.getStackTraceString(e);
        Log.println(priority, tag, text);
        // Taking a local copy means a concurrent setLogFile(null) cannot clear the file between
        // the null check and its use.
        File file = logFile;
        if (file == null) {
            return;
        }
        // Locking on the class keeps lines from concurrent threads from interleaving in the file.
        // The file is reopened in append mode for every line.
        synchronized (LogWriter.class) {
            // An IOException is swallowed, so a file failure never reaches the caller. The logcat
            // line has already been written by then.
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(tag + ": " + text + "\n");
            } catch (IOException ignored) {
            }
        }
    }
}
