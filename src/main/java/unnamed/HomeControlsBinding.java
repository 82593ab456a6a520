/*
 * Binds a HomeFeatures model to six MainButton views, a video player view and a preview container
 * through Android data binding. The constructor maps the layout views and calls invalidateAll.
 * setModel observes the model in field slot 0, and onFieldChange turns each property-change id
 * into its own bit in dirtyFlags. executeBindings takes and clears those bits under the object
 * lock, reads only the getters whose bits are set, and updates only the views whose masks match.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.valneza.launcher.view.MainButton;
import com.valneza.launcher.view.video.LauncherVideoPlayerView;

public final class HomeControlsBinding extends MainButtonsBinding {
  /**
   * Low bits mark pending work: 0x1 the whole model, 0x2 to 0x100 one property each, 0x200 a full
   * invalidation; the initial -1 is replaced by 0x200 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  public HomeControlsBinding(DataBindingComponent paramBindingComponent, View paramView) {
    this(paramBindingComponent, paramView, ViewDataBinding.mapBindings(paramBindingComponent, paramView, 9, null, null));
  }

  private HomeControlsBinding(DataBindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The array indices must match the view order produced by mapBindings; index 0, the root
    // FrameLayout, is not passed to the superclass.
    super(paramBindingComponent, paramView, 1, (MainButton)paramArrayOfObject[5], (MainButton)paramArrayOfObject[1], (MainButton)paramArrayOfObject[4], (MainButton)paramArrayOfObject[6], (MainButton)paramArrayOfObject[3], (MainButton)paramArrayOfObject[2], (LauncherVideoPlayerView)paramArrayOfObject[8], (FrameLayout)paramArrayOfObject[7]);
    this.epgButton.setTag(null);
    this.liveTvButton.setTag(null);
    this.pvrButton.setTag(null);
    this.radioButton.setTag(null);
    this.tvSeriesButton.setTag(null);
    this.vodButton.setTag(null);
    ((FrameLayout)paramArrayOfObject[0]).setTag(null);
    this.videoPlayer.setTag(null);
    this.previewContainer.setTag(null);
    setRootTag(paramView);
    // Bit 0x200 is in every view mask below, so the first binding pass writes all eight views.
    invalidateAll();
  }

  /**
   * Returns true only for ids this binding tracks; unknown ids leave dirtyFlags unchanged. Id 0
   * sets 0x1, which every mask includes, while each other id sets one bit found in a single view's
   * mask, e.g. 194 sets 0x4, present only in the vod mask 0x205.
   */
  private boolean onChangeModel(HomeFeatures paramHomeFeatures, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      }
    } 
    if (paramInt == 102) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      }
    } 
    if (paramInt == 194) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      }
    } 
    if (paramInt == 189) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      }
    } 
    if (paramInt == 136) {
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
        return true;
      }
    } 
    if (paramInt == 55) {
      synchronized (this) {
        this.dirtyFlags |= 0x20L;
        return true;
      }
    } 
    if (paramInt == 80) {
      synchronized (this) {
        this.dirtyFlags |= 0x40L;
        return true;
      }
    } 
    if (paramInt == 128) {
      synchronized (this) {
        this.dirtyFlags |= 0x80L;
        return true;
      }
    } 
    if (paramInt == 191) {
      synchronized (this) {
        this.dirtyFlags |= 0x100L;
        return true;
      }
    } 
    return false;
  }

  @Override
  public void executeBindings() {
    long flags;
    // Copying and clearing under the lock means a change arriving while views are being updated
    // sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    HomeFeatures model = this.model;
    int tvSeriesVisibility = 0;
    VideoModel videoModel = null;
    int vodVisibility;
    int radioVisibility;
    int epgVisibility;
    int pvrVisibility;
    int previewVisibility;
    int liveTvVisibility;
    // 0x3ff covers all ten tracked bits; with none set, every view write below is skipped.
    if ((0x3ffL & flags) != 0L) {
      // E.g. flags 0x4 enters this branch and recomputes vod visibility, while flags 0x2 skips it
      // and leaves vodVisibility at 0.
      long vodDirty = flags & 0x205L;
      if (vodDirty != 0L) {
        boolean vodAvailable;
        // A null model reads as every feature unavailable, so each button becomes GONE (8) and the
        // preview INVISIBLE.
        if (model != null) {
          vodAvailable = model.getVodAvailable();
        } else {
          vodAvailable = false;
        }
        if (vodDirty != 0L) {
          flags |= vodAvailable ? 32768L : 16384L;
        }
        if (!vodAvailable) {
          vodVisibility = 8;
        } else {
          vodVisibility = 0;
        }
      } else {
        vodVisibility = 0;
      }
      long radioDirty = flags & 0x241L;
      if (radioDirty != 0L) {
        boolean hasRadio;
        if (model != null) {
          hasRadio = model.getHasRadio();
        } else {
          hasRadio = false;
        }
        if (radioDirty != 0L) {
          flags |= hasRadio ? 2048L : 1024L;
        }
        if (!hasRadio) {
          radioVisibility = 8;
        } else {
          radioVisibility = 0;
        }
      } else {
        radioVisibility = 0;
      }
      long epgDirty = flags & 0x221L;
      if (epgDirty != 0L) {
        boolean epgAvailable;
        if (model != null) {
          epgAvailable = model.getEpgAvailable();
        } else {
          epgAvailable = false;
        }
        if (epgDirty != 0L) {
          flags |= epgAvailable ? 8192L : 4096L;
        }
        if (!epgAvailable) {
          epgVisibility = 8;
        } else {
          epgVisibility = 0;
        }
      } else {
        epgVisibility = 0;
      }
      long pvrDirty = flags & 0x211L;
      if (pvrDirty != 0L) {
        boolean pvrAvailable;
        if (model != null) {
          pvrAvailable = model.getPvrAvailable();
        } else {
          pvrAvailable = false;
        }
        if (pvrDirty != 0L) {
          flags |= pvrAvailable ? 8388608L : 4194304L;
        }
        if (!pvrAvailable) {
          pvrVisibility = 8;
        } else {
          pvrVisibility = 0;
        }
      } else {
        pvrVisibility = 0;
      }
      long previewDirty = flags & 0x281L;
      if (previewDirty != 0L) {
        boolean previewVisible;
        if (model != null) {
          previewVisible = model.getPreviewVisible();
        } else {
          previewVisible = false;
        }
        if (previewDirty != 0L) {
          flags |= previewVisible ? 524288L : 262144L;
        }
        // The preview keeps its layout space when hidden
        if (!previewVisible) {
          previewVisibility = 4;
        } else {
          previewVisibility = 0;
        }
      } else {
        previewVisibility = 0;
      }
      // The video model is read only when its bit 0x100, the model bit or the invalidation bit is
      // set; with a null model the player receives null.
      if ((flags & 0x301L) != 0L && model != null) {
        videoModel = model.getVideoModel();
      }
      long liveTvDirty = flags & 0x203L;
      if (liveTvDirty != 0L) {
        boolean liveTvAvailable;
        if (model != null) {
          liveTvAvailable = model.getLiveTvAvailable();
        } else {
          liveTvAvailable = false;
        }
        if (liveTvDirty != 0L) {
          flags |= liveTvAvailable ? 131072L : 65536L;
        }
        if (!liveTvAvailable) {
          liveTvVisibility = 8;
        } else {
          liveTvVisibility = 0;
        }
      } else {
        liveTvVisibility = 0;
      }
      long tvSeriesDirty = flags & 0x209L;
      if (tvSeriesDirty != 0L) {
        boolean tvSeriesAvailable;
        if (model != null) {
          tvSeriesAvailable = model.getTvSeriesAvailable();
        } else {
          tvSeriesAvailable = false;
        }
        if (tvSeriesDirty != 0L) {
          flags |= tvSeriesAvailable ? 2097152L : 1048576L;
        }
        // tvSeriesVisibility already starts at VISIBLE (0), so only the missing-feature case needs
        // assigning.
        if (!tvSeriesAvailable) {
          tvSeriesVisibility = 8;
        }
      }
    } else {
      epgVisibility = 0;
      liveTvVisibility = 0;
      tvSeriesVisibility = 0;
      vodVisibility = 0;
      pvrVisibility = 0;
      radioVisibility = 0;
      previewVisibility = 0;
      videoModel = null;
    }
    // Each setter uses the same mask as its computation, so a view is touched only when a value
    // was computed for it; otherwise a default 0 would make it visible.
    if ((flags & 0x221L) != 0L) {
      this.epgButton.setVisibility(epgVisibility);
    }
    if ((flags & 0x203L) != 0L) {
      this.liveTvButton.setVisibility(liveTvVisibility);
    }
    if ((flags & 0x211L) != 0L) {
      this.pvrButton.setVisibility(pvrVisibility);
    }
    if ((flags & 0x241L) != 0L) {
      this.radioButton.setVisibility(radioVisibility);
    }
    if ((0x209L & flags) != 0L) {
      this.tvSeriesButton.setVisibility(tvSeriesVisibility);
    }
    if ((flags & 0x205L) != 0L) {
      this.vodButton.setVisibility(vodVisibility);
    }
    if ((0x301L & flags) != 0L) {
      this.videoPlayer.setVideoModel(videoModel);
    }
    if ((flags & 0x281L) != 0L) {
      this.previewContainer.setVisibility(previewVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the 0x200 left by invalidateAll, means a binding pass is still
      // pending.
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 512L;
    } 
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Only field id 0, the slot registered in setModel, is observed here.
    if (paramInt1 != 0)
      return false; 
    return onChangeModel((HomeFeatures)paramObject, paramInt2);
  }

  @Override
  public void setModel(HomeFeatures paramHomeFeatures) {
    // Registering in slot 0 makes this model's property changes arrive through onFieldChange with
    // field id 0.
    updateRegistration(0, paramHomeFeatures);
    this.model = paramHomeFeatures;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    if (106 == paramInt) {
      setModel((HomeFeatures)paramObject);
      return true;
    } 
    return false;
  }
}
