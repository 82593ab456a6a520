package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of item_line_card, a stored connection's card in the connection grid; LineItemBinding
 * (its implementation) shows the line's name, URL, expiration date and "current" badge.
 */
public abstract class ItemLineCardBinding extends ViewDataBinding {
    public LineModel line;

    public ItemLineCardBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setLine(LineModel lineModel);

    public LineModel getLine() {
        return this.line;
    }

    public static ItemLineCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (ItemLineCardBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.softbox.iptv.R.layout.item_line_card, viewGroup, z, null);
    }
}
