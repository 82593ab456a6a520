package unnamed;

import android.content.Context;
import android.content.Intent;

import com.quatetia.core.module.vod.activity.grid.VodGridActivity;

/**
 * The runtime checks that compiled Kotlin code calls, under the short names this code uses:
 * r a non-null parameter, q a non-null platform value, a equality, t0 a lateinit read before it
 * was set, A an int comparison, J and s0 the failure value of a Result and its rethrow; and f0,
 * the first commit's VOD grid opener.
 */
public final class ry {
    private ry() {
    }

    /** Opens the VOD grid of a category type (2 movies, 3 series); mask is the default-argument mask. */
    public static void f0(Context context, int categoryType, int mask) {
        context.startActivity(new Intent(context, VodGridActivity.class).putExtra("category_type", categoryType));
    }

    public static void r(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void q(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void t0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int A(int first, int second) {
        return Integer.compare(first, second);
    }

    /** The value a failed Result holds: resuming a continuation with it makes the call throw. */
    public static Object J(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Throws the exception of a failed Result; does nothing for a successful one. */
    public static void s0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
