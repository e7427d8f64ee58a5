// Stands in for the recorder SDK's uploader. There is no upload server here: a finished recording
// is measured and hashed, and the listener hears success with the file's own URL, or the failure.
package com.didi.sdk.audiorecorder.helper;

import com.didi.sdk.audiorecorder.model.RecordResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AudioUploader {

    public static final int ERROR_IO = 1;

    public interface UploadListener {
        void onSuccess(RecordResult recordResult);

        void onFail(RecordResult recordResult, int errNo, Throwable throwable);
    }

    private UploadListener listener;

    public void setUploadListener(UploadListener listener) {
        this.listener = listener;
    }

    public void upload(RecordResult result) {
        File file = new File(result.filePath);
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            result.md5 = String.format("%032x", new BigInteger(1, digest.digest()));
            result.fileSize = file.length();
            result.fileUrl = file.toURI().toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            if (listener != null) {
                listener.onFail(result, ERROR_IO, e);
            }
            return;
        }
        if (listener != null) {
            listener.onSuccess(result);
        }
    }
}
