/*
 * Public start, end and elapsed long fields; nothing here computes elapsed from the other two.
 */
package com.didi.nav.sdk.common.guidance;

public class TimeRecord {

    public long startTime;
    public long endTime;
    public long elapsed;
}
