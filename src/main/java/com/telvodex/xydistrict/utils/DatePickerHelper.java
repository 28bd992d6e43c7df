/*
 * Lets the user pick a date and then a time of day in two chained dialogs, and writes the result
 * into a TextView in the same pattern it parses. setTime parses both bounds and the control's
 * current text with one shared formatter, seeds a Calendar from that starting value and opens a
 * date dialog limited to the bounds. Its callback sets the day and opens a 24-hour time dialog
 * seeded from the same Calendar, whose callback sets hour and minute and formats the text.
 */
package com.telvodex.xydistrict.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间选择：先选日期，再选时间（24 小时制），结果按 yyyy-MM-dd HH:mm 写入目标控件。
 */
public class DatePickerHelper {

    private Activity activity;
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private DatePickerHelper(Activity activity) {
        this.activity = activity;
    }

    public static DatePickerHelper getInstance(Activity activity) {
        return new DatePickerHelper(activity);
    }

    /**
     * @param start  最早可选时间 yyyy-MM-dd HH:mm
     * @param end    最晚可选时间 yyyy-MM-dd HH:mm
     * @param type   调用方传入的标志，未使用
     * @param flag   调用方传入的标志，未使用
     * @param mode   调用方传入的标志，未使用
     * @param target 显示结果的控件
     */
    public void setTime(String start, String end, int type, boolean flag, int mode, final TextView target) {
        Date min = parse(start);
        Date max = parse(end);
        // 初始值：控件当前内容，否则为当前时间（限制在范围内）
        Date init = parse(target.getText().toString().trim());
        // A text that parses is used as the start even if it lies outside the bounds. Only the
        // current-time fallback is clamped: if now is later than end, the start becomes end.
        if (init == null) {
            init = new Date();
            if (init.before(min)) {
                init = min;
            } else if (init.after(max)) {
                init = max;
            }
        }
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(init);
        DatePickerDialog dateDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only year, month and day change here, so hour and minute still hold the starting
                // value and seed the time dialog. DatePicker months are zero-based like Calendar's
                // and pass through unchanged.
                calendar.set(year, month, dayOfMonth);
                new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        // Seconds and milliseconds left in the Calendar are dropped because the
                        // pattern stops at minutes.
                        target.setText(format.format(calendar.getTime()));
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Bounds are set on the inner DatePicker, in epoch milliseconds, before show(). They
        // restrict which days can be chosen.
        dateDialog.getDatePicker().setMinDate(min.getTime());
        dateDialog.getDatePicker().setMaxDate(max.getTime());
        dateDialog.show();
    }

    /**
     * Returns null for any text that does not match the pattern, including an empty control, so
     * null means "no value" to setTime.
     */
    private Date parse(String time) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
