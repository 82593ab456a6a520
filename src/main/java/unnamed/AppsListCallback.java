/*
 * Function callback that casts its argument to a List, submits it to the fragment's app list
 * adapter with SortMode.DEFAULT, then reselects the fragment's saved position through its list
 * controller and requests focus on its content view.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.valneza.launcher.fragments.AppsFragment;

import java.util.List;

/**
 * 处理应用列表更新的回调
 */
public final class AppsListCallback extends LambdaBase implements Function1 {
    final AppsFragment fragment;

    public AppsListCallback(AppsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        AppsListAdapter adapter = fragment.appListAdapter;
        adapter.submitList(list, SortMode.DEFAULT);
        BaseListFragment listFragment = fragment;
        listFragment.listController.selectIndex(listFragment.selectedPosition);
        fragment.getContentView().requestFocus();
        return Unit.INSTANCE;
    }
}
