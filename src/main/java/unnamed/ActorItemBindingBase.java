package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/** The binding of one actor card (layout item_actor_card): the actor it shows. ActorItemBinding fills in the views. */
public abstract class ActorItemBindingBase extends ViewDataBinding {
    protected Actor actor;

    protected ActorItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public Actor getActor() {
        return actor;
    }

    public abstract void setActor(Actor actor);

    public static ActorItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ActorItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_actor_card, parent, attachToParent, null);
    }
}
