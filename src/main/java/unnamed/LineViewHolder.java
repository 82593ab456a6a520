/*
 * A RecyclerView view holder for a connection-card binding that uses the binding's root as its
 * item view and reads its LineModel back from the binding.
 */
package unnamed;

public final class LineViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

	public final ItemConnectionCardBinding binding;

	public LineViewHolder(ItemConnectionCardBinding itemConnectionCardBinding) {
		super(itemConnectionCardBinding.getRoot());
		this.binding = itemConnectionCardBinding;
	}

	public final LineModel getLine() {
		return this.binding.getLine();
	}
}
