package unnamed;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * One repeat mode of a recording schedule. The weekdays are bit flags, so a set of them adds up to
 * one int (TaskRepeatMode.getValue) and is read back by testing each bit; ONCE is 0, the value of
 * a schedule that does not repeat.
 */
public enum RepeatMode {
    ONCE(0),
    MONDAY(1),
    TUESDAY(1 << 1),
    WEDNESDAY(1 << 2),
    THURSDAY(1 << 3),
    FRIDAY(1 << 4),
    SATURDAY(1 << 5),
    SUNDAY(1 << 6);

    private final int value;

    RepeatMode(int value) {
        this.value = value;
    }

    @JsonValue
    public int getValue() {
        return value;
    }
}
