// Stand-in for AndroidPicker's OnDatePickedListener: receives the date chosen in a DatePicker.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
