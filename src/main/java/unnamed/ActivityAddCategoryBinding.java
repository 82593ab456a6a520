package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/**
 * Binding of the add-category dialog (layout activity_add_category): the name field is bound both
 * ways to the model's name; the buttons add a live TV or radio category, or cancel.
 */
public class ActivityAddCategoryBinding extends ViewDataBinding {
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.category_name, 2);
        viewsWithIds.put(R.id.btn_add_tv, 3);
        viewsWithIds.put(R.id.btn_add_radio, 4);
        viewsWithIds.put(R.id.btn_cancel, 5);
    }

    public final TextView title;
    public final EditText categoryName;
    public final Button addTvButton;
    public final Button addRadioButton;
    public final Button cancelButton;
    private AddCategoryModel mModel;
    private long dirtyFlags = -1;

    private final Observable.OnPropertyChangedCallback nameChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            synchronized (ActivityAddCategoryBinding.this) {
                dirtyFlags |= 1;
            }
            requestRebind();
        }
    };

    public ActivityAddCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private ActivityAddCategoryBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        ((FrameLayout) views[0]).setTag(null);
        this.title = (TextView) views[1];
        this.categoryName = (EditText) views[2];
        this.addTvButton = (Button) views[3];
        this.addRadioButton = (Button) views[4];
        this.cancelButton = (Button) views[5];
        // The field's text goes back to the model as it is typed.
        categoryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AddCategoryModel model = mModel;
                if (model != null && !s.toString().equals(model.getName())) model.setName(s.toString());
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(AddCategoryModel model) {
        if (mModel != null) mModel.removeOnPropertyChangedCallback(nameChanged);
        this.mModel = model;
        if (model != null) model.addOnPropertyChangedCallback(nameChanged);
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    public AddCategoryModel getModel() {
        return mModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value == null || value instanceof AddCategoryModel) {
            setModel((AddCategoryModel) value);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        AddCategoryModel model = mModel;
        String name = model != null ? model.getName() : null;
        if (name != null && !name.equals(categoryName.getText().toString())) categoryName.setText(name);
    }
}
