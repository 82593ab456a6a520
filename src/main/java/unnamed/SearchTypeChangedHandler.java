/*
 * Function reference to a SearchActivity's search-type handler. It picks a radio button for the
 * new type and makes it the focus target from the keyboard's first row and from the results grid.
 * ACTOR selects radioSecond, and every other type selects radioThird. Each read of the activity's
 * binding must find it set; otherwise the uninitialised-property helper is called with the name
 * binding.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.quatetia.core.module.vod.activity.search.SearchActivity;

public final class SearchTypeChangedHandler extends FunctionReferenceImpl implements Function1 {
    public SearchTypeChangedHandler(Object obj) {
        super(1, obj, SearchActivity.class, "onSearchTypeChanged", "onSearchTypeChanged(Lcom/quatetia/features/search/core/SearchType;)V", 0);
    }

    public final Object invoke(Object obj) {
        View view;
        // A non-ContentType3 argument fails this cast with ClassCastException.
        ContentType3 searchType = (ContentType3) obj;
        Intrinsics2.checkNotNullParameter(searchType, "p0");
        SearchActivity searchActivity = (SearchActivity) this.receiver;
        int i = SearchActivity.ZERO;
        // Calling getClass() throws NullPointerException if the receiver is null, before any
        // binding is read.
        searchActivity.getClass();
        switch (searchType) {
            case ACTOR:
                SearchActivityBinding searchActivityBinding = searchActivity.binding;
                if (searchActivityBinding != null) {
                    view = searchActivityBinding.radioSecond;
                    break;
                } else {
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                SearchActivityBinding searchActivityBinding2 = searchActivity.binding;
                if (searchActivityBinding2 != null) {
                    view = searchActivityBinding2.radioThird;
                    break;
                } else {
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
        Intrinsics2.checkNotNullExpressionValue(view, "when (searchType) {\n    ….btnByMovieName\n        }");
        SearchActivityBinding searchActivityBinding3 = searchActivity.binding;
        if (searchActivityBinding3 != null) {
            // Copied to an array so each first-row view can be updated in a plain loop; pressing
            // up from any of them lands on the chosen button.
            View[] firstRowViews = searchActivityBinding3.keyboard.getFirstRowViews().toArray(new View[0]);
            int length = firstRowViews.length;
            int i2 = 0;
            while (i2 < length) {
                firstRowViews[i2].setNextFocusUpId(view.getId());
                i2++;
            }
            SearchActivityBinding searchActivityBinding4 = searchActivity.binding;
            if (searchActivityBinding4 != null) {
                // Pressing right from the results grid also lands on the chosen button.
                searchActivityBinding4.resultsGrid.setNextFocusRightId(view.getId());
                return Unit.INSTANCE;
            }
            Intrinsics2.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics2.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
