/*
 * Forwards the argument to the wrapped Function1 unchanged and only casts what it returns, so a
 * result of the wrong type throws ClassCastException and a null result passes through as null.
 */
package unnamed;

import android.net.Uri;

import java.time.Instant;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a {@link Function1} to {@link Function}, casting the result according to {@code kind}.
 */
public final class ConvertingFunction implements Function {
    /**
     * Selects the cast; values 0 to 15 have their own case and every other value uses the default.
     */
    public final int       kind;
    /**
     * Called once per apply with the same argument.
     */
    public final Function1 transform;

    public ConvertingFunction(final int kind, final Function1 transform) {
        this.kind = kind;
        this.transform = transform;
    }

    @Override
    public final Object apply(final Object p0) {
        final int kind = this.kind;
        final Function1 transform = this.transform;
        // Mapping: 0, 9 and 11 give Integer; 2, 3, 4, 8 and 10 give String; 1 Instant, 5 DateItem,
        // 6 EpgSettings, 7 PortalInfo, 12 List, 13 Uri, 14 Long, 15 Optional.
        switch (kind) {
            case 0: {
                Intrinsics2.checkNotNullParameter(transform, "$tmp0");
                return (Integer) transform.invoke(p0);
            }
            case 1: {
                Intrinsics2.checkNotNullParameter(transform, "$tmp0");
                return (Instant) transform.invoke(p0);
            }
            case 2: {
                Intrinsics2.checkNotNullParameter(transform, "$tmp0");
                return (String) transform.invoke(p0);
            }
            case 3: {
                Intrinsics2.checkNotNullParameter(transform, "$tmp0");
                return (String) transform.invoke(p0);
            }
            case 4: {
                Intrinsics2.checkNotNullParameter(transform, "$tmp0");
                return (String) transform.invoke(p0);
            }
            case 5: {
                Intrinsics2.checkNotNullParameter(transform, "$tmp0");
                return (DateItem) transform.invoke(p0);
            }
            case 6: {
                Intrinsics2.checkNotNullParameter(transform, "$tmp0");
                return (EpgSettings) transform.invoke(p0);
            }
            case 7: {
                Intrinsics2.checkNotNullParameter(transform, "$tmp0");
                return (PortalInfo) transform.invoke(p0);
            }
            case 8: {
                Intrinsics2.checkNotNullParameter(transform, "$tmp0");
                return (String) transform.invoke(p0);
            }
            case 9: {
                Intrinsics2.checkNotNullParameter(transform, "$tmp0");
                return (Integer) transform.invoke(p0);
            }
            // Cases 10 and 11 skip the explicit not-null check, so a null transform fails only
            // when invoke is called on it.
            case 10: {
                return (String) transform.invoke(p0);
            }
            case 11: {
                return (Integer) transform.invoke(p0);
            }
            case 12: {
                Intrinsics2.checkNotNullParameter(transform, "$tmp0");
                return (List) transform.invoke(p0);
            }
            case 13: {
                Intrinsics2.checkNotNullParameter(transform, "$tmp0");
                return (Uri) transform.invoke(p0);
            }
            case 14: {
                Intrinsics2.checkNotNullParameter(transform, "$tmp0");
                return (Long) transform.invoke(p0);
            }
            case 15: {
                Intrinsics2.checkNotNullParameter(transform, "$tmp0");
                return (Optional) transform.invoke(p0);
            }
            // Covers negative values and values above 15 too; for example kind 20 casts the result
            // to EpgSettings, the same as kind 6.
            default: {
                Intrinsics2.checkNotNullParameter(transform, "$tmp0");
                return (EpgSettings) transform.invoke(p0);
            }
        }
    }
}
