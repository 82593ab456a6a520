/*
 * Kotlin no-argument callback that, when invoked, asks the configuration menu fragment to run a
 * Command2 against its activity. The Command2 is built from NavigationSavedState.INSTANCE and code
 * 10.
 */
package unnamed;

import com.quatetia.features.menu.ui.FragmentConfigurationMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MenuRefreshAction extends LambdaBase implements Function0 {
    final FragmentConfigurationMenu menu;

    public MenuRefreshAction(FragmentConfigurationMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public final Object invoke() {
        FragmentConfigurationMenu menu = this.menu;
        menu.withActivity(new Command2(NavigationSavedState.INSTANCE, 10));
        // A Function0 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
