package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The base of the launcher's favourite movie card binding (layout item_fav_movie, MovieItemBinding2): the poster's
 * frame, the title and the poster, and the card's model. The first commit names it MovieItemBindingBase, as it names
 * the episode card's base; this one holds the other shape.
 */
public abstract class MovieItemBindingBase2 extends ViewDataBinding {
    public final FrameLayout posterFrame;
    public final TextView titleView;
    public final SimpleDraweeView posterView;
    protected MovieItemModel mModel;

    protected MovieItemBindingBase2(Object bindingComponent, View root, int localFieldCount, FrameLayout posterFrame,
                                    TextView titleView, SimpleDraweeView posterView) {
        super(bindingComponent, root, localFieldCount);
        this.posterFrame = posterFrame;
        this.titleView = titleView;
        this.posterView = posterView;
    }

    public MovieItemModel getModel() {
        return mModel;
    }

    public abstract void setModel(MovieItemModel model);
}
