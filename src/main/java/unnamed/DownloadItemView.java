package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/** One row of the download list (DownloadList): a download's name, progress and times (item_download_row). */
public final class DownloadItemView extends FrameLayout {
    public final ItemDownloadRowBinding binding;

    public DownloadItemView(Context context) {
        super(context);
        binding = ItemDownloadRowBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setModel(DownloadItemViewModel model) {
        binding.setModel(model);
    }
}
