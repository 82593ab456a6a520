package unnamed;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.valneza.launcher.view.network.EthernetIconView;
import com.softbox.iptv.R;

import java.net.CookieManager;
import java.time.Duration;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.videolan.libvlc.MediaPlayer;

/**
 * Applies flag to target, and kind chooses the target type and action. Any kind not listed runs
 * the LiveTvFragment branch.
 */
public final class DeferredAction2
  implements Runnable
{
  public final int kind;
  public final Object target;
  public final boolean flag;
  
  /**
   * The two constructors differ only in parameter order and set the same fields.
   */
  public DeferredAction2(Object target, boolean flag, int kind)
  {
    this.kind = kind;
    this.target = target;
    this.flag = flag;
  }
  
  public DeferredAction2(boolean flag, Object target, int kind)
  {
    this.kind = kind;
    this.flag = flag;
    this.target = target;
  }
  
  @Override
  public final void run()
  {
    int kind = this.kind;
    boolean flag = this.flag;
    Object target = this.target;
    switch (kind)
    {
    case 0: 
    {
      EthernetIconView view = (EthernetIconView)target;
      int defaultIndex = EthernetIconView.defaultIndex;
      EthernetIconBinding binding = view.binding;
      ImageView icon = binding.icon;
      Context context = view.getContext();
      int drawableId = flag ? R.drawable.ic_ethernet_on : R.drawable.ic_ethernet_off;
      Object lock = ContextHelper.LOCK;
      icon.setImageDrawable(DrawableLoader.getDrawable(context, drawableId));
      // 0 is View.VISIBLE and 8 is View.GONE, so the indicator is shown only while flag is true.
      int visibility = flag ? 0 : 8;
      binding.indicator.setVisibility(visibility);
      return;
    }
    case 1: 
    {
      View view = (SurfaceView)target;
      Duration duration = PlaybackDefaults.DEFAULT_DURATION;
      Log2.logger.getClass();
      view.setKeepScreenOn(flag);
      return;
    }
    case 2: 
    {
      ExoPlayerAdapter adapter = (ExoPlayerAdapter)target;
      CookieManager cookieManager = ExoPlayerAdapter.COOKIE_MANAGER;
      PlaybackController player = adapter.player;
      PlayerEventListener listener = adapter.playerListener;
      if (flag)
      {
        player.addListener(listener);
      }
      else
      {
        // IllegalStateException from removal is caught, so the list below is still applied.
        try
        {
          player.removeListener(listener);
        }
        catch (IllegalStateException e)
        {
          Log2.logger.getClass();
        }
        ListWrapperBuilder builder = ListWrapper.builder();
        List items = builder.items;
        // If the builder has no items set, this gives an empty list, so turning the flag off
        // applies an empty ListWrapper.
        List list = !builder.itemsSet ? Collections.emptyList() : items;
        adapter.applyList(new ListWrapper(list));
      }
      return;
    }
    case 3: 
    {
      VlcPlayer vlcPlayer = (VlcPlayer)target;
      EnumSet eventTypes = VlcPlayer.EVENT_TYPES;
      MediaPlayer mediaPlayer = vlcPlayer.mediaPlayer;
      // The media player may still be null, and then nothing happens.
      if (mediaPlayer != null) {
        mediaPlayer.setVideoTrackEnabled(flag);
      }
      return;
    }
    case 4: 
    {
      PlaybackListener playbackListener = (PlaybackListener)((ServiceHelper)target).secondary;
      int sdkInt = PlatformUtil.SDK_INT;
      playbackListener.onPlayingChanged(flag);
      return;
    }
    // Handles kind 5 and any other value not matched above.
    default: 
    {
      LiveTvFragment fragment = (LiveTvFragment)target;
      int defaultMode = LiveTvFragment.defaultMode;
      fragment.setOverlayVisible(flag);
      return;
    }
    }
  }
}
