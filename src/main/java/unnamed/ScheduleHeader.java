package unnamed;

import java.time.LocalDate;

/**
 * A row of the schedule manager's list: a date header (repeatSchedule), a schedule (program), or
 * the header of the schedules recording now (recording).
 */
public final class ScheduleHeader implements Item {
    public final LocalDate repeatSchedule;
    public final Recording2 program;
    public final boolean recording;

    public ScheduleHeader(LocalDate repeatSchedule, Recording2 program, boolean recording) {
        this.repeatSchedule = repeatSchedule;
        this.program = program;
        this.recording = recording;
    }

    public ScheduleHeader(LocalDate repeatSchedule) {
        this(repeatSchedule, null, false);
    }

    public ScheduleHeader(Recording2 program) {
        this(null, program, false);
    }

    /** The schedule's id; a header row goes by its date. */
    @Override
    public String getId() {
        return program != null ? program.id.toString() : String.valueOf(repeatSchedule);
    }
}
