/*
 * No-argument function that, when invoked, builds a Command2 from NavigationSavedState.INSTANCE
 * and 1, hands it to the menu fragment's withActivity, and returns Unit.
 */
package unnamed;

import com.quatetia.features.menu.ui.FragmentConfigurationMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MenuOpenAction extends LambdaBase implements Function0 {
   final FragmentConfigurationMenu menu;

   public MenuOpenAction(FragmentConfigurationMenu menu) {
      super(0);
      this.menu = menu;
   }

   @Override
   public final Object invoke() {
      FragmentConfigurationMenu menu = this.menu;
      Command2 command = new Command2(NavigationSavedState.INSTANCE, 1);
      menu.withActivity(command);
      return Unit.INSTANCE;
   }
}
