package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class LineListAdapter extends p06 {

    public final Animation zoomInAnimation;
    public final Animation zoomOutAnimation;

    public Function1 selectCallback;
    public Function1 keyCallback;
    public Function1 focusCallback;

    public LineListAdapter(Context context) {
        super(new ContextHolder(0));
        // Both animations are loaded once per adapter and shared by all items.
        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
        ry.q(loadAnimation, "loadAnimation(context, R.anim.zoom_in)");
        this.zoomInAnimation = loadAnimation;
        Animation loadAnimation2 = AnimationUtils.loadAnimation(context, R.anim.zoom_out);
        ry.q(loadAnimation2, "loadAnimation(context, R.anim.zoom_out)");
        this.zoomOutAnimation = loadAnimation2;
    }

    /**
     * Returns 1 for an item whose id is -1, else 0.
     */
    @Override
    public final int c(int position) {
        LineModel lineModel = (LineModel) d.f.get(position);
        // Id -1 maps to view type 1 (connection card) and everything else to 0 (line card). This
        // must stay in step with g.
        return lineModel.id == -1L ? 1 : 0;
    }

    @Override
    public final void e(io8 holder, int position) {
        // Full binds go through f with an empty payload list, so both bind paths share one body.
        f(holder, position, new ArrayList<>());
    }

    /**
     * Perform all required view binding operations.
     */
    @Override
    public final void f(io8 holder, int i, List list) {
        // Payloads are checked for null but unused, so every bind sets the whole line.
        ry.r(list, "payloads");
        LineModel content = (LineModel) d.f.get(i);

        // A holder of neither type is left unbound.
        if (holder instanceof LineItem) {
            ItemLineCardBinding binding = ((LineItem) holder).source;
            binding.setLine(content);
        } else if (holder instanceof LineViewHolder) {
            ItemConnectionCardBinding binding = ((LineViewHolder) holder).binding;
            binding.setLine(content);
        }
    }

    @Override
    public final io8 g(RecyclerView parent, int viewType) {
        ry.r(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        io8 holder;
        if (viewType == 0) {
            ItemLineCardBinding binding = ItemLineCardBinding.inflate(inflater, parent, false);
            ry.q(binding, "inflate(inflater, parent, false)");
            holder = new LineItem(binding);
        } else {
            // c only yields 0 or 1, and any other view type throws.
            if (viewType != 1) {
                String text = MathUtil.concat("Unknown view type ", viewType);
                throw new IllegalArgumentException(text);
            }

            ItemConnectionCardBinding binding = ItemConnectionCardBinding.inflate(inflater, parent, false);
            ry.q(binding, "inflate(inflater, parent, false)");
            holder = new LineViewHolder(binding);
        }
        return holder;
    }

    @Override
    public final void i(io8 holder) {
        // Each attach installs fresh focus, click and key listeners tied to this holder. j clears
        // all three, so a detached view keeps no handler.
        LineFocusListener focusListener = new LineFocusListener(0, holder, this);

        View view = holder.a;
        view.setOnFocusChangeListener(focusListener);
        view.setOnClickListener(new ClickRouter(1, holder, this));
        view.setOnKeyListener(new LineKeyListener(0, holder, this));
    }

    @Override
    public final void j(io8 io8) {
        io8.a.setOnFocusChangeListener(null);
        io8.a.setOnClickListener(null);
        io8.a.setOnKeyListener(null);
    }
}
