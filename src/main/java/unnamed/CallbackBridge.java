/*
 * Delivers activity results to several different screens from one class: the id given at
 * construction picks both the type the stored target is cast to and the branch that runs.
 * onActivityResult handles most results inline. It hands category, sort and Uri results to
 * handleCategoryResult, handleSortResult or handleUriResult, which switch on the same id again to
 * reach the right screen. getFunctionDelegate describes the matching handler as a function
 * reference, and equals and hashCode are built only from that reference. Ids 0 to 13 each have
 * their own branch; any other id takes the EpgFragment branch of onActivityResult and
 * getFunctionDelegate.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.valneza.launcher.fragments.LauncherHeaderFragment;
import com.valneza.launcher.settings.SettingsActivity;
import com.valneza.launcher.settings.SettingsContract;
import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;
import com.quatetia.core.activities.settings.m3u.AddM3uPlaylistActivity;
import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity;
import com.quatetia.core.module.vod.activity.episodes.list.ModernEpisodeList;
import com.quatetia.core.module.vod.activity.grid.VodGridActivity;
import com.quatetia.core.module.vod.activity.grid.VodGridFragment;
import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity;
import com.quatetia.core.module.vod.activity.search.SearchActivity;
import com.quatetia.features.backups.ui.BackupActivity;
import com.quatetia.features.backups.ui.FragmentBackupSelectStorage;
import com.quatetia.features.categories.livetv.manage.ManageLiveTvCategoriesActivity;
import com.quatetia.features.livetv.favorites.OrganizeFavoritesActivity;

import java.io.File;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Result callback that forwards a value to a method of its target, chosen by {@link #id}.
 */
public final class CallbackBridge implements ActivityResultCallback, FunctionAdapter {
    /**
     * Selects the branch in every switch below; nothing checks its range, so an id below 0 or
     * above 13 behaves like the EpgFragment case.
     */
    public final int id;
    /**
     * The screen that receives results; each branch casts it to the type its id expects, so a
     * target of the wrong type fails with ClassCastException the first time that branch runs.
     */
    public final Object collectionsList;

    /**
     * Stores the pair without validation; the target must match the type its id expects, for
     * example id 3 with an AddM3uPlaylistActivity or id 10 with a BackupActivity.
     */
    public CallbackBridge(Object collectionsList, int id) {
        this.id = id;
        this.collectionsList = collectionsList;
    }

