/*
 * Shows a full-screen settings panel for the item named by the "args" extra, listing subtitle
 * tracks, audio tracks and nine aspect ratios read from the player field. onCreate sets theme,
 * layout and arguments, and onStart rebuilds every row list from the player's current state. Track
 * clicks go to selectTrack, which applies the choice off the main thread. Back and the mapped
 * close key both call sendResult before finishing, so the caller gets RESULT_OK with the item id,
 * aspect ratio and selected track indices.
 */
package com.quatetia.core.ui.activities.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.softbox.iptv.R;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import unnamed.ClickRouter;
import unnamed.ActivityStreamSettingsBinding;
import unnamed.AspectRatio;
import unnamed.BaseActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.FocusHelper;
import unnamed.Injector;
import unnamed.KeyMapper;
import unnamed.PlaybackSettings;
import unnamed.Player;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import android.content.Context;
import android.os.Parcelable;
import com.quatetia.core.ui.activities.message.ActivityAppMessage;
import java.util.List;
import java.util.function.Consumer;
import unnamed.AppMessageArgs;
import unnamed.StreamSettingsClickListener;
import unnamed.TrackFormat;
import unnamed.TrackList;
import unnamed.StreamRowBinding;
import unnamed.StreamSettingsArgs;
import unnamed.StreamSettingsResult;
import unnamed.StreamType;
import unnamed.ThemeManagerImpl;
import unnamed.TrackTag;
import unnamed.TrackType;
import unnamed.ObserverDispatcher;
import unnamed.ParcelResult;
import unnamed.ChannelTrackRepository;
import unnamed.DispatchRunnable2;
import unnamed.TrackRepository;

public class ActivityStreamSettings extends BaseActivity {
    public static final int NO_VALUE = 0;
    public ActivityStreamSettingsBinding binding;

    /**
     * onCreate casts this to ThemeManagerImpl to get the theme, so an injected object of another
     * class makes it throw ClassCastException.
     */
    public PlaybackSettings config;

    public Player player;

    public KeyMapper keyMapper;

    /** The stores of the chosen tracks (DispatchRunnable2 kind 8): a channel's, a movie's. */
    public ChannelTrackRepository liveTvStore;

    public TrackRepository vodStore;

    /**
     * Holds item id 0 and StreamType.NONE until onCreate replaces it from the intent; onNewIntent
     * replaces it again.
     */
    public StreamSettingsArgs args = new StreamSettingsArgs(0L, StreamType.NONE);

    public androidx.activity.result.ActivityResultLauncher resultLauncher;

