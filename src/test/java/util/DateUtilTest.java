package util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import date.Endpoint;

import static org.junit.Assert.assertEquals;

/** Day arithmetic of Endpoint and DateUtil across month and year ends and leap days. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {
    private static String plus(String day, int days) {
        return DateUtil.parse(day).plusDays(days).toString();
    }

    private static long between(String a, String b) {
        return DateUtil.daysBetween(DateUtil.parse(a), DateUtil.parse(b));
    }

    @Test
    public void parseReadsPlainAndPaddedAndPrintsPadded() {
        assertEquals("2024年03月05日", DateUtil.parse("2024年3月5日").toString());
        assertEquals("2024年03月05日", DateUtil.parse("2024年03月05日").toString());
        Endpoint e = DateUtil.parse("2023年12月31日");
        assertEquals(2023, e.getYear());
        assertEquals(12, e.month.value);
        assertEquals(31, e.day);
    }

    @Test
    public void plusDaysCrossesMonthYearAndLeapDay() {
        assertEquals("2024年03月09日", plus("2024年3月5日", 4));
        assertEquals("2024年02月01日", plus("2024年1月30日", 2));
        assertEquals("2024年01月04日", plus("2023年12月30日", 5));
        assertEquals("2024年02月29日", plus("2024年2月28日", 1));
        assertEquals("2023年03月01日", plus("2023年2月28日", 1));
        assertEquals("2024年02月29日", plus("2024年3月1日", -1));
        assertEquals("2023年12月31日", plus("2024年1月1日", -1));
        assertEquals("2024年03月04日", plus("2024年3月4日", 0));
    }

    @Test
    public void daysBetweenCountsFromSecondToFirst() {
        assertEquals(4, between("2024年3月5日", "2024年3月1日"));
        assertEquals(-4, between("2024年3月1日", "2024年3月5日"));
        assertEquals(2, between("2024年3月1日", "2024年2月28日"));
        assertEquals(1, between("2023年3月1日", "2023年2月28日"));
        assertEquals(2, between("2024年1月1日", "2023年12月30日"));
        assertEquals(366, between("2025年1月1日", "2024年1月1日"));
        // Across a daylight-saving change (in zones that have one) a day still counts as one.
        assertEquals(31, between("2024年4月1日", "2024年3月1日"));
        assertEquals(0, between("2024年2月29日", "2024年02月29日"));
    }

    @Test
    public void toMillisIsLocalMidnightOfTheDay() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        assertEquals("2024-02-29 00:00", f.format(new Date(DateUtil.toMillis(DateUtil.parse("2024年2月29日")))));
        assertEquals("2023-12-31 00:00", f.format(new Date(DateUtil.toMillis(DateUtil.parse("2023年12月31日")))));
    }
}
