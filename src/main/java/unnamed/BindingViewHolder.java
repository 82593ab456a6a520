package unnamed;

public final class BindingViewHolder extends qk8 {

	public final ob5 binding;

	/**
	 * The binding's root view becomes the holder's item view.
	 */
	public BindingViewHolder(ob5 viewBinding) {
		super(viewBinding.getRoot());
		NullChecks.checkNotNullExpressionValue(viewBinding.getRoot(), "binding.root");
		this.binding = viewBinding;
	}
}
