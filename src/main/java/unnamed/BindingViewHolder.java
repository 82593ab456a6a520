/*
 * A RecyclerView view holder that keeps a view binding and uses the binding's root view as its
 * item view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

	public final androidx.viewbinding.ViewBinding binding;

	public BindingViewHolder(androidx.viewbinding.ViewBinding viewBinding) {
		super(viewBinding.getRoot());
		// Checks the root after super has already used it, so a null root fails here with the name
		// binding.root.
		Intrinsics.checkNotNullExpressionValue(viewBinding.getRoot(), "binding.root");
		this.binding = viewBinding;
	}
}