    /** Reference to the target method, used for equality and hashing. */
    @Override
    public final Function getFunctionDelegate() {
        // Each call builds a new ProxyFunctionReference holding the target, its class, the
        // handler's method name and that method's JVM descriptor; equals and hashCode work from
        // this reference, not from the bridge's own fields.
        switch (this.id) {
            case 0: {
                return new ProxyFunctionReference(1, (LauncherHeaderFragment) this.collectionsList, LauncherHeaderFragment.class, "onSettingsResult", "onSettingsResult(Lcom/valneza/launcher/settings/SettingsContract$Output;)V");
            }
            case 1: {
                return new ProxyFunctionReference(1, (SettingsActivity) this.collectionsList, SettingsActivity.class, "onBackgroundImageSelected", "onBackgroundImageSelected(Landroid/net/Uri;)V");
            }
            case 2: {
                return new ProxyFunctionReference(1, (ConnectionGridActivity) this.collectionsList, ConnectionGridActivity.class, "updatePortalLockedState", "updatePortalLockedState(Lcom/quatetia/core/ui/activities/portals/PortalLockingResult;)V");
            }
            case 3: {
                return new ProxyFunctionReference(1, (AddM3uPlaylistActivity) this.collectionsList, AddM3uPlaylistActivity.class, "onM3uFileSelected", "onM3uFileSelected(Lcom/quatetia/core/activities/settings/m3u/select/SelectM3uResult;)V");
            }
            case 4: {
                return new ProxyFunctionReference(1, (SeasonInfoActivity) this.collectionsList, SeasonInfoActivity.class, "onToggleFavoriteResult", "onToggleFavoriteResult(Lcom/quatetia/features/categories/core/AddItemToCategoryContract$Result;)V");
            }
            case 5: {
                return new ProxyFunctionReference(1, (VodGridActivity) this.collectionsList, VodGridActivity.class, "onCategoryRenamed", "onCategoryRenamed(Lcom/quatetia/features/categories/core/AddCategoryActivityContract$Result;)V");
            }
            case 6: {
                return new ProxyFunctionReference(1, (VodGridFragment) this.collectionsList, VodGridFragment.class, "onToggleFavoriteResult", "onToggleFavoriteResult(Lcom/quatetia/features/categories/core/AddItemToCategoryContract$Result;)V");
            }
            case 7: {
                return new ProxyFunctionReference(1, (ActorListFragment) this.collectionsList, ActorListFragment.class, "onSearchResult", "onSearchResult(Lcom/quatetia/features/search/core/MovieResult;)V");
            }
            case 8: {
                return new ProxyFunctionReference(1, (MoviePlaybackActivity) this.collectionsList, MoviePlaybackActivity.class, "onFavoriteStatusChanged", "onFavoriteStatusChanged(Lcom/quatetia/features/categories/core/AddItemToCategoryContract$Result;)V");
            }
            case 9: {
                return new ProxyFunctionReference(1, (SearchActivity) this.collectionsList, SearchActivity.class, "onAddItemToCategoryResult", "onAddItemToCategoryResult(Lcom/quatetia/features/categories/core/AddItemToCategoryContract$Result;)V");
            }
            case 10: {
                return new ProxyFunctionReference(1, (BackupActivity) this.collectionsList, BackupActivity.class, "onReceivedBackupOptions", "onReceivedBackupOptions(Lcom/quatetia/features/backups/ui/BackupOptions;)V");
            }
            case 11: {
                return new ProxyFunctionReference(1, (FragmentBackupSelectStorage) this.collectionsList, FragmentBackupSelectStorage.class, "openRestoreBackupProgressBar", "openRestoreBackupProgressBar(Landroid/net/Uri;)V");
            }
            case 12: {
                return new ProxyFunctionReference(1, (ManageLiveTvCategoriesActivity) this.collectionsList, ManageLiveTvCategoriesActivity.class, "onChangeSortOptionResult", "onChangeSortOptionResult(Lcom/quatetia/core/ui/activities/sorting/SortResult;)V");
            }
            case 13: {
                return new ProxyFunctionReference(1, (OrganizeFavoritesActivity) this.collectionsList, OrganizeFavoritesActivity.class, "onListSorted", "onListSorted(Lcom/quatetia/core/ui/activities/sorting/SortResult;)V");
            }
            // Reached by id 14 and by any id outside 0 to 13.
            default: {
                return new ProxyFunctionReference(1, (EpgFragment) this.collectionsList, EpgFragment.class, "onPvrChangedOrCancelled", "onPvrChangedOrCancelled(Lcom/quatetia/core/pvr/activities/dialogs/ChangeOrCancelPvrResult;)V");
            }
        }
    }

