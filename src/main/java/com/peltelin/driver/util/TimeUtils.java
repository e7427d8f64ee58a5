/*
 * Reads the current time in seconds or milliseconds, and shifts it by the offset reported by
 * ServerClock to estimate server time. It turns timestamps into display strings and compares them
 * by calendar day or hour. The day-labelling methods (isSameDay, formatSmartDateTime,
 * formatDateWithDayName and formatDateAndTimeParts) pin their Calendars to GMT+08:00. The
 * day-counting and comparison helpers, along with formatMillis, use the device's default zone. The
 * formatting methods share formatTime for their "HH:mm" parts, and formatNow goes through
 * formatMillis. Every method is static and keeps no state apart from the constant threshold.
 */
package com.peltelin.driver.util;

import android.content.Context;

import com.didi.sdk.business.api.BusinessLogger;
import com.didi.sdk.business.api.ServerClock;
import com.peltelin.driver.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public abstract class TimeUtils {

    // MM/dd HH:mm
    public static final String DATE_SLASH_MD_HM = "MM/dd HH:mm";
    // MM-dd HH:mm
    public static final String DATE_MD_HM = "MM-dd HH:mm";
    // yyyy-MM-dd
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    // yyyy-MM-dd HH:mm:ss.SSS
    public static final String DATETIME_MILLIS_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
    // yyyy-MM-dd HH:mm:ss
    public static final String DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    // MM-dd HH:mm:ss
    public static final String DATE_MD_HMS = "MM-dd HH:mm:ss";
    // yyyy年MM月dd日
    public static final String DATE_YMD_CN = "yyyy年MM月dd日";
    // MM月dd日
    public static final String DATE_MONTH_DAY_CN = "MM月dd日";
    // mm分ss秒
    public static final String MINUTE_SECOND_CN = "mm分ss秒";
    // HH:mm
    public static final String TIME_HM = "HH:mm";
    // MM月dd日 HH:mm
    public static final String DATE_MD_CN_HM = "MM月dd日 HH:mm";

    /**
     * 获取当前时间的毫秒数
     */
    public static long getCurrentMillis() {
        // A reading below the threshold is taken to be seconds and scaled up. For example,
        // 1,700,000,000 becomes 1,700,000,000,000. A normal millisecond reading is far above 1e11
        // and passes through unchanged.
        long ms = System.currentTimeMillis();
        if (ms < MILLIS_THRESHOLD) {
            ms *= 1000;
        }
        return ms;
    }

    /**
     * 获取当前时间的秒数
     */
    public static long getCurrentSeconds() {
        long ms = System.currentTimeMillis();
        // A millisecond reading such as 1,700,000,000,000 is above 1e11, so it is divided down to
        // 1,700,000,000 seconds. A smaller value is assumed to be seconds already.
        if (ms > MILLIS_THRESHOLD) {
            ms /= 1000;
        }
        return ms;
    }

    /**
     * The threshold splits seconds from milliseconds: 1e11 ms is only about three years after the
     * epoch, while 1e11 s is thousands of years ahead. The long is widened to double for the
     * comparison. Because this is a constant, using it in the methods above its declaration is
     * allowed.
     */
    private static final double MILLIS_THRESHOLD = 1e11;

    /**
     * 获取服务器的时间(秒数)
     */
    public static long getServerTimeSeconds() {
        return getCurrentSeconds()
                + ServerClock.getInstance().getTimeInfo().getDiffSeconds();
    }

    /**
     * 获取服务器的时间(毫秒数)
     * 注意:一般返回的结果会有精确的毫秒数
     */
    public static long getServerTimeMillis() {
        // The server offset is applied in whole seconds, multiplied by 1000L so the product is
        // computed as a long. The sub-second part therefore comes from the local clock.
        return getCurrentMillis()
                + ServerClock.getInstance().getTimeInfo().getDiffSeconds() * 1000L;
    }

    /**
     * 判断是否是同一天，
     * 第一个参数是传入的时间戳，
     * 第二个参数是当前时间的毫秒数
     *
     * @param timeStamp 传入参数的时间戳
     * @param millis    当前时间的毫秒数
     * @return
     */
    public static boolean isSameDay(long timeStamp, long millis) {

        Calendar c1 = Calendar.getInstance();
        // Both calendars use GMT+08:00, so the day boundary falls at midnight UTC+8 whatever the
        // device zone. Checking YEAR and DAY_OF_YEAR together stops, for example, 5 Jan 2023 from
        // matching 5 Jan 2024.
        c1.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        c1.setTimeInMillis(timeStamp);

        Calendar c2 = Calendar.getInstance();
        c2.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        c2.setTimeInMillis(millis);

        return (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR))
                && (c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR));

    }

    /**
     * 传入是时间戳，获取当前时间的毫秒数，比较处理时间和当前的时间。
     * 今天显示"HH:mm",明天显示"明天HH:mm",同年其他日期显示"MM月dd日",非同年显示"yyyy年MM月dd日"
     *
     * @param context
     * @param timeStamp
     * @return
     */
    public static String formatSmartDateTime(final Context context, long timeStamp) {
        Calendar date = Calendar.getInstance();
        date.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        date.setTimeInMillis(timeStamp);
        Calendar curTime = Calendar.getInstance();
        curTime.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        curTime.setTimeInMillis(getCurrentMillis());
        // The day difference is only computed within the same year. A timestamp for 1 Jan viewed
        // on 31 Dec takes the full-date branch rather than "tomorrow". Past days give a negative
        // diff and fall to the month-day format.
        if (date.get(Calendar.YEAR) == curTime.get(Calendar.YEAR)) {
            int diff = date.get(Calendar.DAY_OF_YEAR)
                    - curTime.get(Calendar.DAY_OF_YEAR);
            switch (diff) {
                case 0:
                    return formatTime(date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE));
                case 1:
                    return context.getString(R.string.hh_main_driver_sdk_tomorrow) + formatTime(date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE));
                default:
                    return formatMillis(timeStamp, DATE_MONTH_DAY_CN);
            }
        } else {
            return formatMillis(timeStamp, DATE_YMD_CN);
        }
    }

    /**
     * 传入是时间戳，获取当前时间的毫秒数，比较处理时间和当前的时间。
     * 同年的昨天、今天、明天、后天显示对应的名称加时间,否则显示日期加时间
     *
     * @param context
     * @param timeStamp
     * @return
     */
    public static String formatDateWithDayName(final Context context, long timeStamp) {
        Calendar date = Calendar.getInstance();
        date.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        date.setTimeInMillis(timeStamp);
        Calendar curTime = Calendar.getInstance();
        curTime.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        curTime.setTimeInMillis(getCurrentMillis());
        // Calendar.MONTH is zero-based, hence the +1. This date string is also the default label
        // for any day outside the named range.
        String month = context.getString(R.string.hh_main_driver_sdk_date_format, (date.get(Calendar.MONTH) + 1), date.get(Calendar.DAY_OF_MONTH));
        String day = month;

        int diff = date.get(Calendar.YEAR) - curTime.get(Calendar.YEAR);
        // Named labels apply only when the years match and the day-of-year diff is -1 to 2. For
        // example, timestamp 14:30 one day ahead gives the tomorrow label followed by "14:30".
        if (diff == 0) {
            diff = date.get(Calendar.DAY_OF_YEAR) - curTime.get(Calendar.DAY_OF_YEAR);
            switch (diff) {
                case -1:
                    day = context.getString(R.string.hh_main_driver_sdk_yesterday);
                    break;
                case 0:
                    day = context.getString(R.string.hh_main_driver_sdk_today);
                    break;
                case 1:
                    day = context.getString(R.string.hh_main_driver_sdk_tomorrow);
                    break;
                case 2:
                    day = context.getString(R.string.hh_main_driver_sdk_the_day_after_tomorrow);
                    break;
                default:
                    day = month;
            }
        }

        // The label and the time are joined with no separator added here, so any spacing must come
        // from the string resources.
        day += formatTime(date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE));
        return day;
    }

    /**
     * 把传入的时间戳，获取日期和时间
     * 返回长度为2的数组
     *
     * @param context
     * @param timeStamp
     * @return
     */
    public static String[] formatDateAndTimeParts(final Context context, long timeStamp) {

        Calendar date = Calendar.getInstance();
        date.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        date.setTimeInMillis(timeStamp);
        // Both parts are read from the GMT+08:00 calendar: element 0 is the resource-formatted
        // month and day, and element 1 is "HH:mm".
        String day = context.getString(R.string.hh_main_driver_sdk_date_format, (date.get(Calendar.MONTH) + 1), date.get(Calendar.DAY_OF_MONTH));
        String time = formatTime(date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE));
        return new String[]{day, time};
    }

    /**
     * 格式化时间
     *
     * @param hour
     * @param minute
     * @return
     */
    public static String formatTime(int hour, int minute) {
        // The width-2 zero-padded form turns (9, 5) into "09:05". The grouping flag only has an
        // effect at 1000 or more, which an hour or minute never reaches.
        return String.format("%1$,02d:%2$,02d", hour, minute);
    }

    /**
     * 将时间戳按照指定格式化
     *
     * @param timeStamp
     * @param format    格式化的样式
     * @return
     */
    public static String formatMillis(long timeStamp, String format) {
        // Returns "" when StringUtils reports the pattern empty, before any formatter is built. A
        // new SimpleDateFormat is created on every call and uses the device's default zone and
        // locale.
        if (StringUtils.isEmpty(format)) {
            return "";
        }
        Date date = new Date(timeStamp);
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }

    /**
     * 获取当前时间并且格式化
     *
     * @param format
     * @return
     */
    public static String formatNow(String format) {
        // Uses the local clock, not server time.
        return formatMillis(getCurrentMillis(), format);
    }

    /**
     * 计算两个时间戳之间的天数
     *
     * @param startTimeStamp
     * @param endTimeStamp
     * @return
     */
    public static int getDaysBetween(long startTimeStamp, long endTimeStamp) {

        // A reversed range yields 0, not a negative count. Days are counted as calendar boundaries
        // in the default zone, so 23:00 to 01:00 the next day counts as 1.
        if (startTimeStamp > endTimeStamp) {
            return 0;
        }

        Calendar s = Calendar.getInstance();
        s.setTimeInMillis(startTimeStamp);
        Calendar e = Calendar.getInstance();
        e.setTimeInMillis(endTimeStamp);

        int startYear = s.get(Calendar.YEAR);
        int endYear = e.get(Calendar.YEAR);
        int startDay = s.get(Calendar.DAY_OF_YEAR);
        int endDay = e.get(Calendar.DAY_OF_YEAR);
        // Adds the length of every year from the start year up to the end year to the end's day
        // of year, e.g. 30 Dec 2023 (day 364) to 2 Jan 2024 (day 2): 2 + 365 - 364 = 3.
        for (; startYear < endYear; startYear++, s.add(Calendar.YEAR, 1)) {
            // Advancing the start calendar one year per pass makes getActualMaximum return that
            // year's own length, 365 or 366.
            endDay += s.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        return endDay - startDay;
    }

    /**
     * 获取传入日期的天和小时
     *
     * @param timeStamp
     * @return
     */
    public static int[] getDayAndHour(long timeStamp) {
        // Returns {day of month, hour of day} in the default zone. For example, 7 March 15:40
        // gives {7, 15}.
        int[] date = new int[2];
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        date[0] = day;
        date[1] = hour;
        return date;
    }

    /**
     * 获取传入日期的天时分
     *
     * @param timeStamp
     * @return
     */
    public static int[] getDayHourMinute(long timeStamp) {
        // Returns {day of month, hour, minute} in the default zone. For example, 7 March 15:40
        // gives {7, 15, 40}.
        int[] date = new int[3];
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        date[0] = day;
        date[1] = hour;
        date[2] = minute;
        return date;
    }

    /**
     * 比较两个日期中的时间(精确到小时)
     *
     * @param timeStamp1
     * @param timeStamp2
     * @return
     */
    public static int compareHours(long timeStamp1, long timeStamp2) {
        Calendar date1 = Calendar.getInstance();
        date1.setTimeInMillis(timeStamp1);

        Calendar date2 = Calendar.getInstance();
        date2.setTimeInMillis(timeStamp2);
        // Compares year, then day of year, then hour, and returns -1, 0 or 1. Minutes are ignored,
        // so 10:05 and 10:55 on the same day compare as 0.
        if (date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR)) {
            if (date1.get(Calendar.DAY_OF_YEAR) == date2.get(Calendar.DAY_OF_YEAR)) {
                if (date1.get(Calendar.HOUR_OF_DAY) == date2.get(Calendar.HOUR_OF_DAY)) {
                    return 0;
                } else if (date1.get(Calendar.HOUR_OF_DAY) > date2.get(Calendar.HOUR_OF_DAY)) {
                    return 1;
                } else if (date1.get(Calendar.HOUR_OF_DAY) < date2.get(Calendar.HOUR_OF_DAY)) {
                    return -1;
                }

            } else if (date1.get(Calendar.DAY_OF_YEAR) > date2.get(Calendar.DAY_OF_YEAR)) {
                return 1;
            } else if (date1.get(Calendar.DAY_OF_YEAR) < date2.get(Calendar.DAY_OF_YEAR)) {
                return -1;
            }

        } else if (date1.get(Calendar.YEAR) > date2.get(Calendar.YEAR)) {
            return 1;
        } else if (date1.get(Calendar.YEAR) < date2.get(Calendar.YEAR)) {
            return -1;
        }
        return 0;
    }

    /**
     * timeNow is moved forward by elapsedDay days. Returns true when initTime's date is before the
     * moved date.
     */
    public static boolean isDaysElapsed(long timeNow, long initTime, int elapsedDay) {
        Calendar timeNowCalendar = Calendar.getInstance();
        timeNowCalendar.setTimeInMillis(timeNow);
        // Adding to DAY_OF_MONTH rolls over into the next month or year as needed. For example,
        // now 10 Mar with elapsedDay 3 moves to 13 Mar: an initTime on 12 Mar returns true, and
        // one on 13 Mar returns false.
        timeNowCalendar.add(Calendar.DAY_OF_MONTH, elapsedDay);

        Calendar initTimeCalendar = Calendar.getInstance();
        initTimeCalendar.setTimeInMillis(initTime);

        BusinessLogger.getInstance().debug("timeTestTest", timeNowCalendar.get(Calendar.DAY_OF_MONTH) + "," +
                initTimeCalendar.get(Calendar.DAY_OF_MONTH));
        return (initTimeCalendar.get(Calendar.YEAR) < timeNowCalendar.get(Calendar.YEAR))
                || (initTimeCalendar.get(Calendar.YEAR) == timeNowCalendar.get(Calendar.YEAR)
                && initTimeCalendar.get(Calendar.DAY_OF_YEAR) < timeNowCalendar.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * 分秒及毫秒统一置为0
     *
     * @param timeStamp
     * @return
     */
    public static long truncateToHour(long timeStamp) {
        // Integer division drops the remainder within the hour; for example, 7,250,000 becomes
        // 7,200,000. This works on the epoch value, so in zones whose offset is not a whole hour
        // the result does not land on the local hour. Division truncates toward zero, so a
        // negative timestamp rounds up.
        return (timeStamp / (60L * 60 * 1000)) * (60L * 60 * 1000);
    }

    /**
     * 获取时区偏移，单位为分钟
     *
     * @return
     */
    public static String getTimeZoneOffsetMinutes() {
        // The raw offset leaves out daylight saving time. A UTC+8 device returns "480", and a zone
        // west of UTC gives a negative number.
        return String.valueOf((TimeZone.getDefault().getRawOffset() / (1000 * 60)));
    }
}
