package unnamed;

import androidx.lifecycle.ViewModel;

/** The base of the app's view models (SearchPager, VodPagingFactory, ...): androidx's ViewModel under its R8 name. */
public abstract class ViewModelBase extends ViewModel {
}