    /**
     * Receives the value produced by the launched contract; a value of the wrong type fails at the
     * cast. Every branch tests for null before acting except case 2, which passes the value to
     * Intrinsics2.checkNotNullParameter instead.
     */
    @Override
    public final void onActivityResult(Object value) {
        // The target is read once here; each case casts it to its own screen type.
        Object target = this.collectionsList;
        switch (this.id) {
            case 0: {
                SettingsContract.Output output = (SettingsContract.Output) value;
                Fragment fragment = (LauncherHeaderFragment) target;
                // A null output is only logged, and focus is left where it is.
                if (output == null) {
                    Log2.logger.log("Result not set");
                } else {
                    // output.viewId is looked up in the host activity; requireActivity throws
                    // IllegalStateException when the fragment is not attached, and an id with no
                    // matching view is skipped.
                    View view = fragment.requireActivity().findViewById(output.viewId);
                    if (view != null) {
                        view.requestFocus();
                    }
                }
                return;
            }
            case 1:
                handleUriResult((Uri) value);
                return;
            case 2: {
                PortalLockingResult result = (PortalLockingResult) value;
                Intrinsics2.checkNotNullParameter(result, "p0");
                ConnectionGridActivity activity = (ConnectionGridActivity) target;
                int index = result.index;
                // An index of -1 or lower skips the update; a non-negative index can still yield
                // null from getItemAt, which is also skipped.
                if (index > -1) {
                    LineModel line = activity.getItemAt(index);
                    if (line != null) {
                        // Copy of the line with the locked state toggled
                        boolean locked = !line.locked;
                        long lineId = line.id;
                        boolean active = line.active;
                        String note = line.macAddress;
                        String name = line.name;
                        Intrinsics2.checkNotNullParameter(name, "name");
                        String url = line.url;
                        Intrinsics2.checkNotNullParameter(url, "url");
                        String expirationDate = line.expirationDate;
                        Intrinsics2.checkNotNullParameter(expirationDate, "expirationDate");
                        ConnectionSection type = line.type;
                        Intrinsics2.checkNotNullParameter(type, "type");
                        // The locals are passed in constructor order: id, name, url,
                        // expirationDate, active, macAddress as the note, type, and finally the
                        // toggled locked flag.
                        LineModel updated = new LineModel(lineId, name, url, expirationDate, active, note, type, locked);
                        // The current section is reloaded first; only the footer receives the
                        // toggled copy.
                        activity.loadConnectionsFor(activity.getCurrentSection());
                        activity.updateFooter(updated);
                    }
                }
                return;
            }
            case 3: {
                SelectM3uResult selection = (SelectM3uResult) value;
                AddM3uPlaylistActivity activity = (AddM3uPlaylistActivity) target;
                // A null selection leaves both inputs unchanged.
                if (selection != null) {
                    String path = selection.path;
                    File file = new File(path);
                    ActivityAddM3uPlaylistBinding binding = activity.binding;
                    // binding must already be set when a result arrives; if it is not, the helper
                    // is called, and the throw null ends the branch in case the helper returns.
                    if (binding == null) {
                        Intrinsics2.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String fileUrl = StringConcat.concat("file://", path);
                    binding.primaryInput.setText(fileUrl);
                    // binding is read again from the activity and gets the same initialisation
                    // check.
                    ActivityAddM3uPlaylistBinding nameBinding = activity.binding;
                    if (nameBinding == null) {
                        Intrinsics2.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    nameBinding.secondaryInput.setText(file.getName());
                }
                return;
            }
            // Ids 4, 6, 8 and 9 all deliver an AddItemToCategoryResult and share
            // handleCategoryResult.
            case 4:
                handleCategoryResult((AddItemToCategoryResult) value);
                return;
            case 5: {
                AddCategoryResult result = (AddCategoryResult) value;
                VodGridActivity activity = (VodGridActivity) target;
                if (result != null) {
                    // An unsuccessful result is replaced with null so the next check drops it;
                    // only successful results reach the fragment.
                    if (!result.success) {
                        result = null;
                    }
                    if (result != null) {
                        // getFragment can return null, and then the result is ignored.
                        VodGridFragment fragment = activity.getFragment();
                        if (fragment != null) {
                            // The job is tied to the fragment's view lifecycle scope, and
                            // getViewLifecycleOwner throws IllegalStateException when the fragment
                            // has no view; CategoryRenamedJob gets the fragment and
                            // result.category and runs on AppDispatchers.background.
                            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), AppDispatchers.background, null, new CategoryRenamedJob(fragment, result.category, null), 2);
                        }
                    }
                }
                return;
            }
            case 6:
                handleCategoryResult((AddItemToCategoryResult) value);
                return;
            case 7: {
                ParcelableResult result = (ParcelableResult) value;
                ActorListFragment fragment = (ActorListFragment) target;
                if (result != null) {
                    // movieRepository and vodUtils must be initialised before a result arrives, or
                    // the uninitialised-property helper is called.
                    MovieRepository repository = fragment.movieRepository;
                    if (repository == null) {
                        Intrinsics2.throwUninitializedPropertyAccessException("movieRepository");
                        throw null;
                    }
                    // The repository is cast to MovieRepositoryImpl for the lookup; an unknown
                    // result.movieId yields null and nothing is opened.
                    DbMovie movie = ((MovieRepositoryImpl) repository).findMovieById(result.movieId);
                    if (movie != null) {
                        VodUtilsImpl vodUtils = fragment.vodUtils;
                        if (vodUtils == null) {
                            Intrinsics2.throwUninitializedPropertyAccessException("vodUtils");
                            throw null;
                        }
                        Context context = fragment.requireContext();
                        // The found movie is wrapped in a MovieDataWrapper inside a
                        // MovieInfoWrapper before openMovie is called with the fragment's context.
                        MovieInfoWrapper item = new MovieInfoWrapper(new MovieDataWrapper(movie, null));
                        ((VodUtilsImpl) vodUtils).openMovie(context, item, true);
                    }
                }
                return;
            }
            case 8:
                handleCategoryResult((AddItemToCategoryResult) value);
                return;
            case 9:
                handleCategoryResult((AddItemToCategoryResult) value);
                return;
            case 10: {
                BackupOptions options = (BackupOptions) value;
                BackupActivity activity = (BackupActivity) target;
                // A null options value leaves the helper untouched and does not navigate.
                if (options != null) {
                    BackupController helper = activity.backupHelper;
                    if (helper == null) {
                        Intrinsics2.throwUninitializedPropertyAccessException("backupHelper");
                        throw null;
                    }
                    // The options are stored on the helper before any navigation and stay stored
                    // even when the type is neither BACKUP nor RESTORE.
                    helper.backupOptions = options;
                    // BACKUP and RESTORE differ only in the action value and the direction class;
                    // in both, buildArguments runs before navigate, and the nav controller is
                    // found from the activity.
                    switch (options.getType()) {
                        case BACKUP: {
                            String action = BackupAction.BACKUP.getValue();
                            Intrinsics2.checkNotNullParameter(action, "action");
                            ToBackupStorageAction direction = new ToBackupStorageAction(action);
                            direction.buildArguments();
                            NavigationLookup.findNavController(activity).navigate(direction);
                            break;
                        }
                        case RESTORE: {
                            String action = BackupAction.RESTORE.getValue();
                            Intrinsics2.checkNotNullParameter(action, "action");
                            ToRestoreStorageAction direction = new ToRestoreStorageAction(action);
                            direction.buildArguments();
                            NavigationLookup.findNavController(activity).navigate(direction);
                            break;
                        }
                        // Any other backup type navigates nowhere.
                        default:
                            break;
                    }
                }
                return;
            }
            // Id 11 shares handleUriResult with id 1.
            case 11:
                handleUriResult((Uri) value);
                return;
            // Ids 12 and 13 both deliver a SortFilter and share handleSortResult.
            case 12:
                handleSortResult((SortFilter) value);
                return;
            case 13:
                handleSortResult((SortFilter) value);
                return;
            // Reached by id 14 and by any id outside 0 to 13.
            default: {
                TaskEvent result = (TaskEvent) value;
                EpgFragment fragment = (EpgFragment) target;
                if (result != null) {
                    // PvrResultJob runs on the fragment's own lifecycle scope, not its view
                    // lifecycle as in case 5, with AppDispatchers.background; a null event starts
                    // nothing.
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragment), AppDispatchers.background, null, new PvrResultJob(fragment, result, null), 2);
                }
                return;
            }
        }
    }

    /**
     * Handles category results for ids 4, 6, 8 and 9; any other id falls into the SearchActivity
     * branch and casts the target to that type. A null result does nothing in every branch.
     */
    public final void handleCategoryResult(AddItemToCategoryResult result) {
        Object target = this.collectionsList;
        switch (this.id) {
            case 4: {
                SeasonInfoActivity activity = (SeasonInfoActivity) target;
                if (result != null) {
                    CategoryTarget item = result.target;
                    // Only VodTarget items are accepted; any other target type throws
                    // IllegalArgumentException with the result in its message.
                    if (!(item instanceof VodTarget)) {
                        throw new IllegalArgumentException("Unsupported result " + result);
                    }
                    // episodeList must be initialised before the result arrives.
                    ModernEpisodeList episodeList = activity.episodeList;
                    if (episodeList == null) {
                        Intrinsics2.throwUninitializedPropertyAccessException("episodeList");
                        throw null;
                    }
                    // The episode is found by the VodTarget id; an id the list does not hold
                    // changes nothing.
                    EpisodeListItem episode = (EpisodeListItem) episodeList.findItemById(((VodTarget) item).id);
                    if (episode != null) {
                        // The favorite flag follows categoryCount: 0 clears it, while 1 or more
                        // sets it.
                        episode.episode.setFavorite(result.categoryCount > 0);
                    }
                }
                return;
            }
            case 6: {
                VodGridFragment fragment = (VodGridFragment) target;
                if (result != null) {
                    // The target type is checked, but its id is not used; the movie comes from the
                    // selected card instead.
                    if (!(result.target instanceof VodTarget)) {
                        throw new IllegalArgumentException("Unsupported result " + result);
                    }
                    // The selected card comes from selectedPresenterRef; if that yields null or
                    // the card has no movie, the result is dropped.
                    MovieViewHolder holder = (MovieViewHolder) fragment.selectedPresenterRef.get();
                    if (holder != null) {
                        MovieViewHolder card = holder;
                        if (card != null) {
                            MediaItem movie = card.getMovie();
                            if (movie != null) {
                                movie.setFavorite(result.categoryCount > 0);
                                // The movie is updated as the selected movie before its favorite
                                // mark is updated in the fragment.
                                fragment.updateSelectedMovie(movie, true);
                                fragment.updateMovieFavorite(movie);
                            }
                        }
                    }
                }
                return;
            }
            case 8: {
                MoviePlaybackActivity activity = (MoviePlaybackActivity) target;
                if (result != null) {
                    // Without a current movie nothing changes; otherwise the flag is set on it and
                    // getCurrentMovie is read again for updateFavoriteState.
                    EpisodeContract item = activity.getCurrentMovie();
                    if (item != null) {
                        item.setFavorite(result.categoryCount > 0);
                        activity.updateFavoriteState(activity.getCurrentMovie());
                    }
                }
                return;
            }
            // Covers id 9: failed results are replaced with null and dropped, and successful ones
            // start AddToCategoryJob on the activity's lifecycle scope, with null where other
            // branches pass AppDispatchers.background.
            default: {
                SearchActivity activity = (SearchActivity) target;
                if (result != null) {
                    if (!result.success) {
                        result = null;
                    }
                    if (result != null) {
                        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new AddToCategoryJob(result, activity, null), 3);
                    }
                }
                return;
            }
        }
    }

    /**
     * Handles sort results for ids 12 and 13; any other id is treated like 13 and casts the target
     * to OrganizeFavoritesActivity. A null result does nothing.
     */
    public final void handleSortResult(SortFilter result) {
        Object target = this.collectionsList;
        switch (this.id) {
            case 12: {
                ManageLiveTvCategoriesActivity activity = (ManageLiveTvCategoriesActivity) target;
                if (result != null) {
                    // binding must be initialised before a result arrives.
                    CategoriesBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics2.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The category is found by result.getId() in the categories list; an id with
                    // no match leaves it null and no sort job starts.
                    Long categoryId = result.getId();
                    Item category = binding.categories.findItemById(categoryId);
                    if (category != null) {
                        // ApplySortJob receives the activity, the found category and the sort
                        // result, and runs on AppDispatchers.background.
                        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(activity), AppDispatchers.background, null, new ApplySortJob(activity, category, result, null), 2);
                    }
                }
                return;
            }
            default: {
                OrganizeFavoritesActivity activity = (OrganizeFavoritesActivity) target;
                if (result != null) {
                    // The sort option is set on the activity first, then ResortFavoritesJob is
                    // launched with no dispatcher argument.
                    activity.setSortOrder(result.getSortOption());
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ResortFavoritesJob(activity, null), 3);
                }
                return;
            }
        }
    }

    /**
     * Handles Uri results for ids 1 and 11; any other id takes the FragmentBackupSelectStorage
     * branch. A null Uri does nothing in either branch.
     */
    public final void handleUriResult(Uri uri) {
        Object target = this.collectionsList;
        switch (this.id) {
            case 1: {
                SettingsActivity activity = (SettingsActivity) target;
                if (uri != null) {
                    // The screen's own handler copies the picture in, off the main thread.
                    activity.onBackgroundImageSelected(uri);
                }
                return;
            }
            default: {
                Fragment fragment = (FragmentBackupSelectStorage) target;
                if (uri != null) {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached; the nav controller is looked up from that activity.
                    FragmentActivity activity = fragment.requireActivity();
                    String action = ProgressAction.LOADING_BACKUP.actionName();
                    Intrinsics2.checkNotNullParameter(action, "action");
                    // The chosen Uri and the LOADING_BACKUP action name go into the direction,
                    // whose arguments are built before navigate.
                    ToLoadingBackupAction direction = new ToLoadingBackupAction(uri, action);
                    direction.buildArguments();
                    NavigationLookup.findNavController(activity).navigate(direction);
                }
                return;
            }
        }
    }

    /**
     * Equality depends only on the references returned by getFunctionDelegate, which keeps it
     * consistent with hashCode.
     */
    @Override
    public final boolean equals(Object p0) {
        // Every branch runs the same test, so the id matters only through getFunctionDelegate;
        // null, or any object that is not both an ActivityResultCallback and a FunctionAdapter,
        // gives false.
        switch (this.id) {
            case 0:
                if (p0 instanceof ActivityResultCallback && (p0 instanceof FunctionAdapter)) {
                    // Compares this bridge's delegate with the other object's delegate through
                    // Intrinsics2.areEqual.
                    return Intrinsics2.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) p0).getFunctionDelegate());
                }
                return false;
            case 1:
                if (p0 instanceof ActivityResultCallback && (p0 instanceof FunctionAdapter)) {
                    return Intrinsics2.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) p0).getFunctionDelegate());
                }
                return false;
            case 2:
                if (p0 instanceof ActivityResultCallback && (p0 instanceof FunctionAdapter)) {
                    return Intrinsics2.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) p0).getFunctionDelegate());
                }
                return false;
            case 3:
                if (p0 instanceof ActivityResultCallback && (p0 instanceof FunctionAdapter)) {
                    return Intrinsics2.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) p0).getFunctionDelegate());
                }
                return false;
            case 4:
                if (p0 instanceof ActivityResultCallback && (p0 instanceof FunctionAdapter)) {
                    return Intrinsics2.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) p0).getFunctionDelegate());
                }
                return false;
            case 5:
                if (p0 instanceof ActivityResultCallback && (p0 instanceof FunctionAdapter)) {
                    return Intrinsics2.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) p0).getFunctionDelegate());
                }
                return false;
            case 6:
                if (p0 instanceof ActivityResultCallback && (p0 instanceof FunctionAdapter)) {
                    return Intrinsics2.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) p0).getFunctionDelegate());
                }
                return false;
            case 7:
                if (p0 instanceof ActivityResultCallback && (p0 instanceof FunctionAdapter)) {
                    return Intrinsics2.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) p0).getFunctionDelegate());
                }
                return false;
            case 8:
                if (p0 instanceof ActivityResultCallback && (p0 instanceof FunctionAdapter)) {
                    return Intrinsics2.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) p0).getFunctionDelegate());
                }
                return false;
            case 9:
                if (p0 instanceof ActivityResultCallback && (p0 instanceof FunctionAdapter)) {
                    return Intrinsics2.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) p0).getFunctionDelegate());
                }
                return false;
            case 10:
                if (p0 instanceof ActivityResultCallback && (p0 instanceof FunctionAdapter)) {
                    return Intrinsics2.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) p0).getFunctionDelegate());
                }
                return false;
            case 11:
                if (p0 instanceof ActivityResultCallback && (p0 instanceof FunctionAdapter)) {
                    return Intrinsics2.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) p0).getFunctionDelegate());
                }
                return false;
            case 12:
                if (p0 instanceof ActivityResultCallback && (p0 instanceof FunctionAdapter)) {
                    return Intrinsics2.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) p0).getFunctionDelegate());
                }
                return false;
            case 13:
                if (p0 instanceof ActivityResultCallback && (p0 instanceof FunctionAdapter)) {
                    return Intrinsics2.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) p0).getFunctionDelegate());
                }
                return false;
            default:
                if (p0 instanceof ActivityResultCallback && (p0 instanceof FunctionAdapter)) {
                    return Intrinsics2.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) p0).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Every id hashes its delegate the same way, so the hash is derived from the same
        // reference that equals compares.
        switch (this.id) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            case 2:
                return getFunctionDelegate().hashCode();
            case 3:
                return getFunctionDelegate().hashCode();
            case 4:
                return getFunctionDelegate().hashCode();
            case 5:
                return getFunctionDelegate().hashCode();
            case 6:
                return getFunctionDelegate().hashCode();
            case 7:
                return getFunctionDelegate().hashCode();
            case 8:
                return getFunctionDelegate().hashCode();
            case 9:
                return getFunctionDelegate().hashCode();
            case 10:
                return getFunctionDelegate().hashCode();
            case 11:
                return getFunctionDelegate().hashCode();
            case 12:
                return getFunctionDelegate().hashCode();
            case 13:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
