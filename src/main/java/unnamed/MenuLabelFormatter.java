/*
 * Turns settings values into user-visible text by choosing a string or plural resource for each
 * value and, where needed, formatting a number into it. Every method is static and reads its text
 * from the given Context's resources; the shared instance holds no state. Enum values map to fixed
 * resource ids. Some unmatched values throw NoWhenBranchMatchedException and others fall back to a
 * default label. The root locale stands for the system language choice.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.softbox.iptv.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Formats menu item labels based on their values.
 */
public final class MenuLabelFormatter {
    /**
     * The class has no instance fields, and every method can be called without this instance.
     */
    public static final MenuLabelFormatter instance = new MenuLabelFormatter();

    // Locale with an empty language tag.
    public static final Locale rootLocale;

    static {
        // localeLabel compares against this value and shows the locale_system string instead of a
        // display name when it matches.
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        rootLocale = locale;
    }

    /**
     * Only SERVER_EPG and XML_EPG have labels; any other value throws NoWhenBranchMatchedException.
     */
    public static String epgSourceLabel(Context context, EpgSource source) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");

        String resId;
        switch (source) {
            case SERVER_EPG:
                resId = context.getString(R.string.menu_epg_source_server_epg);
                Intrinsics.checkNotNullExpressionValue(resId, "context.getString(R.stri\u2026nu_epg_source_server_epg)");
                break;

            case XML_EPG:
                resId = context.getString(R.string.menu_epg_source_xml_epg);
                Intrinsics.checkNotNullExpressionValue(resId, "context.getString(R.stri\u2026.menu_epg_source_xml_epg)");
                break;

            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return resId;
    }

    /**
     * Zero gets its own string. Otherwise the plural resource depends on whether the offset is
     * whole hours, and the only format arguments are a sign prefix and the signed hour count.
     */
    public static String epgOffsetLabel(Context context, Duration value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");

        // toMinutes and the division both truncate toward zero, so 90 minutes gives 1 hour and -90
        // minutes gives -1 hour.
        int totalMinutes = (int) value.toMinutes();
        int hours = totalMinutes / 60;
        String text;
        if (value.isZero()) {
            text = context.getString(R.string.menu_epg_offset_zero_hours);
            Intrinsics.checkNotNullExpressionValue(text, "{\n            context.ge\u2026set_zero_hours)\n        }");
        } else {
            int resId;
            // Java's % keeps the sign, so 150 minutes leaves 30 and -90 leaves -30, and both pick
            // the hours-and-minutes plural; 120 leaves 0 and picks the whole-hours plural.
            if (totalMinutes % 60 == 0) {
                resId = R.plurals.menu_epg_offset_hours;
            } else {
                resId = R.plurals.menu_epg_offset_hours_and_minutes;
            }

            Resources resources = context.getResources();
            String sign = "";
            // Positive offsets get "+", and negative hours carry their own minus. A negative
            // offset under one hour has zero hours, so it gets "-". The plural quantity uses the
            // absolute value, so -3 picks the form for 3.
            if (totalMinutes > 0) {
                sign = "+";
            } else if (totalMinutes < 0 && hours == 0) {
                sign = "-";
            }

            // For 180 minutes this is getQuantityString(hours, 3, "+", 3). For -30 minutes, hours
            // is 0, so it is getQuantityString(hours-and-minutes, 0, "-", 0).
            text = resources.getQuantityString(resId, Math.abs(hours), sign, hours);
            Intrinsics.checkNotNullExpressionValue(text, "{\n            context.re\u2026r\n            )\n        }");
        }
        return text;
    }

