/*
 * A Function0 that, when invoked, has the fragment run an ActivityNavigationAction built with 4 on
 * its content view, then returns Unit.
 */
package unnamed;

import com.quatetia.features.menu.ui.FragmentPvrOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PvrOptionsCallback extends LambdaBase implements Function0 {
    final FragmentPvrOptions fragment;

   public PvrOptionsCallback(FragmentPvrOptions options) {
      super(0);
      this.fragment = options;
   }

   public final Object invoke() {
      this.fragment.runOnContentView(new ActivityNavigationAction(4));
      return Unit.INSTANCE;
   }
}
