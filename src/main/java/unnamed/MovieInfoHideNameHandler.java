package unnamed;

import com.quatetia.core.module.vod.activity.info.MovieInfoActivity;

public final class MovieInfoHideNameHandler
    extends Lambda
    implements Function1 {
  final MovieInfoActivity activity;

  public MovieInfoHideNameHandler(MovieInfoActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object value) {
    // A null value throws NullPointerException on unboxing.
    boolean hideName = (Boolean) value;
    MovieInfoBinding2 binding = this.activity.binding;
    // Binding must already be set; when it is null, this throws instead of skipping the update.
    if (binding == null) {
      Intrinsics.t0("binding");
      throw null;
    }
    binding.setHideMovieName(hideName);
    return Unit.INSTANCE;
  }
}
