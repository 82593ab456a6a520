package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.footer.FooterModern;
import com.quatetia.features.epg.ui.single.DateListModern;
import com.quatetia.features.epg.ui.single.ProgramListModern;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.R;

/**
 * Binding of fragment_epg_catch_up (EpgCatchUpFragment): the date strip, the channel's programme list and the
 * footer. The channel, category and programme shown are held; no view of the layout shows them.
 */
public class EpgCatchUpBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final DateListModern dates;
    public final ProgramListModern programs;
    public final FooterModern footer;
    protected DBChannel channel;
    protected Category category;
    protected ProgramInfo program;

    static {
        viewIdMap.put(R.id.dates, 1);
        viewIdMap.put(R.id.programs, 2);
        viewIdMap.put(R.id.footer, 3);
    }

    public EpgCatchUpBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private EpgCatchUpBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        dates = (DateListModern) bindings[1];
        programs = (ProgramListModern) bindings[2];
        footer = (FooterModern) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
    }

    public static EpgCatchUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (EpgCatchUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_epg_catch_up, root,
                attachToRoot, null);
    }

    /** The clock the page's rows are drawn against (SuspendDispatcher kind 17 sets a new one on each tick). */
    public ViewTracker tracker;

    public void setTracker(ViewTracker tracker) {
        this.tracker = tracker;
    }

    public void setChannel(DBChannel channel) {
        this.channel = channel;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setProgram(ProgramInfo program) {
        this.program = program;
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
