/*
 * Static navigation helpers that share no state. One reads a value from the current back-stack
 * entry's saved state, with a fallback. One stores the focused view's id on the current entry
 * before navigating. One launches another app component from the main menu and closes it. A caller
 * can read the focused_id written by saveFocusState back through getSavedStateValue once that
 * entry is current again.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.softbox.iptv.R;

import com.quatetia.features.menu.ui.FragmentMainMenu;


public final class NavigationSavedState {

	public static final NavigationSavedState INSTANCE = new NavigationSavedState();

	public static Object getSavedStateValue(BaseFragment baseFragment, String str, Integer obj) {
		Intrinsics.checkNotNullParameter(baseFragment, "fragment");
		// The hosting NavHostFragment's controller, else the one set on the fragment's view or on a
		// dialog fragment's window.
		NavController navController = NavHostFragment.findNavController(baseFragment);
		// With no current entry, the handle stays null and the default is returned.
		NavBackStackEntry navBackStackEntry = navController.getCurrentBackStackEntry();
		SavedStateHandle stateHandleStore = null;
		if (navBackStackEntry != null) {
			stateHandleStore = navBackStackEntry.getSavedStateHandle();
		}
		Object result = null;
		if (stateHandleStore != null) {
			try {
				result = stateHandleStore.get(str);
			} catch (ClassCastException e) {
				// A stored value of the wrong type is removed, so later reads fall through to the
				// default.
				stateHandleStore.remove(str);
			}
		}
		// A stored null counts as missing: for a missing key with obj 5, the result is 5.
		if (result != null) {
			return result;
		}
		return obj;
	}

	public static void saveFocusState(Activity activity, NavDirections navigationState) {
		View currentFocus = activity.getCurrentFocus();
		// 0 means no view had focus. A focused view without an id gives View.NO_ID (-1), which is
		// stored as is.
		int id = 0;
		if (currentFocus != null) {
			id = currentFocus.getId();
		}
		// Throws if the activity has no view with id nav_host_fragment holding a NavController.
		NavController findNavController = Navigation.findNavController(activity, R.id.nav_host_fragment);
		NavBackStackEntry navBackStackEntry = findNavController.getCurrentBackStackEntry();
		if (navBackStackEntry != null) {
			// Written on the entry being left, before navigate makes the destination current.
			navBackStackEntry.getSavedStateHandle().set("focused_id", id);
		}
		findNavController.navigate(navigationState);
	}

	/**
	 * componentSpec must be a TargetAppConfig or the cast throws. The page extras are added only when i
	 * is nonzero.
	 */
	public static void launchComponent(FragmentMainMenu fragmentMainMenu, AppConfiguration componentSpec, int i) {
		Intrinsics.checkNotNullParameter(fragmentMainMenu, "fragment");
		// Replaces the fragment's arguments with an empty Bundle before the launch.
		fragmentMainMenu.setArguments(new Bundle());
		Intent intent = new Intent("android.intent.action.MAIN");
		TargetAppConfig appEntry = (TargetAppConfig) componentSpec;
		intent.setComponent(new ComponentName(appEntry.getPackageName(), appEntry.getClassName()));
		intent.addFlags(805306368);
		if (i != 0) {
			intent.putExtra("page", i);
			intent.putExtra("force-page", true);
		}
		fragmentMainMenu.startActivity(intent);
		// Finishes the hosting activity right after starting the target, so the menu is not left
		// behind it.
		fragmentMainMenu.requireActivity().finish();
	}
}
