package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.softbox.iptv.R;

/** The bound form of activity_epg_grid_item_menu: the programme's title and times from the model. */
public class EpgGridItemMenuBindingImpl extends EpgGridItemMenuBinding {
    private final TextView title;
    private final TextView time;

    public EpgGridItemMenuBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0, root.findViewById(R.id.select_all_button), root.findViewById(R.id.clear_button),
                root.findViewById(R.id.done_button));
        title = root.findViewById(R.id.program_title);
        time = root.findViewById(R.id.program_time);
    }

    @Override
    public void setModel(EpgItemMenuModel model) {
        this.model = model;
        EpgItemModel item = model == null ? null : model.getItem();
        title.setText(item == null ? null : item.getProgram().getName());
        time.setText(item == null ? null : item.getFromTimeText() + " – " + item.getToTimeText());
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
