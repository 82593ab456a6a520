/*
 * Implements an action mode whose title, subtitle and custom view are kept on an
 * ActionBarContextView, while menu events and lifecycle events go to an ActionModeCallback. The
 * constructor builds a MenuModel on the context view's context and registers this object as the
 * menu's callback, so clicks and menu changes come back here and are passed on to the callback.
 * The finished flag guards finish, so after the first call a later call does nothing until the
 * flag is reset.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuCallback {
    public final ActionBarContextView contextView;
    public final ActionModeCallback callback;
    /**
     * Holds only a weak reference, so this mode does not keep the custom view alive; null when no
     * view is set.
     */
    public WeakReference viewRef;
    public boolean finished;
    public final MenuModel menu;
    public final Context context;

    public ActionModeImpl(final Context context, final ActionBarContextView contextView, final ActionModeCallback callback) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        MenuModel menu = new MenuModel(contextView.getContext());
        menu.defaultShowAsAction = 1;
        this.menu = menu;
        // Registering this as the menu callback routes item clicks and menu changes through the
        // MenuCallback methods below.
        this.menu.callback = this;
    }

    @Override
    public final void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroy(this);
    }

    @Override
    public final View getCustomView() {
        // Returns null both when no view was set and when the weakly held view has already been
        // collected.
        final WeakReference viewRef = this.viewRef;
        View view;
        if (viewRef != null) {
            view = (View) viewRef.get();
        } else {
            view = null;
        }
        return view;
    }

    @Override
    public final boolean onActionItemClicked(final MenuModel menu, final MenuItem menuItem) {
        // Passes the click straight to the callback along with this mode; the menu argument is not
        // forwarded.
        return this.callback.onItemClicked(this, menuItem);
    }

    @Override
    public final MenuModel getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Builds a new inflater on each call, bound to the context view's context rather than the
        // context given to the constructor.
        return new CompatMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        // Invalidating reruns onPrepare on the callback with the same menu instance, so the
        // callback can rebuild items in place.
        this.callback.onPrepare(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.mTitleOptional;
    }

    @Override
    public final void setCustomView(final View customView) {
        // The view is handed to the context view first, and this mode then keeps only a weak
        // reference to it; passing null clears both.
        this.contextView.setCustomView(customView);
        WeakReference<View> viewRef;
        if (customView != null) {
            viewRef = new WeakReference<View>(customView);
        } else {
            viewRef = null;
        }
        this.viewRef = viewRef;
    }

    @Override
    public final void setSubtitleRes(final int resId) {
        // Resolves the string through the constructor's context, then goes through setSubtitle so
        // both entry points update the view the same way.
        this.setSubtitle(this.context.getString(resId));
    }

    @Override
    public final void setSubtitle(final CharSequence subtitle) {
        this.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitleRes(final int resId) {
        this.setTitle(this.context.getString(resId));
    }

    @Override
    public final void setTitle(final CharSequence title) {
        this.contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptional(final boolean titleOptional) {
        // The hint is stored on the base class and also pushed to the view, but isTitleOptional
        // reads the view's flag, not this hint.
        this.titleOptionalHint = titleOptional;
        this.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final void onMenuChanged(final MenuModel menu) {
        // The menu is prepared again first, and the overflow is shown only when the context view
        // already has a presenter; with a null presenter only the prepare step runs.
        this.invalidate();
        final ActionMenuHelper presenter = this.contextView.mActionMenuPresenter;
        if (presenter != null) {
            presenter.showOverflow();
        }
    }
}
