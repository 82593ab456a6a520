/*
 * A one-argument function that turns a Locale into a menu label by passing it, together with the
 * context captured at construction, to the shared MenuLabelFormatter.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class LocaleContextLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	final Context context;

	public LocaleContextLambda(Context context2) {
		super(1);
		this.context = context2;
	}

	public final Object invoke(Object obj) {
		Locale locale = (Locale) obj;
		// A null locale throws before any formatting happens.
		Intrinsics2.checkNotNullParameter(locale, "it");
		return MenuLabelFormatter.instance.localeLabel(this.context, locale);
	}
}
