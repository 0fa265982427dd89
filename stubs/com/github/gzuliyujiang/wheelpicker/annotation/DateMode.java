// Stand-in for AndroidPicker's DateMode: which wheels a date wheel layout shows.
package com.github.gzuliyujiang.wheelpicker.annotation;

public @interface DateMode {
    int YEAR_MONTH_DAY = 0;
    int YEAR_MONTH = 1;
}
