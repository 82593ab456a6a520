package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final RecGridRecordingBinding binding;

    /**
     * Construct a ViewHolder based in a View Binding class.
     *
     * @param binding the generated ViewBinding class.
     */
    public BindingViewHolder2(RecGridRecordingBinding binding) {
        // The binding's root becomes the item view handed to the base holder.
        super(binding.getRoot());
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        this.binding = binding;
    }
}
