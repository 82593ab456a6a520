/*
 * Abstract base for a category screen: subclasses supply the category list, action button, footer,
 * UI state and presenter, and this class wires them together. registerLaunchers sets up two result
 * launchers: a finished name edit reloads through observeState, and a confirmed delete goes to
 * CategoryScreenLoader.delete. setupCategoryList, setupFooter and bindButtons configure the views.
 * The list and button focus listeners both feed refreshFocusState, which sets the loading state
 * from their focus.
 */
package unnamed;

import android.widget.Button;

import androidx.lifecycle.LifecycleOwnerKt;

import com.quatetia.core.ui.views.footer.FooterModern;
import com.quatetia.features.categories.views.CategoryListView;
import kotlin.coroutines.Continuation;

public abstract class BaseCategoryFragment extends BaseActivity {
    public static final int NO_SELECTION = 0;
    /**
     * Both launchers are null until registerLaunchers runs, so launching before that call has
     * nothing to use.
     */
    public androidx.activity.result.ActivityResultLauncher createCategoryLauncher;
    public androidx.activity.result.ActivityResultLauncher deleteCategoryLauncher;
    /**
     * Injected mapper, read through getKeyMapper and handed to the category list in
     * setupCategoryList.
     */
    @javax.inject.Inject
    public KeyMapper2 keyMapper;

    public abstract Button getActionButton();

    public abstract PortalArgs2 getUiState();

    public abstract CategoryListView getCategoryList();

    public abstract CategoryRepository getPresenter();

    public abstract FooterModern getFooter();

    public KeyMapper2 getKeyMapper() {
        return keyMapper;
    }

    public abstract void setLoading(boolean z);

    public abstract void showDialog(Category category);

    public final void registerLaunchers() {
        // Any result from the name-edit contract, whatever its value, reloads the categories
        // through observeState.
        this.createCategoryLauncher = registerForResult(
                result -> observeState(),
                new EditCategoryNameContract()
        );
        // A confirmed delete (the dialog's ResultId) deletes the category, then the list shows again.
        this.deleteCategoryLauncher = registerForResult(
                result -> {
                    // A null result means nothing was confirmed, so no delete runs.
                    if (result != null) {
                        CategoryScreenLoader.delete(this, LifecycleOwnerKt.getLifecycleScope(this), (ResultId) result);
                    }
                },
                new DeleteCategoryContract()
        );
    }

    public final void setupCategoryList() {
        CategoryListView categoryList = getCategoryList();
        KeyMapper2 keyMapper = getKeyMapper();
        categoryList.getClass();
        // Null check on the injected mapper before the list receives it.
        Intrinsics2.checkNotNullParameter(keyMapper, "keyMapper");
        categoryList.setKeyMapper(keyMapper);
        // Preselects the category held in the current UI state.
        categoryList.setSelectedCategory(getUiState().categoryId);
        categoryList.setOnKeyListener(new ActivityKeyListener(this, 3));
        // On every focus gain or loss the list refreshes its layout and the loading state is
        // recomputed, so it follows focus as it moves between the list and the action button.
        categoryList.setOnFocusChangeListener((view, hasFocus) -> {
            categoryList.refreshLayout();
            refreshFocusState();
        });
    }

    public final void setupFooter() {
        FooterModern footer = getFooter();
        // The footer is reset before the red and blue key labels are set, so earlier hints do not
        // stay.
        footer.reset(false);
        footer.setRedRes(com.softbox.iptv.R.string.key_edit_name_label);
        footer.setBlueRes(com.softbox.iptv.R.string.key_delete_group_label);
        // Separators and the model notification come after both labels are set, so they reflect
        // the new labels.
        footer.updateSeparators();
        footer.notifyModelChanged();
    }

    public final void bindButtons() {
        getActionButton().setOnClickListener(new ClickListener(this, 12));
        // Same focus hook as the list, so focus moving onto or off the button also updates the
        // loading state.
        getActionButton().setOnFocusChangeListener((view, hasFocus) -> refreshFocusState());
    }

    public final void observeState() {
        // The coroutine is launched in this component's lifecycle scope and ends when that scope
        // is cancelled: it shows the portal's categories (again after each change), then the focus state.
        CategoryScreenLoader.load(this, LifecycleOwnerKt.getLifecycleScope(this));
    }

    /** The loading state shows while the category list or the action button has focus. */
    public final void refreshFocusState() {
        setLoading(getCategoryList().isFocused() || getActionButton().isFocused());
    }
}
