/*
 * Base binding for the activity_search layout. It holds its views (four radio buttons, an action
 * button, the search keyboard and its container, the results grid and the text input) and three
 * variables: current item, keyboard layout and search model. The getters are defined here, and the
 * setters are left to the subclass. The static bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_search, and the non-deprecated
 * overloads pass a null binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quatetia.features.search.ui.views.SearchGridRecyclerView;
import com.quatetia.features.search.ui.views.SearchKeyboard;
import com.softbox.iptv.R;

public abstract class SearchActivityBinding extends ViewDataBinding
{
    public ItemModel mCurrentItemModel;
    public KeyboardLayout mKeyboardLayout;
    public SearchModel mModel;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioButton radioThird;
    public final RadioButton radioFourth;
    public final Button actionButton;
    public final SearchKeyboard keyboard;
    public final LinearLayout keyboardContainer;
    public final SearchGridRecyclerView resultsGrid;
    public final EditText searchInput;
    
    /**
     * n is passed to ViewDataBinding as the number of observable-field slots the subclass
     * registers.
     */
    public SearchActivityBinding(final Object o, final View view, final int n, final RadioButton radioFirst, final RadioButton radioSecond, final RadioButton radioThird, final RadioButton radioFourth, final Button actionButton, final SearchKeyboard keyboard, final LinearLayout keyboardContainer, final SearchGridRecyclerView resultsGrid, final EditText searchInput) {
        super(o, view, n);
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioFourth = radioFourth;
        this.actionButton = actionButton;
        this.keyboard = keyboard;
        this.keyboardContainer = keyboardContainer;
        this.resultsGrid = resultsGrid;
        this.searchInput = searchInput;
    }
    
    public static SearchActivityBinding bind(final View view) {
        DataBinderMapperImpl binderMapper2 = androidx.databinding.DataBindingUtil.mapper;
        // Delegates with a null binding component.
        return bind(view, null);
    }
    
    @Deprecated
    public static SearchActivityBinding bind(final View view, final Object o) {
        // The binding is looked up for the activity_search layout, and the cast assumes the view
        // was inflated from that layout.
        return (SearchActivityBinding)ViewDataBinding.bind(o, view, R.layout.activity_search);
    }
    
    /**
     * Goes through the two-argument overload with null, so the layout is inflated with no parent
     * and without being attached.
     */
    public static SearchActivityBinding inflate(LayoutInflater from) {
        DataBinderMapperImpl binderMapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(from, null);
    }
    
    /**
     * b is attachToParent: when true, the inflated root is added to viewGroup.
     */
    public static SearchActivityBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        DataBinderMapperImpl binderMapper2 = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, b, null);
    }
    
    @Deprecated
    public static SearchActivityBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return (SearchActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_search, viewGroup, b, o);
    }
    
    @Deprecated
    public static SearchActivityBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // No parent is given, so layout parameters from the root tag are not applied and nothing
        // is attached.
        return (SearchActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_search, null, false, o);
    }
    
    /**
     * The getters return the fields as they stand, which start as null.
     */
    public ItemModel getCurrentItemModel() {
        return this.mCurrentItemModel;
    }
    
    public KeyboardLayout getKeyboardLayout() {
        return this.mKeyboardLayout;
    }
    
    public SearchModel getModel() {
        return this.mModel;
    }
    
    public abstract void setCurrentItemModel(final ItemModel currentItemModel);
    
    public abstract void setKeyboardLayout(final KeyboardLayout keyboardLayout);
    
    public abstract void setModel(final SearchModel model);
}
