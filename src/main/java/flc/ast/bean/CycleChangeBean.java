/*
 * Plain holder with a getter and setter for each field and no logic, so each value is just what a
 * caller last set: 0, null or false until then.
 */
package flc.ast.bean;

/**
 * One bar of the cycle chart: a cycle's start date, its length and how it compares.
 */
public class CycleChangeBean {
    /**
     * Kept as given; nothing here clamps it to a range.
     */
    private float percentage;
    private String date;
    private int day;
    private String content;
    private String details;
    /**
     * Only stored here; what counts as an exception is decided by whoever sets it.
     */
    private boolean exception;

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public boolean isException() {
        return exception;
    }

    public void setException(boolean exception) {
        this.exception = exception;
    }
}
