/*
 * An immutable programme-guide entry that Jackson builds from a JSON object whose snake_case keys
 * map to the constructor parameters. The constructor checks five required values, stores the 24
 * raw fields and then derives displayName and displayDescription from name and description. copy
 * builds a fresh instance through that same constructor. equals, hashCode and toString all work
 * over the same 24 raw fields and leave out the derived and @JsonIgnore fields. The four
 * @JsonIgnore fields are public and mutable, and no method here sets them.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;

public final class EpgProgram2 {
    public final String id;
    public final String chId;
    /**
     * Read from the "correct" key with the same yyyy-MM-dd HH:mm:ss pattern as time and timeTo.
     */
    public final LocalDateTime correctTime;
    public final LocalDateTime time;
    public final LocalDateTime timeTo;
    public final int duration;
    public final String name;
    public final String description;
    public final String realId;
    public final String category;
    public final String director;
    public final String actor;
    /**
     * starts and ends come from the numeric start and stop timestamps, read in UTC; unlike the
     * LocalDateTime fields, they must not be null.
     */
    public final Instant starts;
    public final Instant ends;
    public final LocalTime tTime;
    public final LocalTime tTimeTo;
    public final boolean open;
    public final boolean markMemo;
    public final boolean markRec;
    public final boolean markArchive;
    /**
     * Boxed, so an absent or null display_duration stays null instead of becoming 0, unlike
     * duration.
     */
    public final Integer displayDuration;
    public final int larr;
    public final int rarr;
    public final String onDate;
    /**
     * Never null: this is the name, or "N/A" when the name is null.
     */
    public final String displayName;
    /**
     * Never null: this is the description with leading and trailing characters at or below a space
     * removed, or "" when the description is null.
     */
    public final String displayDescription;
    /** A programme page's tags, address, number and image (DelegatingHandler kind 10); no JSON field fills them. */
    @JsonIgnore public List tags;
    @JsonIgnore public String url;
    @JsonIgnore public int number;
    @JsonIgnore public String image;

    @JsonCreator
    public EpgProgram2(
            @JsonProperty("id") String id,
            @JsonProperty("ch_id") String chId,
            @JsonProperty("correct") @JsonDeserialize(using = DateTimeDeserializer.class) @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss") LocalDateTime correctTime,
            @JsonProperty("time") @JsonDeserialize(using = DateTimeDeserializer.class) @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss") LocalDateTime time,
            @JsonProperty("time_to") @JsonDeserialize(using = DateTimeDeserializer.class) @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss") LocalDateTime timeTo,
            @JsonProperty("duration") int duration,
            @JsonProperty("name") String name,
            @JsonProperty("descr") String description,
            @JsonProperty("real_id") String realId,
            @JsonProperty("category") String category,
            @JsonProperty("director") String director,
            @JsonProperty("actor") String actor,
            @JsonProperty("start_timestamp") @JsonFormat(shape = JsonFormat.Shape.NUMBER_INT, timezone = "UTC") Instant starts,
            @JsonProperty("stop_timestamp") @JsonFormat(shape = JsonFormat.Shape.NUMBER_INT, timezone = "UTC") Instant ends,
            @JsonProperty("t_time") @JsonDeserialize(using = TimeDeserializer.class) @TimePatterns(pattern={"HH:mm", "h:mm a", "hh:mm a", "HH:mm' PM'"}, ignoreErrors = true) LocalTime tTime,
            @JsonProperty("t_time_to") @JsonDeserialize(using = TimeDeserializer.class) @TimePatterns(pattern={"HH:mm", "h:mm a", "hh:mm a", "HH:mm' PM'"}, ignoreErrors = true) LocalTime tTimeTo,
            @JsonProperty("open") boolean open,
            @JsonProperty("mark_memo") boolean markMemo,
            @JsonProperty("mark_rec") boolean markRec,
            @JsonProperty("mark_archive") boolean markArchive,
            @JsonProperty("display_duration") Integer displayDuration,
            @JsonProperty("larr") int larr,
            @JsonProperty("rarr") int rarr,
            @JsonProperty("on_date") String onDate
    ) {

        // chId, realId, category, starts and ends are the only parameters checked for null; every
        // other reference parameter may be null.
        Intrinsics2.checkNotNullParameter(chId, "chId");
        Intrinsics2.checkNotNullParameter(realId, "realId");
        Intrinsics2.checkNotNullParameter(category, "category");
        Intrinsics2.checkNotNullParameter(starts, "starts");
        Intrinsics2.checkNotNullParameter(ends, "ends");
        this.id = id;
        this.chId = chId;
        this.correctTime = correctTime;
        this.time = time;
        this.timeTo = timeTo;
        this.duration = duration;
        this.name = name;
        this.description = description;
        this.realId = realId;
        this.category = category;
        this.director = director;
        this.actor = actor;
        this.starts = starts;
        this.ends = ends;
        this.tTime = tTime;
        this.tTimeTo = tTimeTo;
        this.open = open;
        this.markMemo = markMemo;
        this.markRec = markRec;
        this.markArchive = markArchive;
        this.displayDuration = displayDuration;
        this.larr = larr;
        this.rarr = rarr;
        this.onDate = onDate;
        String _name = this.name;
        // Only null becomes "N/A"; an empty or blank name is kept as it is.
        this.displayName = _name == null ? "N/A" : _name;
        String _descr = this.description;
        String _d;
        if (_descr == null) {
            _d = null;
        } else {
            // Trim characters <= ' ' from both ends
            int endIndex = _descr.length() - 1;
            int startIndex = 0;
            boolean startFound = false;
            // startIndex first moves right over leading blanks until it meets a non-blank, then
            // endIndex moves left over trailing blanks. For "  ab \n", startIndex stops at 2 and
            // endIndex moves from 5 down to 3, giving "ab". For an all-blank string, startIndex
            // passes endIndex and the loop ends.
            while (startIndex <= endIndex) {
                // 32 is the space character, so tabs, newlines and other control characters also
                // count as blanks.
                boolean isSpace = Intrinsics2.compare(_descr.charAt(!startFound ? startIndex : endIndex), 32) <= 0;
                if (!startFound) {
                    if (!isSpace){
                        startFound = true;
                    }else {
                        startIndex++;
                    }
                }else {
                    if (!isSpace) {
                        break;
                    }
                    endIndex--;
                }
            }
            // endIndex+1 makes the end bound exclusive. When startIndex has passed endIndex, or
            // the string is empty, both bounds are equal and the result is "".
            _d = _descr.subSequence(startIndex, endIndex+1).toString();
        }
        this.displayDescription = _d == null ? "" : _d;
    }

    public final EpgProgram2 copy(
            @JsonProperty("id") String id,
            @JsonProperty("ch_id") String chId,
            @JsonProperty("correct") @JsonDeserialize(using = DateTimeDeserializer.class) @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss") LocalDateTime correctTime,
            @JsonProperty("time") @JsonDeserialize(using = DateTimeDeserializer.class) @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss") LocalDateTime time,
            @JsonProperty("time_to") @JsonDeserialize(using = DateTimeDeserializer.class) @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss") LocalDateTime timeTo,
            @JsonProperty("duration") int duration,
            @JsonProperty("name") String name,
            @JsonProperty("descr") String description,
            @JsonProperty("real_id") String realId,
            @JsonProperty("category") String category,
            @JsonProperty("director") String director,
            @JsonProperty("actor") String actor,
            @JsonProperty("start_timestamp") @JsonFormat(shape = JsonFormat.Shape.NUMBER_INT, timezone = "UTC") Instant starts,
            @JsonProperty("stop_timestamp") @JsonFormat(shape = JsonFormat.Shape.NUMBER_INT, timezone = "UTC") Instant ends,
            @JsonProperty("t_time") @JsonDeserialize(using = TimeDeserializer.class) @TimePatterns(pattern={"HH:mm", "h:mm a", "hh:mm a", "HH:mm' PM'"}, ignoreErrors = true) LocalTime tTime,
            @JsonProperty("t_time_to") @JsonDeserialize(using = TimeDeserializer.class) @TimePatterns(pattern={"HH:mm", "h:mm a", "hh:mm a", "HH:mm' PM'"}, ignoreErrors = true) LocalTime tTimeTo,
            @JsonProperty("open") boolean open,
            @JsonProperty("mark_memo") boolean markMemo,
            @JsonProperty("mark_rec") boolean markRec,
            @JsonProperty("mark_archive") boolean markArchive,
            @JsonProperty("display_duration") Integer displayDuration,
            @JsonProperty("larr") int larr,
            @JsonProperty("rarr") int rarr,
            @JsonProperty("on_date") String onDate) {

        Intrinsics2.checkNotNullParameter(chId, "chId");
        Intrinsics2.checkNotNullParameter(realId, "realId");
        Intrinsics2.checkNotNullParameter(category, "category");
        Intrinsics2.checkNotNullParameter(starts, "starts");
        Intrinsics2.checkNotNullParameter(ends, "ends");
        return new EpgProgram2(id, chId, correctTime, time, timeTo, duration, name, description, realId, category,
                director, actor, starts, ends, tTime, tTimeTo, open, markMemo, markRec, markArchive,
                displayDuration, larr, rarr, onDate);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference skips straight to true. Otherwise the labelled block is left by break
        // only when other is an EpgProgram2 and all 24 raw fields match, using areEqual for
        // references and == for primitives; every other path returns false.
        check: {
            if (this != other) {
                if (other instanceof EpgProgram2) {
                    EpgProgram2 program = (EpgProgram2)other;
                    if (Intrinsics2.areEqual(this.id, program.id) && Intrinsics2.areEqual(this.chId, program.chId) && Intrinsics2.areEqual(this.correctTime, program.correctTime) && Intrinsics2.areEqual(this.time, program.time) && Intrinsics2.areEqual(this.timeTo, program.timeTo) && this.duration == program.duration && Intrinsics2.areEqual(this.name, program.name) && Intrinsics2.areEqual(this.description, program.description) && Intrinsics2.areEqual(this.realId, program.realId) && Intrinsics2.areEqual(this.category, program.category) && Intrinsics2.areEqual(this.director, program.director) && Intrinsics2.areEqual(this.actor, program.actor) && Intrinsics2.areEqual(this.starts, program.starts) && Intrinsics2.areEqual(this.ends, program.ends) && Intrinsics2.areEqual(this.tTime, program.tTime) && Intrinsics2.areEqual(this.tTimeTo, program.tTimeTo) && this.open == program.open && this.markMemo == program.markMemo && this.markRec == program.markRec && this.markArchive == program.markArchive && Intrinsics2.areEqual(this.displayDuration, program.displayDuration) && this.larr == program.larr && this.rarr == program.rarr && Intrinsics2.areEqual(this.onDate, program.onDate)) {
                        break check;
                    }
                }

                return false;
            }
        }

        // Reached both for the same reference and after a full field match.
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same 24 fields as equals, in the same order, with multiplier 31; null counts
        // as 0 and booleans as 1 or 0. The ArrayGrowth calls take a value, the running result and
        // 31 at their place in the chain. The last field, onDate, is added with no further
        // multiply.
        String str = this.id;
        int result = (str == null ? 0 : str.hashCode()) * 31;
        str = this.chId;

        result = ArrayGrowth.combineString(str, result, 31);
        LocalDateTime hc = this.correctTime;
        result = (result + (hc == null ? 0 : hc.hashCode())) * 31;
        hc = this.time;
        result = (result + (hc == null ? 0 : hc.hashCode())) * 31;
        hc = this.timeTo;
        // timeTo is folded and multiplied first, then duration is passed to combineInt together
        // with that result.
        result = ArrayGrowth.combineInt(this.duration, (result + (hc == null ? 0 : hc.hashCode())) * 31, 31);
        str = this.name;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        str =  this.description;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        str = this.realId;
        result = ArrayGrowth.combineString(str, result, 31);
        str = this.category;
        result = ArrayGrowth.combineString(str, result, 31);
        str = this.director;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        str = this.actor;
        result = ArrayGrowth.combineObject(this.starts, (result + (str == null ? 0 : str.hashCode())) * 31, 31);
        result = ArrayGrowth.combineObject(this.ends, result, 31);
        Object obj = this.tTime;
        result = (result + (obj == null ? 0 : obj.hashCode())) * 31;
        obj = this.tTimeTo;
        // Two steps in one: tTimeTo is folded, then open, and each is followed by a multiply by
        // 31.
        result = ((result + (obj == null ? 0 : obj.hashCode())) * 31 + (this.open ? 1 : 0))  * 31;
        result = (result + (this.markMemo ? 1 : 0)) * 31;
        result = (result + (this.markRec ? 1 : 0)) * 31;
        result = (result + (this.markArchive ? 1 : 0)) * 31;
        obj = this.displayDuration;

        result = (result + (obj == null ? 0 : obj.hashCode())) * 31;
        result = ArrayGrowth.combineInt(this.larr, result, 31);
        result = ArrayGrowth.combineInt(this.rarr, result, 31);
        str = this.onDate;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Uses the prefix EpgProgram and the labels _name and _description, and prints the raw
        // name and description instead of the display fields; the @JsonIgnore fields are left out.
        StringBuilder sb = new StringBuilder("EpgProgram(id=");
        sb.append(this.id);
        sb.append(", chId=");
        sb.append(this.chId);
        sb.append(", correct=");
        sb.append(this.correctTime);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", timeTo=");
        sb.append(this.timeTo);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", _name=");
        sb.append(this.name);
        sb.append(", _description=");
        sb.append(this.description);
        sb.append(", realId=");
        sb.append(this.realId);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", director=");
        sb.append(this.director);
        sb.append(", actor=");
        sb.append(this.actor);
        sb.append(", starts=");
        sb.append(this.starts);
        sb.append(", ends=");
        sb.append(this.ends);
        sb.append(", tTime=");
        sb.append(this.tTime);
        sb.append(", tTimeTo=");
        sb.append(this.tTimeTo);
        sb.append(", open=");
        sb.append(this.open);
        sb.append(", markMemo=");
        sb.append(this.markMemo);
        sb.append(", markRec=");
        sb.append(this.markRec);
        sb.append(", markArchive=");
        sb.append(this.markArchive);
        sb.append(", displayDuration=");
        sb.append(this.displayDuration);
        sb.append(", larr=");
        sb.append(this.larr);
        sb.append(", rarr=");
        sb.append(this.rarr);
        sb.append(", onDate=");
        sb.append(this.onDate);
        sb.append(")");
        return sb.toString();
    }
}
