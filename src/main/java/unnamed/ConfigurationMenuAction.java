package unnamed;

import com.quatetia.features.menu.ui.FragmentConfigurationMenu;

public final class ConfigurationMenuAction extends LambdaBase implements StreamUrlSupplier {
    final FragmentConfigurationMenu fragmentConfigurationMenu;

    public ConfigurationMenuAction(FragmentConfigurationMenu fragmentConfigurationMenu) {
        this.fragmentConfigurationMenu = fragmentConfigurationMenu;
        super(0);
    }

    @Override
    public final Object invoke() {
        FragmentConfigurationMenu menu = this.fragmentConfigurationMenu;
        MenuCommand command = new MenuCommand(MenuCommandTarget.DEFAULT, 5);
        menu.invokeWithHost(command);
        return Unit.INSTANCE;
    }
}
