/*
 * An RxJava Consumer built from an EPG fragment, a channel holder, a program, and a
 * loading-message factory with its activity. For the PLAYING state it reads the fragment's current
 * category and binding, packs the category, channel, program and the selected grid row's next
 * program into LaunchArgs under the key "args", and launches OpenPlayerTask in the fragment's
 * lifecycle scope. Both the category and the binding must already be set on the fragment, or
 * accept throws before the dismiss call runs.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import io.reactivex.rxjava3.functions.Consumer;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Reacts to playback state. PLAYING opens the player with the current category, channel, program
 * and next program. The loading message over the host activity is dismissed for every state.
 */
public final class PlaybackStateListener2 implements Consumer {
   public final EpgFragment fragment;
   public final EpgChannel channelProvider;
   public final EpgProgram programProvider;
   public final LoadingAnimationFactory subscriptionHolder;
   public final Activity disposable;

   public PlaybackStateListener2(EpgFragment fragment, EpgChannel channelProvider, EpgProgram programProvider, LoadingAnimationFactory subscriptionHolder, Activity disposable) {
      this.fragment = fragment;
      this.channelProvider = channelProvider;
      this.programProvider = programProvider;
      this.subscriptionHolder = subscriptionHolder;
      this.disposable = disposable;
   }

   @Override
   public final void accept(Object value) {
      // The cast fails with a ClassCastException for any value that is not a PlayerState.
      PlayerState state = (PlayerState) value;
      Intrinsics2.checkParameter(state, "state");
      Log2.INSTANCE.getClass();
      // Any state other than PLAYING only dismisses the loading message.
      if (PlayerState.PLAYING == state) {
         int startIndex = EpgFragment.START_INDEX;
         EpgFragment fragment = this.fragment;
         fragment.getClass();
         Bundle bundle = new Bundle();
         Category currentCategory = fragment.currentCategory;
         if (currentCategory == null) {
            Intrinsics2.throwUninitialized("currentCategory");
            throw null;
         }

         DBChannel channel = this.channelProvider.channel;
         FragmentEpgBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics2.throwUninitialized("binding");
            throw null;
         }

         ChannelEpgState selectedItemOrNull = (ChannelEpgState) binding.epgGrid.getSelectedItemOrNull();
         ProgramItemState nextProgram;
         EpgProgram upcoming;
         // upcoming stays null when no grid row is selected or when the selected row has no next
         // program.
         if (selectedItemOrNull != null && (nextProgram = selectedItemOrNull.getNextProgram()) != null) {
            upcoming = nextProgram.getProgram();
         } else {
            upcoming = null;
         }

         EpgProgram program = this.programProvider;
         bundle.putParcelable("args", new LaunchArgs(currentCategory, channel, program, upcoming));
         // Launching in the lifecycle scope ties the task to the fragment's lifecycle, so it is
         // cancelled when that scope ends.
         CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new OpenPlayerTask(fragment, bundle, null), 3);
      }

      // Reached for every state, including PLAYING once the launch has started, but not when a
      // missing category or binding threw above.
      this.subscriptionHolder.dismiss(this.disposable);
   }
}
