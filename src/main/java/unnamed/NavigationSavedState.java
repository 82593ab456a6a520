package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.navigation.fragment.NavHostFragment;

import com.quatetia.features.menu.ui.FragmentMainMenu;

import java.util.LinkedHashMap;

public final class NavigationSavedState {

	public static final NavigationSavedState INSTANCE = new NavigationSavedState();

	/**
	 * Reads key str from the saved state of the current back stack entry, falling back to obj when
	 * there is no entry, no store, or a null value.
	 */
	public static Object getSavedStateValue(BaseFragment baseFragment, String str, Integer obj) {
		Dialog dialog;
		Window window;
		View decorView;
		NullChecks.checkNotNullParameter(baseFragment, "fragment");
		int i = NavHostFragment.D0;
		u17 navController = null;
		// Walk up the fragment hierarchy looking for the hosting NavHostFragment
		for (BaseFragment baseFragment2 = baseFragment; baseFragment2 != null; baseFragment2 = baseFragment2.parentFragment) {
			if (baseFragment2 instanceof NavHostFragment) {
				navController = ((NavHostFragment) baseFragment2).h0();
				break;
			}
			BaseFragment primaryNavigationFragment = baseFragment2.getParentFragmentManager().primaryNavigationFragment;
			if (primaryNavigationFragment instanceof NavHostFragment) {
				navController = ((NavHostFragment) primaryNavigationFragment).h0();
				break;
			}
		}
		// Without a host, use the fragment's view, or a dialog fragment's window decor view when
		// there is no view.
		if (navController == null) {
			View view2 = baseFragment.view;
			if (view2 != null) {
				navController = FlowNavUtils.findNavControllerFromView(view2);
			} else {
				ft2 dialogFragment = baseFragment instanceof ft2 ? (ft2) baseFragment : null;
				if (dialogFragment == null || (dialog = dialogFragment.K0) == null || (window = dialog.getWindow()) == null) {
					decorView = null;
				} else {
					decorView = window.getDecorView();
				}
				if (decorView != null) {
					navController = FlowNavUtils.findNavControllerFromView(decorView);
				} else {
					// Reached only when no host, no view and no dialog window were found.
					throw new IllegalStateException(CommonUtils.format("Fragment ", baseFragment, " does not have a NavController set"));
				}
			}
		}
		b17 navBackStackEntry = (b17) navController.g.L();
		StateHandleStore stateHandleStore = null;
		if (navBackStackEntry != null) {
			stateHandleStore = (StateHandleStore) navBackStackEntry.L.getValue();
		}
		// A stored null cannot be told apart from a missing key; both return obj.
		Object result = null;
		if (stateHandleStore != null) {
			LinkedHashMap values = stateHandleStore.mValues;
			try {
				result = values.get(str);
			} catch (ClassCastException e) {
				values.remove(str);
				CommonUtils.discard(stateHandleStore.mLiveDatas.remove(str));
				stateHandleStore.mSavingLiveDatas.remove(str);
			}
		}
		if (result != null) {
			return result;
		}
		Log2.logger.getClass();
		return obj;
	}

	/**
	 * Prepares and commits the state, then stores the focused view id as "focused_id" on the
	 * current entry, or 0 if nothing has focus.
	 */
	public static void saveFocusState(Activity activity, NavigationState navigationState) {
		Logger4 logger4 = Log2.logger;
		navigationState.prepare();
		navigationState.commit();
		logger4.getClass();
		View currentFocus = activity.getCurrentFocus();
		int id = 0;
		if (currentFocus != null) {
			id = currentFocus.getId();
		}
		u17 findNavController = FlowNavUtils.findNavController(activity);
		Object obj = null;
		b17 navBackStackEntry = (b17) findNavController.g.L();
		if (navBackStackEntry != null) {
			obj = navBackStackEntry.L.getValue();
		}
		StateHandleStore savedStateHandle = (StateHandleStore) obj;
		if (savedStateHandle != null) {
			// This is stored before the last controller call, so it lands on the entry that is
			// current at this moment.
			savedStateHandle.setValue(id, "focused_id");
		}
		FlowNavUtils.findNavController(activity).i(navigationState);
	}

	/**
	 * componentSpec must be an AppEntry or the cast throws. The page extras are added only when i
	 * is nonzero.
	 */
	public static void launchComponent(FragmentMainMenu fragmentMainMenu, Tagged2 componentSpec, int i) {
		NullChecks.checkNotNullParameter(fragmentMainMenu, "fragment");
		// Arguments are replaced with an empty Bundle before launching.
		fragmentMainMenu.setArguments(new Bundle());
		Intent intent = new Intent("android.intent.action.MAIN");
		AppEntry appEntry = (AppEntry) componentSpec;
		intent.setComponent(new ComponentName(appEntry.packageName, appEntry.className));
		intent.addFlags(805306368);
		if (i != 0) {
			intent.putExtra("page", i);
			intent.putExtra("force-page", true);
		}
		fragmentMainMenu.startActivity(intent);
		// The hosting activity finishes right after the launch.
		fragmentMainMenu.requireActivity().finish();
	}
}
