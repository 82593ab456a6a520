package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.softbox.iptv.R;

// Focus handling for the browse screen: picks the next focus target and routes
// focus requests between the title view, the headers and the main fragment.
public final class BrowseFocusHandler implements ChildFocusListener, FocusSearchListener {

	public final BrowseScreenFragment owner;

	public BrowseFocusHandler(BrowseScreenFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public boolean onRequestChildFocus(final int direction, final Rect previouslyFocusedRect) {
		final BrowseScreenFragment owner = this.owner;

		if (owner.getChildManager().destroyed) {
			// The child fragments are gone; report the request as handled.
			return true;
		}

		// If headers are shown, request on the headers fragment first.
		if (owner.canShowHeaders && owner.showingHeaders) {
			final BaseFragment fragment = owner.headersFragment;

			if (fragment != null) {
				final View view = fragment.view;

				if (view != null && view.requestFocus(direction, previouslyFocusedRect)) {
					return true;
				}
			}
		}
		// Then request on the main fragment.
		final BaseFragment fragment = owner.mainFragment;

		if (fragment != null) {
			final View view = fragment.view;

			if (view != null && view.requestFocus(direction, previouslyFocusedRect)) {
				return true;
			}
		}
		if (owner.titleView != null) {
			return owner.titleView.requestFocus(direction, previouslyFocusedRect);
		}
		return false;
	}

	@Override
	public void onChildFocusChanged(final View focused, final View child) {
		final BrowseScreenFragment owner = this.owner;

		if (owner.getChildManager().destroyed) {
			return;
		}

		// Changes are ignored while a headers transition runs. Focus landing in the container dock
		// hides shown headers, and focus landing in the headers dock shows hidden ones.
		if (owner.canShowHeaders && owner.headersTransition == null) {
			final int id = focused.getId();

			if (id == R.id.browse_container_dock && owner.showingHeaders) {
				owner.startHeadersTransition(false);
			}
			else if (id == R.id.browse_headers_dock && !owner.showingHeaders) {
				owner.startHeadersTransition(true);
			}
		}
	}

	@Override
	public View onFocusSearch(final View focused, final int direction) {
		final BrowseScreenFragment owner = this.owner;

		// While the headers transition runs, focus stays where it is.
		if (owner.canShowHeaders && owner.headersTransition != null) {
			return focused;
		}

		// Moving up goes to the title view.
		if (owner.titleView != null && focused != owner.titleView && direction == View.FOCUS_UP) {
			return owner.titleView;
		}

		// Moving down from the title view enters the headers or the main fragment.
		if (owner.titleView != null && owner.titleView.hasFocus()
				&& direction == View.FOCUS_DOWN) {
			if (owner.canShowHeaders && owner.showingHeaders) {
				return owner.headersFragment.gridView;
			}
			else {
				return owner.mainFragment.view;
			}
		}

		// Layout direction 1 is right-to-left, so toLeft and toRight swap there.
		final boolean isRTL = (ViewDirection.getLayoutDirection(focused) == 1);
		final int toLeft = isRTL ? View.FOCUS_RIGHT : View.FOCUS_LEFT;
		final int toRight = isRTL ? View.FOCUS_LEFT : View.FOCUS_RIGHT;

		// Focus moves toward the headers only when nothing scrolls, the headers are hidden and
		// there is at least one row. Otherwise focus stays put.
		if (owner.canShowHeaders && direction == toLeft) {
			// 0 is the idle scroll state
			boolean isScrolling = owner.headersFragment.gridView.getScrollState() != 0;
			isScrolling = isScrolling || owner.mainFragmentAdapter.isScrolling();

			if (!isScrolling && !owner.showingHeaders
					&& owner.rowsAdapter != null && owner.rowsAdapter.size() != 0) {
				return owner.headersFragment.gridView;
			}
			return focused;
		}
		else if (direction == toRight) {
			boolean isScrolling = owner.headersFragment.gridView.getScrollState() != 0;
			isScrolling = isScrolling || owner.mainFragmentAdapter.isScrolling();

			if (isScrolling) {
				return focused;
			}
			else if (owner.mainFragment != null && owner.mainFragment.view != null) {
				return owner.mainFragment.view;
			}
			else {
				return focused;
			}
		}
		// Moving down inside the shown headers keeps the focus.
		else if (direction == View.FOCUS_DOWN && owner.showingHeaders) {
			return focused;
		}

		// Null means this handler picks no target.
		return null;
	}
}
