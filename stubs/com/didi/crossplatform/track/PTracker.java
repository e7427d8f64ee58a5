// Stands in for the cross-platform tracking SDK's PTracker: records each indicator's start and end,
// with the tracker's TrackModel and the extra attributes, in memory instead of uploading them.
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class PTracker {

    /** Every record tracked in this process, oldest first. */
    public static final List<Record> RECORDED = new CopyOnWriteArrayList<>();

    private final TrackModel trackModel;

    public PTracker(TrackModel trackModel) {
        this.trackModel = trackModel;
    }

    /** The indicator's start. */
    public void track(EngineItem.CommonIndicator indicator, HashMap<String, Object> extra) {
        RECORDED.add(new Record(trackModel, indicator, false, false, null, 0, extra));
    }

    /** The indicator's end. */
    public void track(EngineItem.CommonIndicator indicator, boolean success, String errorMsg, int errorCode,
                      HashMap<String, Object> extra) {
        RECORDED.add(new Record(trackModel, indicator, true, success, errorMsg, errorCode, extra));
    }

    public static final class Record {
        public final TrackModel trackModel;
        public final EngineItem.CommonIndicator indicator;
        public final boolean end;
        public final boolean success;
        public final String errorMsg;
        public final int errorCode;
        public final Map<String, Object> extra;

        Record(TrackModel trackModel, EngineItem.CommonIndicator indicator, boolean end, boolean success,
               String errorMsg, int errorCode, Map<String, Object> extra) {
            this.trackModel = trackModel;
            this.indicator = indicator;
            this.end = end;
            this.success = success;
            this.errorMsg = errorMsg;
            this.errorCode = errorCode;
            this.extra = new HashMap<>(extra);
        }
    }
}
