package app.io;

/**
 * A stored value with the day (yyyy-MM-dd) it was stored on, for PrefsStore's day-bound values.
 */
public class DatedValue<T> {
    private final String date;
    private final T value;

    public DatedValue(String date, T value) {
        this.date = date;
        this.value = value;
    }

    public String getDate() {
        return date;
    }

    public T getValue() {
        return value;
    }
}
