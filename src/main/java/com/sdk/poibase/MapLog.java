/*
 * Static logging front end: each level forwards to LogWriter, and a true manuallyWriteToFile flag
 * also copies the line to an optional LogSink. Sink writes happen only when DebugConfig.enabled is
 * set and a sink is attached. The text is formatted on the calling thread and appended on the main
 * thread through a shared Handler. LogWriter's local and remote switches are set once when the
 * class loads, so later changes to DebugConfig.enabled do not reach LogWriter.
 */
package com.sdk.poibase;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MapLog {
    /**
     * Main-looper handler, so every sink append runs on the UI thread in the order it was posted.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The pattern ends with " [" so that writeToSink can close the bracket after the tag, giving
     * lines of the form "<time> [tag] msg".
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS [", Locale.getDefault());

    /**
     * Optional destination for manually written lines; while it is null, those lines are dropped.
     */
    private static LogSink sink;

    static {
        // Runs once at class load; the remote switch is read from a named remote toggle at that
        // moment only.
        LogWriter.setEnabled(DebugConfig.enabled);
        LogWriter.setRemoteEnabled(com.didichuxing.apollo.sdk.ApolloSdk.getToggle("poibase_log_enable_switch")
                .allow());
    }

    public static void setSink(LogSink logSink) {
        sink = logSink;
    }

    public static void setLogFile(File file) {
        LogWriter.setLogFile(file);
    }

    public static void info(String tag, String msg) {
        info(tag, msg, false);
    }

    public static void info(String tag, String msg, boolean manuallyWriteToFile) {
        LogWriter.info(tag, msg);
        if (manuallyWriteToFile) {
            writeLog(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, false);
    }

    public static void debug(String tag, String msg, boolean manuallyWriteToFile) {
        LogWriter.debug(tag, msg);
        if (manuallyWriteToFile) {
            writeLog(tag, msg);
        }
    }

    /**
     * Unlike the other two-argument overloads, this one appends "maplog: " to the tag, so a tag
     * "Poi" is logged as "Poimaplog: ".
     */
    public static void verbose(String tag, String msg) {
        verbose(tag + "maplog: ", msg, false);
    }

    public static void verbose(String tag, String msg, boolean manuallyWriteToFile) {
        LogWriter.verbose(tag, msg);
        if (manuallyWriteToFile) {
            writeLog(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        warn(tag, msg, false);
    }

    public static void warn(String tag, String msg, boolean manuallyWriteToFile) {
        LogWriter.warn(tag, msg);
        if (manuallyWriteToFile) {
            writeLog(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        error(tag, msg, false);
    }

    public static void error(String tag, String msg, boolean manuallyWriteToFile) {
        LogWriter.error(tag, msg);
        if (manuallyWriteToFile) {
            writeLog(tag, msg);
        }
    }

    public static void error(String tag, String msg, Throwable e) {
        error(tag, msg, e, false);
    }

    /**
     * Passes the throwable to LogWriter and, when asked, sends its stack trace to the sink.
     */
    public static void error(String tag, String msg, Throwable e, boolean manuallyWriteToFile) {
        LogWriter.error(tag, e, msg);
        if (manuallyWriteToFile) {
            writeToSink(tag, msg, e);
        }
    }

    /**
     * Write log to the attached sink
     */
    public static void writeLog(String tag, String msg) {
        writeToSink(tag, msg, null);
    }

    public static void writeToSink(final String tag, final String msg, final Throwable e) {
        if (DebugConfig.enabled && sink != null) {
            // Timestamp and text are built before posting, so the time reflects the call and not
            // when the main thread runs it.
            final String time = dateFormat.format(new Date());
            final String message = tag + "] " + msg + "\n";
            final String throwable = e != null ? "Throwable=" + Log.getStackTraceString(e) + "\n" : "";

            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The sink is read again inside the runnable because setSink(null) may run
                    // between posting and execution.
                    if (sink != null) {
                        sink.append(time + message + throwable);
                    }
                }
            });
        }
    }

    public interface LogSink {
        void append(CharSequence log);
    }
}
