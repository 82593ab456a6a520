package unnamed;

import androidx.fragment.app.strictmode.Violation;

import android.view.ViewGroup;

/**
 * Thrown when a fragment is added to a container that is not a
 * {@code FragmentContainerView}.
 */
public final class InvalidContainerException extends Violation {
    /**
     * Kept alongside the message, which names both the fragment and the container through their
     * toString().
     */
    private final ViewGroup container;

    public InvalidContainerException(BaseFragment baseFragment, ViewGroup viewGroup) {
        super(baseFragment, "Attempting to add fragment " + baseFragment + " to container " + viewGroup + " which is not a FragmentContainerView");
        this.container = viewGroup;
    }
}
