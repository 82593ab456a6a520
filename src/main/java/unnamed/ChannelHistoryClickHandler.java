package unnamed;

import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.obretix.mygicaiptv.activity.tv.history.ActivityChannelHistory;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the player task for the clicked history channel. The outcome goes to
 * ChannelHistoryPlayConsumer, and errors are only logged.
 */
public final class ChannelHistoryClickHandler extends LambdaBase implements Function1 {
    final ActivityChannelHistory activity;

   public ChannelHistoryClickHandler(ActivityChannelHistory history) {
      super(1);
       this.activity = history;
   }

   @Override
   public final Object invoke(Object value) {
      ChannelHistoryModel model = (ChannelHistoryModel) value;
      ry.r(model, "model");

      ActivityChannelHistory history = this.activity;
      int defaultFlag = ActivityChannelHistory.defaultFlag;
      history.getClass();
      DBChannel channel = model.getChannel();
      ry.q(channel, "model.channel");
      Category item = model.getItem().category;
      PortalRepositoryHolder utils = history.tvUtils;
      if (utils != null) {
         PlaybackController2 utils2 = (PlaybackController2) utils;
         Disposable buildPlayerTaskSingle = utils2.buildPlayerTaskSingle(history, channel).r(Schedulers.c).i(MultiFunction.DEFAULT)
                  .subscribe(new ChannelHistoryPlayConsumer(this.activity, item, channel, model), ErrorLoggingConsumer.LOG_ERROR);

         // The subscription is added to the activity's disposables instead of being dropped.
         history.disposables.d(buildPlayerTaskSingle);

         return Unit.INSTANCE;
      } else {
         // Reached only when tvUtils was never set; throw null means the method never returns
         // normally here.
         ry.t0("tvUtils");
         throw null;
      }
   }
}
