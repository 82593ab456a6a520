package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class LineListAdapter extends ListAdapter<LineModel, RecyclerView.ViewHolder> {

    public final Animation zoomInAnimation;
    public final Animation zoomOutAnimation;

    public Function1 selectCallback;
    public Function1 keyCallback;
    public Function1 focusCallback;

    public LineListAdapter(Context context) {
        // Rows are the same item when their ids match, and unchanged when they are equal.
        super(new DiffUtil.ItemCallback<LineModel>() {
            @Override
            public boolean areItemsTheSame(LineModel oldItem, LineModel newItem) {
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(LineModel oldItem, LineModel newItem) {
                return oldItem.equals(newItem);
            }
        });
        // Both animations are loaded once per adapter and shared by all items.
        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
        Intrinsics2.checkNotNullExpressionValue(loadAnimation, "loadAnimation(context, R.anim.zoom_in)");
        this.zoomInAnimation = loadAnimation;
        Animation loadAnimation2 = AnimationUtils.loadAnimation(context, R.anim.zoom_out);
        Intrinsics2.checkNotNullExpressionValue(loadAnimation2, "loadAnimation(context, R.anim.zoom_out)");
        this.zoomOutAnimation = loadAnimation2;
    }

    /**
     * Returns 1 for an item whose id is -1, else 0.
     */
    @Override
    public final int getItemViewType(int position) {
        LineModel lineModel = getCurrentList().get(position);
        // Id -1 maps to view type 1 (connection card) and everything else to 0 (line card). This
        // must stay in step with onCreateViewHolder.
        return lineModel.id == -1L ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Full binds go through f with an empty payload list, so both bind paths share one body.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    /**
     * Perform all required view binding operations.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        // Payloads are checked for null but unused, so every bind sets the whole line.
        Intrinsics2.checkNotNullParameter(list, "payloads");
        LineModel content = getCurrentList().get(i);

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
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics2.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            ItemLineCardBinding binding = ItemLineCardBinding.inflate(inflater, parent, false);
            Intrinsics2.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            holder = new LineItem(binding);
        } else {
            // getItemViewType only yields 0 or 1, and any other view type throws.
            if (viewType != 1) {
                String text = "Unknown view type " + viewType;
                throw new IllegalArgumentException(text);
            }

            ItemConnectionCardBinding binding = ItemConnectionCardBinding.inflate(inflater, parent, false);
            Intrinsics2.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            holder = new LineViewHolder(binding);
        }
        return holder;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Each attach installs fresh focus, click and key listeners tied to this holder.
        // onViewDetachedFromWindow clears all three, so a detached view keeps no handler.
        View view = holder.itemView;
        // A focused card zooms in and becomes the selected line; losing focus zooms it out.
        view.setOnFocusChangeListener((v, hasFocus) -> {
            v.startAnimation(hasFocus ? zoomInAnimation : zoomOutAnimation);
            LineModel line = lineOf(holder);
            if (hasFocus && line != null && selectCallback != null) {
                selectCallback.invoke(line);
            }
        });
        // OK on a card: the click callback (focusCallback, as the screen names it) gets its line.
        view.setOnClickListener(v -> {
            LineModel line = lineOf(holder);
            if (line != null && focusCallback != null) {
                focusCallback.invoke(line);
            }
        });
        // Keys go to the key callback with the card's line; it answers whether it consumed them.
        view.setOnKeyListener((v, keyCode, event) -> {
            LineModel line = lineOf(holder);
            if (line == null || keyCallback == null) {
                return false;
            }
            return Boolean.TRUE.equals(keyCallback.invoke(new GridKeyEvent(event, line)));
        });
    }

    private static LineModel lineOf(RecyclerView.ViewHolder holder) {
        if (holder instanceof LineItem) {
            return ((LineItem) holder).getLineModel();
        }
        if (holder instanceof LineViewHolder) {
            return ((LineViewHolder) holder).getLine();
        }
        return null;
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        holder.itemView.setOnFocusChangeListener(null);
        holder.itemView.setOnClickListener(null);
        holder.itemView.setOnKeyListener(null);
    }
}
