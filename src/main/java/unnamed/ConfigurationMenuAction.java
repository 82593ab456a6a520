/*
 * Zero-argument function object that holds one configuration menu fragment. Each invoke builds a
 * Command2 from NavigationSavedState.INSTANCE and 5, passes it to that fragment's withActivity,
 * and returns Unit.INSTANCE, because a Function0 must return a value.
 */
package unnamed;

import com.quatetia.features.menu.ui.FragmentConfigurationMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigurationMenuAction extends LambdaBase implements Function0 {
    final FragmentConfigurationMenu fragmentConfigurationMenu;

    public ConfigurationMenuAction(FragmentConfigurationMenu fragmentConfigurationMenu) {
        super(0);
        this.fragmentConfigurationMenu = fragmentConfigurationMenu;
    }

    @Override
    public final Object invoke() {
        FragmentConfigurationMenu menu = this.fragmentConfigurationMenu;
        Command2 command = new Command2(NavigationSavedState.INSTANCE, 5);
        menu.withActivity(command);
        return Unit.INSTANCE;
    }
}
