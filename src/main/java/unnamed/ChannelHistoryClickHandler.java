/*
 * Handles a click on a channel-history entry. Given a ChannelHistoryModel, it asks the activity's
 * navigation helper to build a player task for the model's channel and runs that task on the IO
 * scheduler. The result goes, with the item and channel, to a ChannelHistoryPlayConsumer on the
 * main thread, and errors go to ErrorLoggingConsumer.LOG_ERROR. The subscription is added to the
 * activity's manager.
 */
package unnamed;

import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.obretix.mygicaiptv.activity.tv.history.ActivityChannelHistory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelHistoryClickHandler extends LambdaBase implements Function1 {
    final ActivityChannelHistory activity;

   public ChannelHistoryClickHandler(ActivityChannelHistory history) {
      super(1);
       this.activity = history;
   }

   @Override
   public final Object invoke(Object value) {
      ChannelHistoryModel model = (ChannelHistoryModel) value;
      Intrinsics.checkNotNullParameter(model, "model");

      ActivityChannelHistory history = this.activity;
      // Dereferences the activity, so a null activity fails here with a NullPointerException.
      history.getClass();
      DBChannel channel = model.channel;
      Intrinsics.checkNotNullExpressionValue(channel, "model.channel");
      ChannelPick item = model.getItem();
      ExtendedListener utils = history.navigationHelper;
      if (utils != null) {
         // The helper must be a PlaybackController2, or this cast throws ClassCastException.
         PlaybackController2 utils2 = (PlaybackController2) utils;
         Disposable buildPlayerTaskSingle = utils2.buildPlayerTaskSingle(history, channel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new ChannelHistoryPlayConsumer(this.activity, item, channel, model), ErrorLoggingConsumer.LOG_ERROR);

         history.getManager().add(buildPlayerTaskSingle);

         return Unit.INSTANCE;
      } else {
         // Reached only when navigationHelper was never set; throw null means the method never returns
         // normally here.
         Intrinsics.throwUninitializedPropertyAccessException("navigationHelper");
         throw null;
      }
   }
}
