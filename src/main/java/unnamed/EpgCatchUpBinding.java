package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quatetia.core.ui.views.footer.FooterModern;
import com.quatetia.features.epg.ui.single.DateListModern;
import com.quatetia.features.epg.ui.single.ProgramListModern;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.R;

/**
 * Binding of fragment_epg_catch_up (EpgCatchUpFragment): the first commit's ProgramPreviewBinding is its
 * implementation (the date strip, the channel's programme list, the footer, the preview window, the channel's
 * logo and category, the selected programme with its time tracker).
 */
public abstract class EpgCatchUpBinding extends ViewDataBinding {
    public final TextView categoryText;
    public final SimpleDraweeView channelLogo;
    public final DateListModern dates;
    public final FooterModern footer;
    public final PreviewWindowBinding preview;
    public final TextView descriptionText;
    public final ProgramListModern programs;
    public final LinearLayout trackerLayout;
    protected PreviewChannel activeChannel;
    protected Category category;
    protected ProgramInfo program;
    protected ViewTracker tracker;
    protected DBChannel channel;

    protected EpgCatchUpBinding(Object bindingComponent, View root, int localFieldCount, TextView categoryText,
                                SimpleDraweeView channelLogo, DateListModern dates, FooterModern footer,
                                PreviewWindowBinding preview, TextView descriptionText, ProgramListModern programs,
                                LinearLayout trackerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.categoryText = categoryText;
        this.channelLogo = channelLogo;
        this.dates = dates;
        this.footer = footer;
        this.preview = preview;
        this.descriptionText = descriptionText;
        this.programs = programs;
        this.trackerLayout = trackerLayout;
    }

    public static EpgCatchUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (EpgCatchUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_epg_catch_up, root,
                attachToRoot, null);
    }

    public abstract void setActiveChannel(PreviewChannel activeChannel);

    public abstract void setCategory(Category category);

    public abstract void setChannel(DBChannel channel);

    public abstract void setProgram(ProgramInfo program);

    /** The clock the page's rows are drawn against (SuspendDispatcher kind 17 sets a new one on each tick). */
    public abstract void setTracker(ViewTracker tracker);
}