    /**
     * Activates each direct child whose tag equals tag and deactivates the rest, so one click
     * moves the highlight. For example, with rows tagged (AUDIO,0) and (AUDIO,1), passing the
     * second row's tag activates it and clears the first. tag must be non-null.
     */
    public static void setChildrenTag(ViewGroup v, Object tag) {
        IntStream.range(0, v.getChildCount()).mapToObj(v::getChildAt).forEach(view -> view.setActivated(tag.equals(view.getTag())));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs first because the setTheme call below reads config.
        Injector.inject(this);
        Intent intent = getIntent();
        // The theme is set before super.onCreate and setContentView so the layout inflates with
        // it.
        setTheme(((ThemeManagerImpl) config).themeResId());
        super.onCreate(savedInstanceState);
        binding = (ActivityStreamSettingsBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_stream_settings);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The confirmed message answers the track it was asked for (ObserverDispatcher kind 17); a cancel answers nothing.
        resultLauncher = registerForResult(new ObserverDispatcher(this, 17), new ActivityResultContract<AppMessageArgs, ParcelResult>() {
            @Override
            public Intent createIntent(Context context, AppMessageArgs input) {
                return new Intent(context, ActivityAppMessage.class).putExtra("args", input);
            }

            @Override
            public ParcelResult parseResult(int resultCode, Intent intent) {
                // A cancel or a null intent both give ParcelResult(false, null).
                boolean confirmed = resultCode == Activity.RESULT_OK && intent != null;
                return new ParcelResult(confirmed, confirmed ? ((AppMessageArgs) intent.getParcelableExtra("args")).extras : null);
            }
        });
        // A missing extra makes requireNonNull throw with "Arguments not set".
        args = Objects.requireNonNull(intent.getParcelableExtra("args"), "Arguments not set");
        // Back never cancels: it stores the current settings as RESULT_OK before finishing, just
        // as the close key does.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                sendResult();
                finish();
            }
        });
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        int action = event.getAction();
        if (action == KeyEvent.ACTION_DOWN) {
            int keyAction = keyMapper.mapKey(keyCode, event);

            // 184 is the mapped action that closes this screen with a result
            if (keyAction == 184) {
                sendResult();
                finish();
            }
        }

        // The key still reaches super after finish, and super's return value decides whether the
        // event is consumed.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Rebuilds layout with one row per track of trackType. Each row is tagged with a TrackTag
     * holding the track's index in the player's list, the same index sendResult later finds by
     * indexOf. Rows start activated when their TrackFormat is selected, and an empty list leaves
     * layout empty.
     */
    public final void populateTracks(LinearLayout layout, TrackType trackType, Consumer<TrackTag> listener) {
        // Clearing first stops repeated onStart calls from stacking duplicate rows.
        layout.removeAllViews();
        List<TrackFormat> items = player.getTrackList(trackType).getTracks();

        for (int i = 0; i < items.size(); i++) {
            TrackFormat t = items.get(i);
            StreamRowBinding itemBinding = addRow(layout, t.getLabel(), t.getSelected());
            View rootView = itemBinding.getRoot();
            TrackTag tag = new TrackTag(trackType, i);
            rootView.setTag(tag);

            if (trackType == TrackType.AUDIO && i == 0) { // the first audio row has its own click handler
                // This row gets ClickRouter kind 8 instead of the lambda, so listener and
                // setChildrenTag are not attached to it here.
                rootView.setOnClickListener(new ClickRouter(8, this, tag));
            } else {
                rootView.setOnClickListener(v -> {
                    // With selectTrack as listener, this only schedules the work, so the row may
                    // be highlighted before the player applies the track.
                    listener.accept(tag);
                    setChildrenTag(layout, tag);
                });
            }
        }
    }

    /**
     * Only AUDIO and SUBTITLES tags are accepted; any other type throws. The selection runs as
     * DispatchRunnable2 kind 8 handed to Schedulers instead of running inline; it stores the track too.
     */
    public final void selectTrack(final TrackTag tag) {
        switch (tag.type) {
            case AUDIO:
            case SUBTITLES:
                Schedulers.io().scheduleDirect(new DispatchRunnable2(8, this, tag.type, tag));
                break;

            default:
                throw new IllegalStateException("Unexpected value: " + tag.type);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The next sendResult reports the new item id; the rows are rebuilt only in onStart.
        args = Objects.requireNonNull(intent.getParcelableExtra("args"), "Arguments not set");
    }

    /**
     * The row is attached to layout, so it is appended after the existing rows, and it gets a
     * freshly generated view id; the caller then tags the row and sets its click handler.
     */
    public final StreamRowBinding addRow(LinearLayout layout, String text, boolean isActive) {
        StreamRowBinding itemBinding = StreamRowBinding.inflate(getLayoutInflater(), layout, true);
        View rootView = itemBinding.getRoot();
        rootView.setId(View.generateViewId());
        rootView.setActivated(isActive);
        itemBinding.title.setText(text);
        return itemBinding;
    }

    @Override
    public final void onStart() {
        super.onStart();

        populateTracks(binding.subtitlesContainer, TrackType.SUBTITLES, this::selectTrack);
        populateTracks(binding.audioContainer, TrackType.AUDIO, this::selectTrack);

        AspectRatio current = player.getAspectRatio();
        binding.aspectRatioContainer.removeAllViews();
        Stream.of(
                new Pair(AspectRatio.AUTO, getString(R.string.menu_media_aspect_ratio_auto)),
                new Pair(AspectRatio.STRETCH, getString(R.string.menu_media_aspect_ratio_stretch)),
                new Pair(AspectRatio.AR_16_9, getString(R.string.menu_media_aspect_ratio_16_9)),
                new Pair(AspectRatio.AR_4_3, getString(R.string.menu_media_aspect_ratio_4_3)),
                new Pair(AspectRatio.AR_2_1, getString(R.string.menu_media_aspect_ratio_2_1)),
                new Pair(AspectRatio.AR_235_100, getString(R.string.menu_media_aspect_ratio_235_100)),
                new Pair(AspectRatio.AR_220_100, getString(R.string.menu_media_aspect_ratio_220_100)),
                new Pair(AspectRatio.AR_255_100, getString(R.string.menu_media_aspect_ratio_255_100)),
                new Pair(AspectRatio.AR_276_100, getString(R.string.menu_media_aspect_ratio_276_100))
        ).forEach(pair -> {
            // Pair is raw, so the label is cast back to String; == suffices because enum constants
            // are single instances.
            View row = addRow(binding.aspectRatioContainer, (String) pair.second, pair.first == current).getRoot();
            row.setTag(pair.first);
            row.setOnClickListener(new StreamSettingsClickListener(pair, (AspectRatio) pair.first, this));
        });

        // Focus moves only when FocusHelper returns a view; a null return leaves focus where it
        // is.
        View focusTarget = FocusHelper.linkFocusChain(Arrays.asList(binding.subtitlesContainer, binding.audioContainer, binding.aspectRatioContainer));

        if (focusTarget != null) {
            focusTarget.requestFocus();
        }
    }

    /**
     * Reads the player's live state rather than the rows and always reports RESULT_OK. For
     * example, with audio tracks [A, B] where B is selected and no subtitle selected, the result
     * holds audio index 1 and subtitle index -1.
     */
    public final void sendResult() {
        Intent intent = new Intent();
        intent.putExtra("result", new StreamSettingsResult(args.itemId, player.getAspectRatio(), selectedIndex(TrackType.AUDIO), selectedIndex(TrackType.SUBTITLES)));
        setResult(Activity.RESULT_OK, intent);
    }

    /** The selected track's place in the player's list of type, or -1 when none is selected. */
    private int selectedIndex(TrackType type) {
        TrackList list = player.getTrackList(type);
        // With no selection this becomes indexOf(null), which gives -1 unless the list holds a
        // null; otherwise the position is found by equals.
        return list.getTracks().indexOf(list.selected().orElse(null));
    }
}
