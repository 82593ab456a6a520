/*
 * Base view holder whose subclasses each build their own DiffItem through createBinding.
 */
package unnamed;

import android.view.View;

public abstract class BaseBindingHolder extends ItemViewHolder {
    public BaseBindingHolder(View itemView) {
        super(itemView);
    }

    abstract public DiffItem createBinding();
}
