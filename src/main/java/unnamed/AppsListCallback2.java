/*
 * Handles a list of apps delivered to the apps selection fragment. It puts the list into the
 * fragment's adapter with default sorting, starts observing the fragment's live data and moves
 * focus to the list view.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.valneza.launcher.fragments.AppsSelFragment;

import java.util.List;

public final class AppsListCallback2 extends LambdaBase implements Function1 {
    final AppsSelFragment fragment;

    public AppsListCallback2(AppsSelFragment appsSelFragment) {
        super(1);
        this.fragment = appsSelFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        AppsListAdapter appsListAdapter = this.fragment.listAdapter;
        // The list is checked for null before the adapter gets it, so a null list fails here with
        // the name "list".
        Intrinsics2.checkNotNullExpressionValue(list, "list");
        appsListAdapter.getClass();
        appsListAdapter.submitList(list, SortMode.DEFAULT);
        AppsSelFragment baseFragment = this.fragment;
        // The observer is bound to the view lifecycle owner, so LiveData stops delivering to it
        // once the fragment's view is destroyed.
        baseFragment.liveData.observe(baseFragment.getViewLifecycleOwner(), baseFragment.observer);
        this.fragment.getListView().requestFocus();
        return Unit.INSTANCE;
    }
}
