package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/** The activity_channel_info binding: the channel (category, number, name, programme) and its stream's tracks. */
public class ActivityChannelInfoBinding extends ViewDataBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final View channelView;
    public final TextView categoryText;
    public final TextView numberText;
    public final TextView nameText;
    public final TextView programText;
    public final TextView tracksText;
    public ChannelInfoArgs mModel;
    public StreamInfo mStream;

    static {
        viewIdMap.put(R.id.channel_view, 1);
        viewIdMap.put(R.id.category_text, 2);
        viewIdMap.put(R.id.number_text, 3);
        viewIdMap.put(R.id.name_text, 4);
        viewIdMap.put(R.id.program_text, 5);
        viewIdMap.put(R.id.tracks_text, 6);
    }

    public ActivityChannelInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private ActivityChannelInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        channelView = (View) bindings[1];
        categoryText = (TextView) bindings[2];
        numberText = (TextView) bindings[3];
        nameText = (TextView) bindings[4];
        programText = (TextView) bindings[5];
        tracksText = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
    }

    public void setModel(ChannelInfoArgs model) {
        mModel = model;
        executeBindings();
    }

    public void setStream(StreamInfo stream) {
        mStream = stream;
        executeBindings();
    }

    @Override
    public void executeBindings() {
        ChannelInfoArgs model = mModel;
        if (model != null) {
            categoryText.setText(model.categoryName);
            numberText.setText(String.valueOf(model.channelNumber));
            nameText.setText(model.channelName);
            programText.setText(model.program == null ? null : model.program.name);
        }
        StreamInfo stream = mStream;
        if (stream != null) {
            StringBuilder text = new StringBuilder();
            for (TrackFormat track : new TrackFormat[]{stream.video, stream.audio, stream.subtitle}) {
                text.append(track == null ? "-" : track.getLabel()).append('\n');
            }
            tracksText.setText(text.toString().trim());
        }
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
