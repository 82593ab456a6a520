package unnamed;

import android.os.Bundle;

import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Reacts to playback state. PLAYING opens the player with the current category, channel, program
 * and next program. Navigation to the host activity follows for every state.
 */
public final class PlaybackStateListener2 implements Consumer {
   public final EpgFragment fragment;
   public final EpgChannel channelProvider;
   public final EpgProgram programProvider;
   public final AuthService2 subscriptionHolder;
   public final HostActivity disposable;

   public PlaybackStateListener2(EpgFragment fragment, EpgChannel channelProvider, EpgProgram programProvider, AuthService2 subscriptionHolder, HostActivity disposable) {
      this.fragment = fragment;
      this.channelProvider = channelProvider;
      this.programProvider = programProvider;
      this.subscriptionHolder = subscriptionHolder;
      this.disposable = disposable;
   }

   @Override
   public final void accept(Object value) {
      PlaybackState2 state = (PlaybackState2) value;
      Intrinsics2.checkParameter(state, "state");
      Log2.INSTANCE.getClass();
      // Any state other than PLAYING skips straight to navigation.
      if (PlaybackState2.PLAYING == state) {
         int startIndex = EpgFragment.START_INDEX;
         EpgFragment fragment = this.fragment;
         fragment.getClass();
         Bundle bundle = new Bundle();
         EpgCategory currentCategory = fragment.currentCategory;
         // Throws if the fragment's category or binding is read before it is assigned.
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

         EpgChannelRow selectedItemOrNull = (EpgChannelRow) binding.channelGrid.getSelectedItemOrNull();
         UpcomingProgram nextProgram;
         EpgProgram upcoming;
         // upcoming stays null when nothing is selected in the grid or the selected row has no
         // next program.
         if (selectedItemOrNull != null && (nextProgram = selectedItemOrNull.getNextProgram()) != null) {
            upcoming = nextProgram.program;
         } else {
            upcoming = null;
         }

         EpgProgram program = this.programProvider;
         bundle.putParcelable("args", new PlayerArgs(currentCategory, channel, program, upcoming));
         CoroutineUtils.launch(LifecycleScopes.scopeOf(fragment), null, null, new OpenPlayerTask(fragment, bundle, null), 3);
      }

      ((NavigationHandler) this.subscriptionHolder).navigate(this.disposable);
   }
}
