package unnamed;

import android.widget.Button;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.quatetia.core.ui.views.footer.FooterModern;
import com.quatetia.features.categories.views.CategoryListView;
import kotlin.coroutines.Continuation;

public abstract class BaseCategoryFragment extends BaseActivity {
    public static final int NO_SELECTION = 0;
    public androidx.activity.result.ActivityResultLauncher fileLauncher;
    public androidx.activity.result.ActivityResultLauncher permissionLauncher;

    public abstract Button getActionButton();

    public abstract PortalArgs2 getUiState();

    public abstract CategoryListView getCategoryList();

    public abstract CategoryRepository getPresenter();

    public abstract FooterModern getFooter();

    public abstract KeyMapper2 getKeyMapper();

    public abstract void setLoading(boolean z);

    public abstract void showDialog(Category category);

    public abstract Object handleState(Continuation coroutineContinuation);

    /**
     * Both launchers stay null until this runs, so anything launching through them depends on it
     * being called first.
     */
    public final void registerLaunchers() {
        this.fileLauncher = registerForResult(
                new LauncherCallback(this, 0),
                new ActivityResultContract2()
        );
        this.permissionLauncher = registerForResult(
                new LauncherCallback(this, 1),
                new DeleteCategoryContract()
        );
    }

    public final void setupCategoryList() {
        CategoryListView categoryList = getCategoryList();
        KeyMapper2 keyMapper = getKeyMapper();
        // Calling getClass forces an immediate NullPointerException if getCategoryList returned
        // null.
        categoryList.getClass();
        Intrinsics2.checkNotNullParameter(keyMapper, "keyMapper");
        categoryList.setKeyMapper(keyMapper);
        // The initial selection is taken from the current UI state's categoryId.
        categoryList.setSelectedCategory(getUiState().categoryId);
        categoryList.setOnKeyListener(new ActivityKeyListener(this, 3));
        categoryList.setOnFocusChangeListener(new FocusChangeHandler(3, categoryList, this));
    }

    public final void setupFooter() {
        FooterModern footer = getFooter();
        // The footer is reset first so no earlier labels remain. Separators and the model
        // notification come after both labels are set, so they see the final state.
        footer.reset(false);
        footer.setRedRes(com.softbox.iptv.R.string.key_edit_name_label);
        footer.setBlueRes(com.softbox.iptv.R.string.key_delete_group_label);
        footer.updateSeparators();
        footer.notifyModelChanged();
    }

    public final void bindButtons() {
        getActionButton().setOnClickListener(new ClickListener(this, 12));
        getActionButton().setOnFocusChangeListener(new FocusChangeRouter(this, 8));
    }

    public final void observeState() {
        LifecycleCoroutineScopeImpl coroutineScope = lt0.lifecycleScope(this);
        IoDispatcher ioDispatcher = kv2.ioDispatcher;
        // The coroutine is launched in this component's lifecycle scope and ends when that scope
        // is cancelled.
        CoroutineUtils.launch(coroutineScope, DefaultDispatcher2.dispatcher, null, new FocusUpdater(this, null), 2);
    }
}
