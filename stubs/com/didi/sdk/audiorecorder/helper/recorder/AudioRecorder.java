// Stands in for the recorder SDK's AudioRecorder. There is no microphone here: a recording is a
// file of silence written in the folder it is given, the listeners hear each step as from the SDK,
// and a stopped recording goes to the uploader.
package com.didi.sdk.audiorecorder.helper.recorder;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.audiorecorder.helper.AudioUploader;
import com.didi.sdk.audiorecorder.model.RecordResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioRecorder {

    public static final int ERROR_NOT_READY = 1;
    public static final int ERROR_IO = 2;
    /** 16 kHz, 16 bit mono PCM. */
    private static final int BYTES_PER_SECOND = 32000;

    public interface RecordListener {
        void onStart();

        void onResume();

        void onPause();

        void onStop();
    }

    public interface OnErrorListener {
        void onError(int errCode);
    }

    public interface DurationChangedListener {
        void onTimeTick(int duration);
    }

    private final File dir;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            duration++;
            if (durationListener != null) {
                durationListener.onTimeTick(duration);
            }
            handler.postDelayed(this, 1000);
        }
    };
    private RecordListener recordListener;
    private OnErrorListener errorListener;
    private DurationChangedListener durationListener;
    private AudioUploader uploader;
    private boolean enabled;
    private boolean loggedIn;
    private File file;
    private int duration;
    private long createTime;

    public AudioRecorder(File dir) {
        this.dir = dir;
    }

    public void setRecordListener(RecordListener listener) {
        this.recordListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.errorListener = listener;
    }

    public void setDurationChangedListener(DurationChangedListener listener) {
        this.durationListener = listener;
    }

    public void setUploader(AudioUploader uploader) {
        this.uploader = uploader;
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
        stop();
    }

    public void onLogin() {
        loggedIn = true;
    }

    public void onLogout() {
        loggedIn = false;
        stop();
    }

    public void onTravelBegin() {
        start();
    }

    public void onTravelEnd() {
        stop();
    }

    public void startTiming() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    public void stopTiming() {
        handler.removeCallbacks(tick);
    }

    public void start() {
        if (file != null) {
            return;
        }
        if (!enabled || !loggedIn) {
            if (errorListener != null) {
                errorListener.onError(ERROR_NOT_READY);
            }
            return;
        }
        createTime = System.currentTimeMillis();
        file = new File(dir, "record_" + createTime + ".pcm");
        duration = 0;
        if (recordListener != null) {
            recordListener.onStart();
        }
    }

    public void pause() {
        if (file != null && recordListener != null) {
            recordListener.onPause();
        }
    }

    public void resume() {
        if (file != null && recordListener != null) {
            recordListener.onResume();
        }
    }

    public void stop() {
        if (file == null) {
            return;
        }
        File done = file;
        file = null;
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(done)) {
            out.write(new byte[duration * BYTES_PER_SECOND]);
        } catch (IOException e) {
            if (errorListener != null) {
                errorListener.onError(ERROR_IO);
            }
            return;
        }
        if (recordListener != null) {
            recordListener.onStop();
        }
        if (uploader != null) {
            uploader.upload(new RecordResult(done.getPath(), duration, "pcm", createTime));
        }
    }
}