    public static String subtitleFontSizeLabel(Context context, SubtitleFontSize value) {
        Intrinsics.checkNotNullParameter(context, "context");
        // resId stays -1 for a null value, which later selects the not-set label; this is the only
        // enum parameter here that may be null.
        int resId = -1;
        if (value != null) {
            resId = SubtitleFontSizeSwitchMap.$SwitchMap$unnamed$SubtitleFontSize[value.ordinal()];
        }

        // resId first holds the switch-map slot (1 to 3 for small, medium, large) and then the
        // string id. Any other slot throws NoWhenBranchMatchedException.
        if (resId != -1) {
            if (resId != 1) {
                if (resId != 2) {
                    if (resId != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    } else {
                        resId = R.string.menu_subtitle_font_size_large;
                    }
                } else {
                    resId = R.string.menu_subtitle_font_size_medium;
                }
            } else {
                resId = R.string.menu_subtitle_font_size_small;
            }
        } else {
            resId = R.string.menu_subtitle_font_size_not_set;
        }

        String text = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, "context.getString(\n     \u2026t\n            }\n        )");
        return text;
    }

    /**
     * Delays below AFTER_1_HOUR's millis are shown in whole minutes and longer ones in whole
     * hours. NEVER gets its own string, but only when its millis are not below AFTER_1_HOUR's.
     */
    public static String autoShutOffLabel(Context context, DelayOption autoShutOff) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(autoShutOff, "autoShutOff");

        int millis = autoShutOff.getMillis();
        int resId;
        String text;
        if (millis < DelayOption.AFTER_1_HOUR.getMillis()) {
            // For 900000 ms, minutes is 15, which is both the plural quantity and the format
            // argument.
            int minutes = millis / (60 * 1000);
            resId = R.plurals.auto_shut_off_minutes;
            text = context.getResources().getQuantityString(resId, minutes, minutes);
            Intrinsics.checkNotNullExpressionValue(text, "context.resources.getQua\u2026utes, quantity, quantity)");
        } else {
            // The division truncates, so 5400000 ms shows as 1 hour and the remaining 30 minutes
            // are dropped.
            int hours = millis / (60 * 60 * 1000);
            if (autoShutOff == DelayOption.NEVER) {
                text = context.getString(R.string.auto_shut_off_never);
                Intrinsics.checkNotNullExpressionValue(text, "{\n            context.ge\u2026shut_off_never)\n        }");
            } else {
                resId = R.plurals.auto_shut_off_hours;
                text = context.getResources().getQuantityString(resId, hours, hours);
                Intrinsics.checkNotNullExpressionValue(text, "{\n            context.re\u2026y\n            )\n        }");
            }
        }
        return text;
    }

    public static String displayStyleLabel(Context context, LayoutId value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");

        String text;
        switch (value) {
            case SIMPLE:
                text = context.getString(R.string.menu_display_style_simple);
                Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri\u2026enu_display_style_simple)");
                break;

            case DETAILED:
                text = context.getString(R.string.menu_display_style_detail);
                Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri\u2026enu_display_style_detail)");
                break;

            // Any value other than SIMPLE, DETAILED included, shows the detail label instead of
            // throwing.
            default:
                text = context.getString(R.string.menu_display_style_detail);
                Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri\u2026enu_display_style_detail)");
                break;
        }
        return text;
    }

    public static String defaultPlayerLabel(Context context, ExoPlayerWrapper playerProxy, StreamType playerType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playerProxy, "playerProxy");
        Intrinsics.checkNotNullParameter(playerType, "playerType");

        // The label names whichever player the proxy resolves for this stream type, mapped through
        // playerLabel.
        PlayerId defaultPlayerId = playerProxy.resolvePlayerId(playerType);
        Intrinsics.checkNotNullExpressionValue(defaultPlayerId, "playerProxy.getDefaultPlayer(playerType)");
        return playerLabel(context, defaultPlayerId);
    }

    /**
     * Maps a `PlayerName` to the human readable name resource.
     *
     * @param context the application context.
     * @param playerId the PlayerName to be mapped.
     * @return the human readable name resource.
     */
    public static String playerLabel(Context context, PlayerId playerId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playerId, "playerId");

        String resId;
        switch (playerId) {
            case VLC:
                resId = context.getString(R.string.menu_player_vlc);
                Intrinsics.checkNotNullExpressionValue(resId, "context.getString(R.string.menu_player_vlc)");
                break;

            case EXO:
                resId = context.getString(R.string.menu_player_exo);
                Intrinsics.checkNotNullExpressionValue(resId, "context.getString(R.string.menu_player_exo)");
                break;

            case EXTERNAL:
                resId = context.getString(R.string.menu_player_external);
                Intrinsics.checkNotNullExpressionValue(resId, "context.getString(R.string.menu_player_external)");
                break;

            // Unmatched player ids fall back to the VLC label rather than throwing.
            default:
                resId = context.getString(R.string.menu_player_vlc);
                Intrinsics.checkNotNullExpressionValue(resId, "context.getString(R.string.menu_player_vlc)");
                break;
        }
        return resId;
    }

    public static String loginTypeLabel(Context context, boolean fast) {
        Intrinsics.checkNotNullParameter(context, "context");

        // The Log2 reference has no effect on the result; the label depends on fast alone.
        Log2.INSTANCE.getClass();
        int labelRes = fast
                ? R.string.menu_configuration_login_type_option_fast
                : R.string.menu_configuration_login_type_option_default;

        String label = context.getString(labelRes);
        Intrinsics.checkNotNullExpressionValue(label, "context.getString(\n     \u2026t\n            }\n        )");
        return label;
    }

    public static String bufferSecondsLabel(Context context, int bufferSeconds) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getQuantityString only picks the plural form for bufferSeconds. String.format then fills
        // in the number using the default locale.
        String text = context.getResources().getQuantityString(R.plurals.seconds, bufferSeconds);
        Intrinsics.checkNotNullExpressionValue(text, "context.resources.getQua\u2026conds, bufferTimeSeconds)");
        text = String.format(text, Arrays.copyOf(new Object[]{bufferSeconds}, 1));
        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
        return text;
    }

    /**
     * Same two steps as bufferSecondsLabel: the plural form for seconds is chosen first, and the
     * number is formatted into it after.
     */
    public static String secondsLabel(Context context, int seconds) {
        Intrinsics.checkNotNullParameter(context, "context");
        String text = context.getResources().getQuantityString(R.plurals.seconds, seconds);
        Intrinsics.checkNotNullExpressionValue(text, "context.resources.getQua\u2026plurals.seconds, seconds)");
        text = String.format(text, Arrays.copyOf(new Object[]{seconds}, 1));
        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
        return text;
    }

    public static String localeLabel(Context context, Locale locale) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locale, "locale");

        if (Intrinsics.areEqual(locale, rootLocale)) {
            String text = context.getString(R.string.locale_system);
            Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.string.locale_system)");
            return text;
        } else {
            // Other locales are named in their own language, so Locale.FRENCH shows as "français"
            // whatever the UI language is.
            String displayName = locale.getDisplayName(locale);
            Intrinsics.checkNotNullExpressionValue(displayName, "locale.getDisplayName(locale)");
            return displayName;
        }
    }
}
