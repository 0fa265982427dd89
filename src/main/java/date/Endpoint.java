package date;

import java.util.Calendar;
import java.util.Locale;

/**
 * One calendar day. toString() is the "yyyy年MM月dd日" key that the database stores and that
 * DateUtil.parse reads back.
 */
public class Endpoint {
    private final int year;
    public final Month month;
    public final int day;

    public Endpoint(int year, int month, int day) {
        this.year = year;
        this.month = new Month(month);
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    /**
     * The day that many days later (earlier for a negative count), across month and year ends.
     */
    public Endpoint plusDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month.value - 1, day);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new Endpoint(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d年%02d月%02d日", year, month.value, day);
    }

    /**
     * The month of a day, 1 to 12.
     */
    public static final class Month {
        public final int value;

        public Month(int value) {
            this.value = value;
        }
    }
}
