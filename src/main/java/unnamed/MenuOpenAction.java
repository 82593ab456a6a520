package unnamed;

import com.quatetia.features.menu.ui.FragmentConfigurationMenu;

public final class MenuOpenAction extends LambdaBase implements NoArgFunction {
   final FragmentConfigurationMenu menu;

   public MenuOpenAction(FragmentConfigurationMenu menu) {
      super(0);
      this.menu = menu;
   }

   @Override
   public final Object invoke() {
      FragmentConfigurationMenu menu = this.menu;
      Command2 command = new Command2(NavigationSavedState.INSTANCE, 1);
      int mode = FragmentConfigurationMenu.MODE;
      menu.handleCommand(command);
      return UnitValue.INSTANCE;
   }
}
