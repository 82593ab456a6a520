package unnamed;

import com.quatetia.features.menu.ui.FragmentPvrOptions;

/**
 * No-argument callback that asks the PVR options fragment to navigate.
 */
public final class PvrOptionsCallback extends bt5 implements pf4 {
    final FragmentPvrOptions fragment;

   public PvrOptionsCallback(FragmentPvrOptions options) {
      super(0);
      this.fragment = options;
   }

   public final Object invoke() {
      this.fragment.navigate(new ActivityNavigationAction(4));
      return i5b.a;
   }
}
