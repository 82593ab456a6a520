package unnamed;

import android.content.Context;

import com.softbox.iptv.R;

import lombok.Generated;

public final class MovieDownloadState extends androidx.databinding.BaseObservable {
    public long movieId;

    public MediaItem wrapper;

    public DownloadStatus downloadStatus;

    public String getDownloadBtnText(Context context, DownloadStatus downloadStatus) {
        switch (downloadStatus) {
            case PENDING:
                return context.getString(R.string.btn_download_movie_pending);
            case RUNNING:
                return context.getString(R.string.btn_download_movie_running);
            case SUCCESSFUL:
                return context.getString(R.string.btn_download_movie_successful);
            case FAILED:
                return context.getString(R.string.btn_download_movie_failed);
            case PAUSED:
                return context.getString(R.string.btn_download_movie_paused);
        }
        return context.getString(R.string.btn_download_movie_start_downloading);
    }

    @Generated
    public long getMovieId() {
        return movieId;
    }

    public DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(DownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
        notifyPropertyChanged(44);
    }

    public void setWrapper(MediaItem wrapper) {
        this.wrapper = wrapper;
        this.movieId = wrapper.getId();
        notifyPropertyChanged(44);
    }

    @Generated
    public MovieDownloadState(long movieId, MediaItem wrapper, DownloadStatus downloadStatus) {
        if (downloadStatus == null) {
            throw new NullPointerException("downloadStatus is marked non-null but is null");
        }
        this.movieId = movieId;
        this.wrapper = wrapper;
        this.downloadStatus = downloadStatus;
    }
}
