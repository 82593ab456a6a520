package unnamed;

import androidx.databinding.BaseObservable;

/**
 * The launcher's main buttons model: which sections the selected connection offers (each button
 * shows only then), whether the preview player shows and what it plays. Property ids as the main
 * buttons binding reads them: 55 EPG, 80 radio, 102 live TV, 128 preview, 136 PVR, 189 TV series,
 * 191 the video, 194 VOD.
 */
public class HomeFeatures extends BaseObservable {
    private boolean liveTvAvailable;
    private boolean vodAvailable;
    private boolean tvSeriesAvailable;
    private boolean pvrAvailable;
    private boolean epgAvailable;
    private boolean hasRadio;
    private boolean previewVisible;
    private VideoModel videoModel;

    public HomeFeatures(boolean liveTvAvailable, boolean vodAvailable, boolean tvSeriesAvailable, boolean pvrAvailable,
                        boolean epgAvailable, boolean hasRadio, boolean previewVisible, VideoModel videoModel) {
        this.liveTvAvailable = liveTvAvailable;
        this.vodAvailable = vodAvailable;
        this.tvSeriesAvailable = tvSeriesAvailable;
        this.pvrAvailable = pvrAvailable;
        this.epgAvailable = epgAvailable;
        this.hasRadio = hasRadio;
        this.previewVisible = previewVisible;
        this.videoModel = videoModel;
    }

    public boolean getLiveTvAvailable() {
        return liveTvAvailable;
    }

    public void setLiveTvAvailable(boolean value) {
        liveTvAvailable = value;
        notifyPropertyChanged(102);
    }

    public boolean getVodAvailable() {
        return vodAvailable;
    }

    public void setVodAvailable(boolean value) {
        vodAvailable = value;
        notifyPropertyChanged(194);
    }

    public boolean getTvSeriesAvailable() {
        return tvSeriesAvailable;
    }

    public void setTvSeriesAvailable(boolean value) {
        tvSeriesAvailable = value;
        notifyPropertyChanged(189);
    }

    public boolean getPvrAvailable() {
        return pvrAvailable;
    }

    public void setPvrAvailable(boolean value) {
        pvrAvailable = value;
        notifyPropertyChanged(136);
    }

    public boolean getEpgAvailable() {
        return epgAvailable;
    }

    public void setEpgAvailable(boolean value) {
        epgAvailable = value;
        notifyPropertyChanged(55);
    }

    public boolean getHasRadio() {
        return hasRadio;
    }

    public void setHasRadio(boolean value) {
        hasRadio = value;
        notifyPropertyChanged(80);
    }

    public boolean getPreviewVisible() {
        return previewVisible;
    }

    public void setPreviewVisible(boolean value) {
        previewVisible = value;
        notifyPropertyChanged(128);
    }

    public VideoModel getVideoModel() {
        return videoModel;
    }

    public void setVideoModel(VideoModel value) {
        videoModel = value;
        notifyPropertyChanged(191);
    }
}
