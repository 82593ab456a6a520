// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, which no registry serves);
// the first commit's module mappers name it unnamed.DataBinderMapper.
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/** Builds the binding of a layout that a module holds; null for layouts of other modules. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
