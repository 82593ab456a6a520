/*
 * One-argument callback that passes a Boolean hide-name flag to the activity's binding through
 * setHideMovieName and returns Unit.
 */
package unnamed;

import com.quatetia.core.module.vod.activity.info.MovieInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MovieInfoHideNameHandler
    extends Lambda<Unit>
    implements Function1<Boolean, Unit> {
  final MovieInfoActivity activity;

  public MovieInfoHideNameHandler(MovieInfoActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Unit invoke(Boolean value) {
    // Unboxing here throws NullPointerException if a null Boolean is passed.
    boolean hideName = value;
    ActivityMovieInfoBinding binding = this.activity.binding;
    // Reading binding before the activity assigns it throws UninitializedPropertyAccessException
    // rather than failing later on a null call.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.setHideMovieName(hideName);
    return Unit.INSTANCE;
  }
}
