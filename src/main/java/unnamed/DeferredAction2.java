/*
 * Runs one deferred UI or player update chosen by kind, applying the stored flag to the stored
 * target. Each case casts the target, so its type must match the kind: 0 switches an ethernet
 * icon, 1 keeps a surface's screen on, 2 attaches or detaches a player listener, 3 toggles VLC
 * video, 4 reports skip-silence, and any other kind shows or hides a live TV overlay.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.valneza.launcher.view.network.EthernetIconView;
import com.softbox.iptv.R;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.common.collect.ImmutableList;

import org.videolan.libvlc.MediaPlayer;

public final class DeferredAction2
  implements Runnable
{
  public final int kind;
  public final Object target;
  public final boolean flag;
  
  public DeferredAction2(Object target, boolean flag, int kind)
  {
    this.kind = kind;
    this.target = target;
    this.flag = flag;
  }
  
  /**
   * Both constructors store the same three values; only the parameter order differs.
   */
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
      IconLabelBinding binding = view.binding;
      ImageView icon = binding.icon;
      Context context = view.getContext();
      int drawableId = flag ? R.drawable.ic_ethernet_on : R.drawable.ic_ethernet_off;
      icon.setImageDrawable(DrawableLoader.getDrawable(context, drawableId));
      // 0 is View.VISIBLE and 8 is View.GONE, so the label takes no space while the flag is false.
      int visibility = flag ? 0 : 8;
      binding.label.setVisibility(visibility);
      return;
    }
    case 1: 
    {
      View view = (SurfaceView)target;
      Log2.logger.getClass();
      view.setKeepScreenOn(flag);
      return;
    }
    case 2: 
    {
      ExoPlayerAdapter adapter = (ExoPlayerAdapter)target;
      ExoPlayer player = adapter.player;
      Player.Listener listener = adapter;
      if (flag)
      {
        player.addListener(listener);
      }
      else
      {
        // An IllegalStateException from removal is caught so that the cue clearing below still
        // runs.
        try
        {
          player.removeListener(listener);
        }
        catch (IllegalStateException e)
        {
          Log2.logger.getClass();
        }
        // Turning the flag off clears the subtitles with an empty cue list.
        adapter.onCues(new CueGroup(ImmutableList.of(), 0));
      }
      return;
    }
    case 3: 
    {
      VlcPlayer vlcPlayer = (VlcPlayer)target;
      MediaPlayer mediaPlayer = vlcPlayer.mediaPlayer;
      // If the VLC media player is missing, this case does nothing.
      if (mediaPlayer != null) {
        mediaPlayer.setVideoTrackEnabled(flag);
      }
      return;
    }
    case 4: 
    {
      // ExoPlayer's audio event dispatcher: the served class tells its listener itself.
      ((AudioRendererEventListener.EventDispatcher)target).skipSilenceEnabledChanged(flag);
      return;
    }
    // Reached for every kind other than 0 to 4.
    default: 
    {
      LiveTvFragment fragment = (LiveTvFragment)target;
      fragment.setOverlayVisible(flag);
      return;
    }
    }
  }
}
