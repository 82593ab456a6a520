/*
 * A leanback fragment showing one vertical grid. onCreateView inflates the layout, installs the
 * title, builds the grid holder from the presenter, binds it to gridConfig and restores any
 * pending selection. setPresenter must have run by then, because the presenter is used there
 * without a null check. The presenter and the item-selected listener can be set in either order,
 * since each setter copies the listener onto the presenter once both exist. Entrance transitions
 * run on contentScene, which onCreateView creates over the grid dock.
 */
package unnamed;

import android.os.Bundle;
import android.transition.Scene;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.BrowseFrameLayout;

import com.softbox.iptv.R;

public class LeanbackVerticalGridFragment extends BaseLeanbackFragment {
    public PresenterHost gridConfig;
    public GridPresenterViewHolder viewHolder;
    public PlaybackBindingContract mainAdapter;
    public CategoryPresenter presenter;
    public SeriesMarker itemSelectedListener;
    /**
     * A value of -1 means nothing is selected; onCreateView applies any other value to the grid
     * once it exists.
     */
    public int selectedPosition = -1;
    public Scene contentScene;
    /**
     * This action is added to the state machine on resume, and on pause it is used in a transition
     * instead.
     */
    public final EntranceStartStateAction onStateChange = new EntranceStartStateAction(this, 1);
    public final SelectionChangeListener presenterListener = new SelectionChangeListener(this);
    /**
     * This listener is installed on the grid view in onCreateView.
     */
    public final CallbackHandler2 childLaidOutListener = new CallbackHandler2(this, 18);

    @Override
    public final void runTransition(Object obj) {
        // contentScene is assigned only in onCreateView, so a transition needs the view to have
        // been created.
        TransitionManager.go(this.contentScene, (Transition) obj);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewGroup viewGroup2 = (ViewGroup) layoutInflater.inflate(R.layout.lb_vertical_grid_fragment, viewGroup, false);
        installTitleView(layoutInflater, (ViewGroup) viewGroup2.findViewById(R.id.grid_frame));
        // The progress bar manager is pointed at the whole fragment root, not just the grid dock.
        progressBarManager.rootView = viewGroup2;
        ViewGroup viewGroup3 = (ViewGroup) viewGroup2.findViewById(R.id.browse_grid_dock);
        // A null presenter throws here, so setPresenter must come first.
        GridPresenterViewHolder newHolder = presenter.onCreateViewHolder(viewGroup3);
        viewHolder = newHolder;
        viewGroup3.addView(newHolder.view);
        this.viewHolder.gridView.setOnChildLaidOutListener(this.childLaidOutListener);
        // The scene covers the dock that holds the grid, and the entrance transition animates
        // inside it.
        this.contentScene = DrawableUtils.createScene(viewGroup3, new DeferredAction(this, 8));
        GridPresenterViewHolder holder = this.viewHolder;
        if (holder != null) {
            presenter.onBindViewHolder(holder, this.gridConfig);
            int i = this.selectedPosition;
            // Applies a selection that was made before the view existed.
            if (i != -1) {
                this.viewHolder.gridView.setSelectedPosition(i);
            }
        }
        return viewGroup2;
    }

    @Override
    public void L() {
        super.L();
        // After the base L runs, viewHolder is cleared and stays null until onCreateView runs
        // again.
        this.viewHolder = null;
    }

    @Override
    public final void T() {
        // After the base T runs, focus searches in the grid frame found under h0 are routed to the
        // title helper's listener.
        super.T();
        ((BrowseFrameLayout) this.h0.findViewById(R.id.grid_frame))
                .setOnFocusSearchListener((FocusSearchHandler) this.titleHelper.focusSearchListener);
    }

    @Override
    public final Transition createEntranceTransition() {
        return TransitionInflater.from(s()).inflateTransition(R.transition.lb_vertical_grid_entrance_transition);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.stateMachine.addState(this.onStateChange);
    }

    @Override
    public final void onPause() {
        super.onPause();
        stateMachine.getClass();
        // The same onStateChange action that onResume adds as a state is used here as a transition
        // between entrancePreparedState and createViewEvent.
        StateMachineHelper.addTransition(this.entrancePreparedState, this.onStateChange, this.createViewEvent);
    }

    public final void setPresenter(CategoryPresenter gridPresenter) {
        this.presenter = gridPresenter;
        // Whatever listener the caller set, the presenter reports selection changes to this
        // fragment.
        gridPresenter.selectionListener = this.presenterListener;
        SeriesMarker listener = this.itemSelectedListener;
        if (listener != null) {
            // A listener set before the presenter is carried over here.
            gridPresenter.itemSelectedListener = listener;
        }
    }

    public final void setItemSelectedListener(SeriesMarker onItemSelectedListener) {
        this.itemSelectedListener = onItemSelectedListener;
        CategoryPresenter gridPresenter = this.presenter;
        if (gridPresenter != null) {
            // Covers the other order, where the presenter already exists.
            gridPresenter.itemSelectedListener = onItemSelectedListener;
        }
    }

    // The title is shown only while no earlier item shares the selected item's row.
    public final void updateTitleVisibility() {
        // If there is no view at the selected position, for example while it is not laid out, the
        // title is left as it is.
        if (this.viewHolder.gridView.H(this.selectedPosition) == null) {
            return;
        }
        LeanbackGridView gridView = this.viewHolder.gridView;
        int position = this.selectedPosition;
        LeanbackLayoutManager layoutManager = gridView.layoutManager;
        ItemGrid grid = layoutManager.grid;
        boolean hasPreviousInRow = false;
        if (grid != null && position != -1) {
            int firstVisibleIndex = grid.firstVisibleIndex;
            if (firstVisibleIndex >= 0) {
                // A first visible index above 0 counts as an earlier item in the row, without
                // looking at rows.
                if (firstVisibleIndex > 0) {
                    hasPreviousInRow = true;
                } else {
                    int row = grid.getLocation(position).row;
                    // Scans laid-out children from last to first. If rows are position % 3,
                    // selecting 4 (row 1) finds child 1 in row 1 with 1 < 4, so the title is
                    // hidden. Selecting 1 finds no earlier item, so the title is shown.
                    for (int index = layoutManager.x() - 1; index >= 0; index--) {
                        int childPosition = LeanbackLayoutManager.positionOfView(layoutManager.w(index));
                        ItemLocation location = layoutManager.grid.getLocation(childPosition);
                        // A child whose position the grid does not locate gives a null location
                        // and is skipped.
                        if (location != null && location.row == row && childPosition < position) {
                            hasPreviousInRow = true;
                            break;
                        }
                    }
                }
            }
        }
        if (!hasPreviousInRow) {
            showTitle(true);
        } else {
            showTitle(false);
        }
    }
}
