package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/** One row of the actor list: an actor card (item_actor_card) bound to its actor. */
public final class ActorView extends FrameLayout {
    public final ActorItemBindingBase binding;

    public ActorView(Context context) {
        super(context);
        binding = ActorItemBindingBase.inflate(LayoutInflater.from(context), this, true);
    }
}
