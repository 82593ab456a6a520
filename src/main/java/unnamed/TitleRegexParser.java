/*
 * Splits a media title into a remaining name and one typed part using one of fourteen regular
 * expressions, picked by the variant number fixed at construction. The constructor compiles the
 * pattern once; parseTitle runs it against the input and wraps the name, a TitlePartType and an
 * optional value in a ParsedTitle, and parse forwards to parseTitle. Most variants need the whole
 * title to match and otherwise return it unchanged with a null value. Variants 8, 9 and 10 search
 * with find instead, and variant 13 deletes every token it finds and trims what is left.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class TitleRegexParser implements TitleParser {
    public final int variant;
    /**
     * Typed as Serializable, which both Pattern and kotlin.text.Regex implement, so one field can
     * hold either.
     */
    public final Serializable pattern;

    /**
     * Variant 13 stores a Regex and every other variant stores a Pattern. parseTitle casts
     * by the same number, so moving a case in one switch but not the other ends in a
     * ClassCastException. Numbers outside 0 to 13 use the variant 0 pattern.
     */
    public TitleRegexParser(int variant) {
        // The number is stored unchecked; parseTitle switches on it again to pick the matching
        // cast and result shape.
        this.variant = variant;
        switch (variant) {
            case 1:
                // Group 1 is the name and group 2 a year from 1900 to 2099 in trailing
                // parentheses: "Alien (1979)" gives "Alien" and 1979.
                pattern = Pattern.compile("(.*?)\\s+\\(((?:19|20)\\d{2})\\)$");
                break;
            case 2:
                // Group 1 is a leading pipe- or bracket-wrapped token, group 2 the rest: "|EN|
                // News" gives prefix "|EN|" and name "News".
                pattern = Pattern.compile("^(\\|[^|]+\\||\\[[^]]+])\\s+(.*?)$");
                break;
            case 3:
                // The prefix is TOP, two capitals, or a capital and a plus, followed by a dash
                // between spaces. "UK - News" gives "UK" and "News", while "UK - " gives an empty
                // name because group 2 may match nothing.
                pattern = Pattern.compile("^(TOP|[A-Z](?:[A-Z]|\\+))\\s++-\\s+(.*?)$");
                break;
            case 4:
                // Year after a spaced dash: "Show - 2019" gives "Show" and 2019.
                pattern = Pattern.compile("(.*?)\\s+-\\s+((?:19|20)\\d{2})$");
                break;
            case 5:
                // Group 2 is a word and a year after a spaced slash: "Show / March 2021" gives
                // "Show" and "March 2021".
                pattern = Pattern.compile("(.*?)\\s+/\\s+(\\w+\\s(?:19|20)\\d{2})$");
                break;
            case 6:
                // The end anchor forces backtracking across the alternatives, so "Film HDCAM"
                // yields "HDCAM" although "HD" is tried first.
                pattern = Pattern.compile("(.*?)\\s+([248]K|HD|UHD|HDCAM|Cam|4K/UHD)$");
                break;
            case 7:
                // Two capital letters in trailing parentheses: "Film (FR)" gives "Film" and "FR".
                pattern = Pattern.compile("(.*?)\\s+\\(([A-Z]{2})\\)$");
                break;
            case 8:
                // Trailing service tag after whitespace: "Show NF" gives "Show", and only group 1
                // is kept.
                pattern = Pattern.compile("(.*?)\\s+(HBO|DISNEY\\+?|VIDEOLAND|NF|DISCOVERY\\+?|NORDIC|STREAMZ|GOPLAY|APPLE\\+|EXXEN|BLUTV|STARZPLAY)$");
                break;
            case 9:
                // An optional lead part sits before one or two pipes, then the name, then one or
                // two pipes and a tail. "EN | Title | extra" gives group 3 "Title".
                pattern = Pattern.compile("^(([^\\s|].*?)\\s*\\|{1,2}\\s+)?(.*?)\\s+\\|{1,2}(.*)$");
                break;
            case 10:
                // The lazy group 1 stops at the first whitespace-then-pipe, so "Title |FHD |x"
                // gives "Title".
                pattern = Pattern.compile("(.*?)\\s+\\|(.*?)$");
                break;
            case 11:
                // Group 2 is the season number, and an optional "To ..." or "& n" tail is matched
                // and dropped. "Show Season 3 & 4" gives "Show" and 3.
                pattern = Pattern.compile("(.*?)\\s+(?::\\s+)?Season\\s+(\\d+)(:?\\s+(:?To\\s+.*?|&\\s+\\d+))?$");
                break;
            case 12:
                // Bare trailing year: "Show 2020" gives "Show" and 2020. "Show (2020)" does not
                // match because the digits must end the title.
                pattern = Pattern.compile("(.*?)\\s+((?:19|20)\\d{2})$");
                break;
            case 13:
                // A lettered token is not taken from inside a word ("Movie" keeps its "vie"); the
                // bullet and tokens next to digits or signs ("[HD]", "HD1080") still go.
                pattern = new kotlin.text.Regex("(?i)(?:-\\s+)?((?<!\\p{L})(?:Frn|Spn|Por|Jap|Jpn|Vie|Vnn|CTN|MDN|KOR|TGL|Hin(:?d(:?i)?)?|PUN|Tag|HD|HDCAM|UHD)(?!\\p{L})|\u25cf)");
                break;
            // Values outside 0 to 13 take this branch here and in parseTitle, so 14 and -1 behave
            // exactly like 0.
            case 0:
            default:
                // Group 2 keeps its parentheses: "Film (SUB)" gives "Film" and "(SUB)".
                pattern = Pattern.compile("(.*?)\\s+(\\((?:SUB|MULTISUB|AUDIO)\\))$");
        }
    }

    /**
     * Every branch rejects a null name through Kotlin's parameter check and returns a ParsedTitle
     * holding exactly one TypedArgument; no branch returns null.
     */
    public final ParsedTitle parseTitle(String name) {
        switch (variant) {
            case 13: {
                Intrinsics.checkNotNullParameter(name, "name");
                // Each token is deleted along with a "- " just before it, but the space in front
                // stays: "Film - HD" becomes "Film " and then "Film" after trimming.
                String WHITESPACE_CHARS = ((kotlin.text.Regex) pattern).replace(name, "");
                int local1_start = 0;
                int local2_end = WHITESPACE_CHARS.length() - 1;
                // Stays false while the front is being trimmed; the first non-blank front
                // character flips it, and trimming switches to the back.
                boolean openedRange = false;
                // trim characters <= ' ' from both ends
                while (local1_start <= local2_end) {
                    boolean fastPathTarget;
                    // Anything at or below the space character counts as blank, as in String.trim:
                    // "  Film " ends with start 2 and end 5, giving "Film".
                    fastPathTarget = Integer.compare(openedRange ? WHITESPACE_CHARS.charAt(local2_end) : WHITESPACE_CHARS.charAt(local1_start), 32) <= 0;
                    if (openedRange) {
                        if (!fastPathTarget)
                            break;
                        local2_end -= 1;
                        continue;
                    }
                    if (!fastPathTarget) {
                        openedRange = true;
                        continue;
                    }
                    local1_start += 1;
                }
                // If nothing but blanks or tokens was left, the loop ends with start past end and
                // the name is empty: "HD" gives "".
                String fastPathSourceString = WHITESPACE_CHARS.subSequence(local1_start, local2_end + 1).toString();
                TitlePartType type = TitlePartType.IGNORED_SUFFIX;
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(fastPathSourceString, "name");
                return new ParsedTitle(new TypedArgument(type, fastPathSourceString, null));
            }
            case 9: {
                Intrinsics.checkNotNullParameter(name, "name");
                AppLog.INSTANCE.getClass();
                Matcher matcher = ((Pattern) pattern).matcher(name);
                String nameBetween = null;
                // The pattern is anchored at the start, so find succeeds at most once; with no
                // match nameBetween stays null and the full name is returned.
                while (matcher.find()) {
                    // Groups 2 and 4, the lead part and the tail, are read but not kept.
                    matcher.group(2);
                    nameBetween = matcher.group(3);
                    if (nameBetween == null) {
                        nameBetween = name;
                    }
                    matcher.group(4);
                    AppLog.INSTANCE.getClass();
                }
                TitlePartType type = TitlePartType.IGNORED_SUFFIX;
                String fastPathTarget = nameBetween != null ? nameBetween : name;
                Intrinsics.checkNotNullParameter(type, "type");
                return new ParsedTitle(new TypedArgument(type, fastPathTarget, null));
            }
            case 8: {
                Intrinsics.checkNotNullParameter(name, "name");
                AppLog.INSTANCE.getClass();
                Matcher matcher = ((Pattern) pattern).matcher(name);
                String nameBetween = null;
                // One find from the start already spans to the end of the input, leaving nothing
                // for a second match, so the loop runs at most once.
                while (matcher.find()) {
                    nameBetween = matcher.group(1);
                    if (nameBetween == null) {
                        nameBetween = name;
                    }
                    matcher.group(2);
                    AppLog.INSTANCE.getClass();
                }
                // The type is COMPANY_NAME whether or not a tag was found, and the value is always
                // null.
                TitlePartType titlePartType = TitlePartType.COMPANY_NAME;
                String objectType = nameBetween != null ? nameBetween : name;
                Intrinsics.checkNotNullParameter(titlePartType, "type");
                return new ParsedTitle(new TypedArgument(titlePartType, objectType, null));
            }
            case 10: {
                Intrinsics.checkNotNullParameter(name, "name");
                AppLog.INSTANCE.getClass();
                Matcher matcher = ((Pattern) pattern).matcher(name);
                String nameBetween = null;
                // As in variant 8, a hit spans to the end, so there is at most one pass, and the
                // text after the pipe is discarded.
                while (matcher.find()) {
                    nameBetween = matcher.group(1);
                    if (nameBetween == null) {
                        nameBetween = name;
                    }
                    matcher.group(2);
                    AppLog.INSTANCE.getClass();
                }
                // IGNORED_SUFFIX with a null value, matched or not.
                TitlePartType type = TitlePartType.IGNORED_SUFFIX;
                String objectType = nameBetween != null ? nameBetween : name;
                Intrinsics.checkNotNullParameter(type, "type");
                return new ParsedTitle(new TypedArgument(type, objectType, null));
            }
            case 12: {
                Intrinsics.checkNotNullParameter(name, "name");
                Matcher matcher = ((Pattern) pattern).matcher(name);
                // matches needs the whole title, unlike the find loops above.
                if (matcher.matches()) {
                    String local1_nameBetween = matcher.group(1);
                    if (local1_nameBetween == null) {
                        local1_nameBetween = name;
                    }
                    // Group 2 is always four digits starting with 19 or 20, so the text converted
                    // lies between 1900 and 2099.
                    int i = DrawableUtils.toIntOrDefault(0, matcher.group(2));
                    TitlePartType type = TitlePartType.YEAR;
                    Integer objectType = i;
                    Intrinsics.checkNotNullParameter(type, "type");
                    return new ParsedTitle(new TypedArgument(type, local1_nameBetween, objectType));
                }
                // On a miss the type is still YEAR; only the null value and the untouched name
                // show that nothing was found.
                TitlePartType type = TitlePartType.YEAR;
                Intrinsics.checkNotNullParameter(type, "type");
                return new ParsedTitle(new TypedArgument(type, name, null));
            }
            case 11: {
                Intrinsics.checkNotNullParameter(name, "name");
                Matcher matcher = ((Pattern) pattern).matcher(name);
                if (matcher.matches()) {
                    String local1_nameBetween = matcher.group(1);
                    if (local1_nameBetween == null) {
                        local1_nameBetween = name;
                    }
                    // The season digits have no length limit in the pattern, and the To or & tail
                    // in groups 3 and 4 is not returned.
                    int i = DrawableUtils.toIntOrDefault(0, matcher.group(2));
                    TitlePartType type = TitlePartType.SEASON;
                    Integer objectType = i;
                    Intrinsics.checkNotNullParameter(type, "type");
                    return new ParsedTitle(new TypedArgument(type, local1_nameBetween, objectType));
                }
                TitlePartType type = TitlePartType.SEASON;
                Intrinsics.checkNotNullParameter(type, "type");
                return new ParsedTitle(new TypedArgument(type, name, null));
            }
            case 7: {
                Intrinsics.checkNotNullParameter(name, "name");
                Matcher matcher = ((Pattern) pattern).matcher(name);
                if (matcher.matches()) {
                    String str2 = matcher.group(1);
                    String nameBetween = str2 != null ? str2 : name;
                    // The value here is the two-letter code as a String, not a number.
                    String objectType = matcher.group(2);
                    TitlePartType type = TitlePartType.LANGUAGE;
                    Intrinsics.checkNotNullParameter(type, "type");
                    return new ParsedTitle(new TypedArgument(type, nameBetween, objectType));
                }
                TitlePartType type = TitlePartType.LANGUAGE;
                Intrinsics.checkNotNullParameter(type, "type");
                return new ParsedTitle(new TypedArgument(type, name, null));
            }
            case 6: {
                Intrinsics.checkNotNullParameter(name, "name");
                Matcher matcher = ((Pattern) pattern).matcher(name);
                if (matcher.matches()) {
                    String str = matcher.group(1);
                    String fastPathTarget = str != null ? str : name;
                    // The value is the tag text exactly as matched, such as "4K/UHD".
                    String type2 = matcher.group(2);
                    TitlePartType type = TitlePartType.FORMAT;
                    Intrinsics.checkNotNullParameter(type, "type");
                    return new ParsedTitle(new TypedArgument(type, fastPathTarget, type2));
                }
                TitlePartType type = TitlePartType.FORMAT;
                Intrinsics.checkNotNullParameter(type, "type");
                return new ParsedTitle(new TypedArgument(type, name, null));
            }
            case 5: {
                Intrinsics.checkNotNullParameter(name, "name");
                Matcher matcher = ((Pattern) pattern).matcher(name);
                if (matcher.matches()) {
                    String str2 = matcher.group(1);
                    String nameBetween = str2 != null ? str2 : name;
                    // The month-and-year text is passed on as one String without being parsed.
                    String type3 = matcher.group(2);
                    TitlePartType type = TitlePartType.DATE;
                    Intrinsics.checkNotNullParameter(type, "type");
                    return new ParsedTitle(new TypedArgument(type, nameBetween, type3));
                }
                TitlePartType type = TitlePartType.DATE;
                Intrinsics.checkNotNullParameter(type, "type");
                return new ParsedTitle(new TypedArgument(type, name, null));
            }
            case 4: {
                Intrinsics.checkNotNullParameter(name, "name");
                AppLog.INSTANCE.getClass();
                Matcher matcher = ((Pattern) pattern).matcher(name);
                if (matcher.matches()) {
                    String local1_nameBetween = matcher.group(1);
                    if (local1_nameBetween == null) {
                        local1_nameBetween = name;
                    }
                    // Same 1900 to 2099 range as variant 12, here after a spaced dash.
                    int i = DrawableUtils.toIntOrDefault(0, matcher.group(2));
                    TitlePartType type = TitlePartType.YEAR;
                    Integer objectType = i;
                    Intrinsics.checkNotNullParameter(type, "type");
                    return new ParsedTitle(new TypedArgument(type, local1_nameBetween, objectType));
                }
                TitlePartType type = TitlePartType.YEAR;
                Intrinsics.checkNotNullParameter(type, "type");
                return new ParsedTitle(new TypedArgument(type, name, null));
            }
            case 3: {
                Intrinsics.checkNotNullParameter(name, "name");
                Matcher matcher = ((Pattern) pattern).matcher(name);
                if (matcher.matches()) {
                    // Here the prefix becomes the value and group 2 the name, the reverse of the
                    // suffix variants.
                    String str = matcher.group(1);
                    String str3 = matcher.group(2);
                    String nameBetween = str3 != null ? str3 : name;
                    String objectType = str;
                    TitlePartType type = TitlePartType.IGNORED_PREFIX;
                    Intrinsics.checkNotNullParameter(type, "type");
                    return new ParsedTitle(new TypedArgument(type, nameBetween, objectType));
                }
                TitlePartType type = TitlePartType.IGNORED_PREFIX;
                Intrinsics.checkNotNullParameter(type, "type");
                return new ParsedTitle(new TypedArgument(type, name, null));
            }
            case 2: {
                Intrinsics.checkNotNullParameter(name, "name");
                Matcher matcher = ((Pattern) pattern).matcher(name);
                if (matcher.matches()) {
                    String str = matcher.group(1);
                    String str4 = matcher.group(2);
                    // Group 2 follows whitespace and may be empty, which the null check does not
                    // catch, so "|EN| " gives an empty name.
                    String nameBetween = str4 != null ? str4 : name;
                    String str2 = str;
                    TitlePartType type = TitlePartType.IGNORED_PREFIX;
                    Intrinsics.checkNotNullParameter(type, "type");
                    return new ParsedTitle(new TypedArgument(type, nameBetween, str2));
                }
                TitlePartType type = TitlePartType.IGNORED_PREFIX;
                Intrinsics.checkNotNullParameter(type, "type");
                return new ParsedTitle(new TypedArgument(type, name, null));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(name, "name");
                AppLog.INSTANCE.getClass();
                Matcher matcher = ((Pattern) pattern).matcher(name);
                if (matcher.matches()) {
                    String local1_nameBetween = matcher.group(1);
                    if (local1_nameBetween == null) {
                        local1_nameBetween = name;
                    }
                    // Year range as in variant 12, taken from inside the parentheses.
                    int i = DrawableUtils.toIntOrDefault(0, matcher.group(2));
                    TitlePartType type = TitlePartType.YEAR;
                    Integer objectType = i;
                    Intrinsics.checkNotNullParameter(type, "type");
                    return new ParsedTitle(new TypedArgument(type, local1_nameBetween, objectType));
                }
                TitlePartType type = TitlePartType.YEAR;
                Intrinsics.checkNotNullParameter(type, "type");
                return new ParsedTitle(new TypedArgument(type, name, null));
            }
            case 0:
            default: {
                Intrinsics.checkNotNullParameter(name, "name");
                Matcher matcher = ((Pattern) pattern).matcher(name);
                if (matcher.matches()) {
                    String str = matcher.group(1);
                    if (str == null) {
                        str = name;
                    }
                    // Unlike the other split variants, the value keeps the parentheses around the
                    // tag.
                    String type4 = matcher.group(2);
                    TitlePartType type = TitlePartType.IGNORED_PREFIX;
                    String nameBetween = str;
                    Intrinsics.checkNotNullParameter(type, "type");
                    return new ParsedTitle(new TypedArgument(type, nameBetween, type4));
                }
                TitlePartType type = TitlePartType.IGNORED_PREFIX;
                Intrinsics.checkNotNullParameter(type, "type");
                return new ParsedTitle(new TypedArgument(type, name, null));
            }
        }
    }

    @Override
    public final TitleParseResult parse(String name) {
        // Every branch calls parseTitle, which chooses by variant itself, so adding a variant
        // needs cases only in the constructor and parseTitle.
        switch (variant) {
            case 13:return parseTitle(name);
            case 12:return parseTitle(name);
            case 11:return parseTitle(name);
            case 10:return parseTitle(name);
            case 9:return parseTitle(name);
            case 8:return parseTitle(name);
            case 7:return parseTitle(name);
            case 6:return parseTitle(name);
            case 5:return parseTitle(name);
            case 4:return parseTitle(name);
            case 3:return parseTitle(name);
            case 2:return parseTitle(name);
            case 1:return parseTitle(name);
            case 0:
            default:return parseTitle(name);
        }
    }
}
