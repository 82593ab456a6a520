package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.WeakHashMap;

public abstract class LifecycleActivity extends Activity implements androidx.lifecycle.LifecycleOwner, tq5 {

	public final hz5 lifecycleRegistry;

	public LifecycleActivity() {
		super();
		lifecycleRegistry = new hz5(this);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent keyEvent) {
		if (getWindow().getDecorView() != null) {
			// only loads wdb's static state; the value is unused
			WeakHashMap viewMap = wdb.a;
		}
		return e(keyEvent);
	}

	/**
	 * Calls the Activity dispatch directly, skipping any subclass override of dispatchKeyEvent.
	 */
	public final boolean e(KeyEvent keyEvent) {
		return super.dispatchKeyEvent(keyEvent);
	}

	@Override
	public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
		if (getWindow().getDecorView() != null) {
			// only loads wdb's static state; the value is unused
			WeakHashMap viewMap = wdb.a;
		}
		return super.dispatchKeyShortcutEvent(keyEvent);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// only loads cv8's static state; the value is unused
		int unused = cv8.d;
		// Runs after super.onCreate, so the activity is already created.
		lo4.t(this);
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		// The registry is marked CREATED before the framework saves instance state.
		sy5 state = sy5.CREATED;
		hz5 registry = lifecycleRegistry;
		registry.e("markState");
		registry.h(state);
		super.onSaveInstanceState(bundle);
	}
}
