/*
 * Named action, tagged SET_ENTRANCE_START_STATE, that puts a browse fragment or a grid fragment
 * back into its entrance start state when reset runs. The mode decides which of the two it is.
 */
package unnamed;

public final class EntranceStartStateAction extends TemplateNode {
    public final LeanbackFragment target;

    public EntranceStartStateAction(LeanbackFragment target, int mode) {
        super("SET_ENTRANCE_START_STATE");
        this.mode = mode;
        this.target = target;
    }

    public final int mode;

    @Override
    public final void reset() {
        // Mode 0 needs a BrowseScreen target and hides its headers and search orb. Any other mode
        // needs a LeanbackVerticalGridFragment and hides the grid's children, since 4 is
        // View.INVISIBLE. A target of the other type throws ClassCastException.
        switch (this.mode) {
            case 0:
                BrowseScreen browseScreen = (BrowseScreen) this.target;
                browseScreen.setHeadersShown(false);
                browseScreen.setSearchOrbShown(false);
                break;
            default:
                LeanbackVerticalGridFragment leanbackVerticalGridFragment = (LeanbackVerticalGridFragment) this.target;
                CategoryPresenter categoryPresenter = leanbackVerticalGridFragment.presenter;
                GridViewHolder viewHolder = leanbackVerticalGridFragment.viewHolder;
                categoryPresenter.getClass();
                viewHolder.gridView.setChildrenVisibility(4);
                break;
        }
    }
}
