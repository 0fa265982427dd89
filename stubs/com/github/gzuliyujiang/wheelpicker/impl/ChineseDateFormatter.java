// Stand-in for AndroidPicker's ChineseDateFormatter: labels like "2024年", "3月", "5日".
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

public class ChineseDateFormatter implements DateFormatter {
    private final boolean pad;

    /** style 1: no zero padding ("3月"); any other value pads month and day to two digits ("03月"). */
    public ChineseDateFormatter(int style) {
        pad = style != 1;
    }

    private String two(int v) {
        return pad && v < 10 ? "0" + v : String.valueOf(v);
    }

    @Override
    public String formatYear(int year) {
        return year + "年";
    }

    @Override
    public String formatMonth(int month) {
        return two(month) + "月";
    }

    @Override
    public String formatDay(int day) {
        return two(day) + "日";
    }
}
