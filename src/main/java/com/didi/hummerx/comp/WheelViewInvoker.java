/*
 * Presents the page's list as a scrolling NumberPicker: setData maps each item to a display string
 * indexed from 0 to size-1, and the selection listener reports the new index.
 */
package com.didi.hummerx.comp;

import android.widget.NumberPicker;

import com.didi.hummer.context.BaseInvoker;
import com.didi.hummer.context.HummerContext;
import com.didi.hummer.context.JSCallback;

import java.util.List;

/**
 * WheelView 滚轮选择: a NumberPicker showing the page's data; the listener gets the selected
 * position.
 */
public class WheelViewInvoker extends BaseInvoker<NumberPicker> {

    @Override
    public String getName() {
        return "WheelView";
    }

    @Override
    protected NumberPicker createInstance(HummerContext context) {
        return new NumberPicker(context.getContext());
    }

    @Override
    protected Object invoke(HummerContext context, NumberPicker picker, String methodName, Object... params) {
        switch (methodName) {
            case "setData":
                List<?> data = (List<?>) params[0];
                String[] values = new String[data.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = String.valueOf(data.get(i));
                }
                // Cleared first so the old, possibly shorter array is not indexed while min and
                // max change.
                picker.setDisplayedValues(null);
                picker.setMinValue(0);
                // Max is size minus 1, e.g. three items give values 0 to 2.
                picker.setMaxValue(values.length - 1);
                picker.setDisplayedValues(values);
                break;
            case "setSelectedPosition":
                picker.setValue(((Number) params[0]).intValue());
                break;
            case "setOnItemSelectedListener":
                JSCallback callback = (JSCallback) params[0];
                // newValue equals the item's index, since min is 0.
                picker.setOnValueChangedListener((view, oldValue, newValue) -> callback.call(newValue));
                break;
        }
        return null;
    }
}
