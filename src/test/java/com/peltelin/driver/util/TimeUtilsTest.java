/*
 * Checks TimeUtils's day-name labels against GMT+8 calendar days relative to the current date, and
 * its day-difference helpers against fixed dates.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    private static final long DAY = 24 * 3600 * 1000L;

    @Test
    public void dayNamesChangeAtMidnightGmt8() {
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        // Skips the test on the first two and the last days of the year, so every timestamp below,
        // from yesterday through the day after tomorrow, stays in the current year.
        Assume.assumeTrue(today.get(Calendar.DAY_OF_YEAR) > 2 && today.get(Calendar.DAY_OF_YEAR) < 360);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long midnight = today.getTimeInMillis();
        Context context = RuntimeEnvironment.getApplication();
        // The labels mean yesterday, today, tomorrow and the day after tomorrow, followed by
        // HH:mm. For example midnight + 2 * DAY - 1 is 23:59 tomorrow, while one millisecond later
        // is 00:00 the day after.
        assertEquals("昨天23:59", TimeUtils.formatDateWithDayName(context, midnight - 1));
        assertEquals("今天00:00", TimeUtils.formatDateWithDayName(context, midnight));
        assertEquals("明天23:59", TimeUtils.formatDateWithDayName(context, midnight + 2 * DAY - 1));
        assertEquals("后天00:00", TimeUtils.formatDateWithDayName(context, midnight + 2 * DAY));
    }

    @Test
    public void dayCountsAndElapsedDaysAcrossYears() {
        // Months are zero-based. 1 Jan 2022 to 1 Jan 2024 is 365 + 365 = 730 days because the 2024
        // leap day comes later, and 30 Dec 2023 to 2 Jan 2024 is 3 days across the year change.
        assertEquals(730, TimeUtils.getDaysBetween(at(2022, 0, 1), at(2024, 0, 1)));
        assertEquals(3, TimeUtils.getDaysBetween(at(2023, 11, 30), at(2024, 0, 2)));
        // moved date 10 Mar is before an init of 5 Apr
        assertFalse(TimeUtils.isDaysElapsed(at(2024, 2, 5), at(2024, 3, 5), 5));
        assertTrue(TimeUtils.isDaysElapsed(at(2024, 3, 1), at(2024, 3, 5), 5));
        assertTrue(TimeUtils.isDaysElapsed(at(2024, 11, 30), at(2024, 11, 31), 3));
    }

    private static long at(int year, int month, int day) {
        // Uses noon in the default time zone, which keeps each timestamp well away from midnight
        // so a shifted hour cannot move it to another day.
        return new GregorianCalendar(year, month, day, 12, 0).getTimeInMillis();
    }
}
