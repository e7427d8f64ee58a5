/*
 * Lets the page pick gallery images or take a photo. Each Picker registers one activity-result
 * launcher on the page's activity. invoke stores the JS callback and launches the matching intent,
 * and the result is turned into a list of uri strings capped at maxSize. setMaxSize must come
 * before pickImage to allow multiple selection.
 */
package com.didi.hummerx.comp;

import android.content.ClipData;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.didi.hummer.context.BaseInvoker;
import com.didi.hummer.context.HummerContext;
import com.didi.hummer.context.JSCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * ImagePicker 模块: pickImage(callback) opens the gallery, takePhoto(callback) the camera; the
 * callback gets the chosen images' uris, at most maxSize of them (1 unless set). The page's
 * context must be an activity, which delivers the result.
 */
public class ImagePickerInvoker extends BaseInvoker<ImagePickerInvoker.Picker> {

    static class Picker {
        int maxSize = 1;
        JSCallback callback;
        final ActivityResultLauncher<Intent> launcher;

        Picker(ComponentActivity activity) {
            // This registry overload takes no lifecycle owner, so it may be called at any point of
            // the activity's life; the key carries hashCode to tell pickers apart.
            launcher = activity.getActivityResultRegistry().register("ImagePicker@" + hashCode(),
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> callback.call(uris(result.getData(), maxSize)));
        }
    }

    @Override
    public String getName() {
        return "ImagePicker";
    }

    @Override
    protected Picker createInstance(HummerContext context) {
        return new Picker((ComponentActivity) context.getContext());
    }

    @Override
    protected Object invoke(HummerContext context, Picker picker, String methodName, Object... params) {
        switch (methodName) {
            case "setMaxSize":
                picker.maxSize = ((Number) params[0]).intValue();
                break;
            case "pickImage":
                picker.callback = (JSCallback) params[0];
                // Multi-select is requested only when maxSize exceeds 1.
                picker.launcher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, picker.maxSize > 1));
                break;
            case "takePhoto":
                picker.callback = (JSCallback) params[0];
                picker.launcher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
                break;
        }
        return null;
    }

    private static List<String> uris(Intent data, int max) {
        List<String> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            // Stops at max, e.g. five selected images with maxSize 3 yield the first three.
            for (int i = 0; i < clip.getItemCount() && uris.size() < max; i++) {
                uris.add(clip.getItemAt(i).getUri().toString());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData().toString());
        }
        return uris;
    }
}
