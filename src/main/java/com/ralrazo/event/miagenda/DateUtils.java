package com.ralrazo.event.miagenda;

import android.content.Context;
import android.util.Log;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import java.text.DateFormat;
import java.util.Locale;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * Day codes (yyyyMMdd) and timestamps (seconds) of the calendar, the work logger that the
 * background jobs share (getInstance, get, tagWithPrefix), the Job and exception-handler keys of a
 * coroutine context, and the fill draw style.
 */
public class DateUtils {

    private static final String DAY_CODE_PATTERN = "yyyyMMdd";

    private static final DateUtils INSTANCE = new DateUtils();

    /** The fill draw style, the default style of a drawing call. */
    public static final DateUtils Fill = new DateUtils();
    public static final DateUtils DEFAULT = Fill;

    public static final CoroutineContext.Key jobKey = Job.Key;
    public static final CoroutineContext.Key JOB_KEY = Job.Key;

    /** The key of the uncaught-exception handler element of a coroutine context. */
    public static final CoroutineKey exceptionKey = new CoroutineKey() {
    };

    public static DateUtils getInstance() {
        return INSTANCE;
    }

    public static DateUtils get() {
        return INSTANCE;
    }

    public static DateUtils getLogger() {
        return INSTANCE;
    }

    public static String tagWithPrefix(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }

    public static String makeTag(String tag) {
        return tagWithPrefix(tag);
    }

    public static void log(String tag) {
        Log.d(tagWithPrefix(tag), tag);
    }

    public static DateTime toDateTime(long ts) {
        return new DateTime(ts * 1000L, DateTimeZone.getDefault());
    }

    public static DateTime startOfDay(long ts) {
        return toDateTime(ts).withTimeAtStartOfDay();
    }

    /** The time of the DateTime as a timestamp, in seconds like the events' timestamps. */
    public static long toMillis(DateTime dateTime) {
        return dateTime.getMillis() / 1000L;
    }

    public static long currentTimestamp() {
        return System.currentTimeMillis() / 1000L;
    }

    public static DateTime currentDateTime() {
        return DateTime.now();
    }

    public static String dayCode(long ts) {
        return toDateTime(ts).toString(DAY_CODE_PATTERN);
    }

    public static String getDayCodeFromTS(long ts) {
        return dayCode(ts);
    }

    public static String getTodayCode() {
        return new DateTime().toString(DAY_CODE_PATTERN);
    }

    public static String getDayCode() {
        return getTodayCode();
    }

    private static DateTime fromDayCode(String dayCode) {
        return DateTimeFormat.forPattern(DAY_CODE_PATTERN).withZone(DateTimeZone.getDefault()).parseDateTime(dayCode);
    }

    /** The first second of the day, as a timestamp in seconds. */
    public static long getDayStartMillis(String dayCode) {
        return toMillis(fromDayCode(dayCode).withTimeAtStartOfDay());
    }

    /** The last second of the day, as a timestamp in seconds. */
    public static long getDayEndMillis(String dayCode) {
        return toMillis(fromDayCode(dayCode).withTimeAtStartOfDay().plusDays(1)) - 1;
    }

    /** The day and short month of a day code, such as "05 Mar". */
    public static String toShortLabel(String dayCode) {
        return fromDayCode(dayCode).toString("dd MMM", Locale.getDefault());
    }

    public static String formatDate(Context context, DateTime dateTime) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(dateTime.toDate());
    }

    /** The date of a day code, led by its weekday when withWeekday is set. */
    public static String formatDayTitle(Context context, String dayCode, boolean withWeekday) {
        DateTime dateTime = fromDayCode(dayCode);
        String date = formatDate(context, dateTime);
        return withWeekday ? dateTime.toString("EEEE", Locale.getDefault()) + ", " + date : date;
    }

    public static String formatTitle(Context context, String dayCode, boolean withWeekday) {
        return formatDayTitle(context, dayCode, withWeekday);
    }
}
