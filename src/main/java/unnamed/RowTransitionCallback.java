/*
 * Hooks into the view-holder lifecycle of a CategoryPresenter's rows. New item views become
 * transition groups and are handed to the presenter's transition helper when one exists. Detached
 * views are left activated. A click listener is attached on bind and cleared on recycle, both only
 * when the presenter has a click listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class RowTransitionCallback extends DataSourceAdapter {

    public final CategoryPresenter owner;

    public RowTransitionCallback(CategoryPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onViewDetached(RowViewHolder holder) {
        holder.itemView.setActivated(true);
    }

    @Override
    public final void onBind(RowViewHolder holder) {
        if (owner.clickListener != null) {
            // Guarded by the same check as onHolderRecycled, so holders without a listener are
            // never touched.
            holder.binding.view.setOnClickListener(new SwitchClickListener(3, this, holder));
        }
    }

    @Override
    public final void onHolderCreated(RowViewHolder holder) {
        View view = holder.itemView;
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setTransitionGroup(true);
        }
        TransitionHelper transitionHelper = owner.transitionHelper;
        if (transitionHelper != null) {
            transitionHelper.onViewCreated(view);
        }
    }

    @Override
    public final void onHolderRecycled(RowViewHolder holder) {
        if (owner.clickListener != null) {
            holder.binding.view.setOnClickListener(null);
        }
    }
}
