package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_item_option_list: a title and up to four option buttons; variables options and data. */
public abstract class OptionsButtonRowBindingBase extends ViewDataBinding {
    public final LinearLayout buttonRow;
    public final FrameLayout titleContainer;
    public final Button option0Button;
    public final Button option1Button;
    public final Button option2Button;
    public final Button option3Button;
    protected OptionSet options;
    protected OptionData data;

    protected OptionsButtonRowBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout buttonRow,
            FrameLayout titleContainer, Button option0Button, Button option1Button, Button option2Button, Button option3Button) {
        super(bindingComponent, root, localFieldCount);
        this.buttonRow = buttonRow;
        this.titleContainer = titleContainer;
        this.option0Button = option0Button;
        this.option1Button = option1Button;
        this.option2Button = option2Button;
        this.option3Button = option3Button;
    }

    public abstract void setOptions(OptionSet options);

    public abstract void setData(OptionData data);

    public OptionSet getOptions() {
        return options;
    }

    public OptionData getData() {
        return data;
    }
}
