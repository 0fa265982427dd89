// Stand-in for AndroidPicker's DateFormatter: labels for the year, month and day wheels.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
