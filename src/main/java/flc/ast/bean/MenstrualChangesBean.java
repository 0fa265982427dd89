/*
 * Holds a date, a label, an exception flag and a bar fraction, each read and written as is, with
 * no checks and no derived values.
 */
package flc.ast.bean;

/**
 * One bar of the period-length chart.
 */
public class MenstrualChangesBean {
    private String date;
    private String content;
    private boolean exception;
    /**
     * 0 until set and never clamped, so out-of-range values pass straight through.
     */
    private float percentage;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isException() {
        return exception;
    }

    public void setException(boolean exception) {
        this.exception = exception;
    }

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }
}
