/*
 * Zero-argument callback for a configuration menu fragment. Invoking it hands the fragment a
 * Command2 built from NavigationSavedState.INSTANCE and 6, then returns Unit.
 */
package unnamed;

import com.quatetia.features.menu.ui.FragmentConfigurationMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigurationMenuAction2 extends LambdaBase implements Function0 {
    final FragmentConfigurationMenu fragment;

    public ConfigurationMenuAction2(FragmentConfigurationMenu fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentConfigurationMenu menu = this.fragment;
        Command2 command = new Command2(NavigationSavedState.INSTANCE, 6);
        menu.withActivity(command);
        return Unit.INSTANCE;
    }
}
