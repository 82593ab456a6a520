/*
 * One-argument callback that ignores its argument and passes the stored outer qgb,
 * ViewTreeObserver and pre-draw listener to qgb.d, returning Unit.
 */
package unnamed;

import android.view.ViewTreeObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreDrawListenerRemover extends LambdaBase implements Function1 {

	final qgb outer;
	final ViewTreeObserver viewTreeObserver;
	final pgb preDrawListener;

	public PreDrawListenerRemover(qgb outer, ViewTreeObserver viewTreeObserver, pgb preDrawListener) {
		super(1);
		this.outer = outer;
		this.viewTreeObserver = viewTreeObserver;
		this.preDrawListener = preDrawListener;
	}

	@Override
	public final Object invoke(Object p1) {
		qgb.d(outer, viewTreeObserver, preDrawListener);
		return Unit.INSTANCE;
	}
}
