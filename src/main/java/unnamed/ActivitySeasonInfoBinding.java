package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.module.vod.activity.episodes.list.ModernEpisodeList;
import com.quatetia.core.module.vod.activity.episodes.list.ModernSeasonList;
import com.quatetia.core.module.vod.views.DownloadMovieButton;
import com.quatetia.core.module.vod.views.VodBackdropImage;
import com.quatetia.core.ui.views.footer.FooterModern;

/**
 * Binding of activity_season_info (SeasonInfoActivity). Slots: 0 the root, 1 the included header (in 14, the column),
 * then the views by id. It binds no model: the screen fills the lists and the header itself.
 */
public final class ActivitySeasonInfoBinding extends ViewDataBinding {
    public static final RowTable sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CategoryHeaderBinding header;
    public final VodBackdropImage backdrop;
    public final ModernSeasonList seasonLabelList;
    public final ModernEpisodeList episodeList;
    public final Button playButton;
    public final Button resumeButton;
    public final Button trailerButton;
    public final Button infoButton;
    public final DownloadMovieButton downloadButton;
    public final FooterModern actionsView;

    static {
        sIncludes = new RowTable(15);
        sIncludes.setRow(14, new String[]{"fragment_vod_header_modern"}, new int[]{1}, new int[]{com.softbox.iptv.R.layout.fragment_vod_header_modern});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.softbox.iptv.R.id.season_backdrop, 2);
        sViewsWithIds.put(com.softbox.iptv.R.id.season_label_list, 3);
        sViewsWithIds.put(com.softbox.iptv.R.id.episode_list, 4);
        sViewsWithIds.put(com.softbox.iptv.R.id.season_play_button, 5);
        sViewsWithIds.put(com.softbox.iptv.R.id.season_resume_button, 6);
        sViewsWithIds.put(com.softbox.iptv.R.id.season_trailer_button, 7);
        sViewsWithIds.put(com.softbox.iptv.R.id.season_info_button, 8);
        sViewsWithIds.put(com.softbox.iptv.R.id.season_download_button, 9);
        sViewsWithIds.put(com.softbox.iptv.R.id.season_actions, 10);
    }

    public ActivitySeasonInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivitySeasonInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.header = (CategoryHeaderBinding) bindings[1];
        setContainedBinding(this.header);
        this.backdrop = (VodBackdropImage) bindings[2];
        this.seasonLabelList = (ModernSeasonList) bindings[3];
        this.episodeList = (ModernEpisodeList) bindings[4];
        this.playButton = (Button) bindings[5];
        this.resumeButton = (Button) bindings[6];
        this.trailerButton = (Button) bindings[7];
        this.infoButton = (Button) bindings[8];
        this.downloadButton = (DownloadMovieButton) bindings[9];
        this.actionsView = (FooterModern) bindings[10];
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[14]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(header);
    }
}
