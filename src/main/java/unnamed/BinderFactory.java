/*
 * Builds a members injector for one screen, where the screen is fixed when the factory is
 * constructed rather than when create is called. Each typed-tag constructor maps its tag to a
 * numeric type code, and create switches on that code to pick the screen class and the injector
 * overload. The argument passed to create is cast to the class matching the code, so a mismatched
 * screen fails before any injector is built.
 */
package unnamed;

import com.valneza.launcher.weather.WeatherFragment;
import com.quatetia.core.module.vod.activity.VodDownloadsActivity;
import com.quatetia.core.module.vod.activity.categories.VodCategoryActivity;
import com.quatetia.core.module.vod.activity.grid.VodGridActivity;
import com.quatetia.core.module.vod.activity.grid.VodGridFragment;
import com.obretix.mygicaiptv.fragments.UpdaterProgressBarFragment;

public final class BinderFactory implements Mapper {

    /**
     * Type code read by create: 0 and 1 are Tv screen fragments, 2 live TV, 3 the updater
     * fragment, 4 to 7 VOD screens, and 8 or any other value the weather fragment; the field is
     * public and mutable, so reassigning it changes what later create calls build.
     */
    public int type = 0;

    public final AppComponent component;

    public BinderFactory(AppComponent appComponent) {
        this(appComponent, 0);
    }

    public BinderFactory(AppComponent appComponent, int i) {
        this.type = i;
        this.component = appComponent;
    }

    public BinderFactory(AppComponent appComponent, LiveTvFragmentTag tag) {
        this(appComponent, 2);
    }

    public BinderFactory(AppComponent appComponent, VodGridFragmentTag tag) {
        this(appComponent, 7);
    }

    public BinderFactory(AppComponent appComponent, VodCategoryActivityTag tag) {
        this(appComponent, 4);
    }

    public BinderFactory(AppComponent appComponent, VodDownloadsActivityTag tag) {
        this(appComponent, 5);
    }

    public BinderFactory(AppComponent appComponent, UpdaterProgressBarFragmentTag tag) {
        this(appComponent, 3);
    }

    public BinderFactory(AppComponent appComponent, VodGridActivityTag tag) {
        this(appComponent, 6);
    }

    public BinderFactory(AppComponent appComponent, WeatherFragmentTag tag) {
        this(appComponent, 8);
    }

    /**
     * Chosen by overload resolution only when the tag's static type matches no more specific tag
     * constructor, giving code 1.
     */
    public BinderFactory(AppComponent appComponent, Object tag) {
        this(appComponent, 1);
    }

    // The type chosen at construction selects which screen's injector is built.
    @Override
    public final Injector create(Object obj) {
        // Each cast plus getClass throws ClassCastException for an object of the wrong class and
        // NullPointerException for null; for example, a factory built with a LiveTvFragmentTag
        // given a WeatherFragment throws before reaching the return.
        switch (this.type) {
            case 0:
                ((TvScreenDetailFragment) obj).getClass();
                // The typed null arguments here and below only select which constructor overload
                // runs; no key value is passed.
                return new ActivityMembersInjector(this.component, (TvScreenDetailFragmentKey) null);
            case 1:
                ((TvScreenFragment) obj).getClass();
                return new ActivityMembersInjector(this.component, (TvScreenFragmentKey) null);
            case 2:
                ((LiveTvFragment) obj).getClass();
                return new ActivityMembersInjector(this.component, (LiveTvFragmentKey) null);
            case 3:
                ((UpdaterProgressBarFragment) obj).getClass();
                return new ActivityMembersInjector(this.component, (UpdaterProgressBarFragmentKey) null);
            case 4:
                ((VodCategoryActivity) obj).getClass();
                return new VodMembersInjector(this.component);
            case 5:
                ((VodDownloadsActivity) obj).getClass();
                return new VodMembersInjector(this.component, 0);
            case 6:
                ((VodGridActivity) obj).getClass();
                return new VodMembersInjector(this.component, (Object) null);
            case 7:
                ((VodGridFragment) obj).getClass();
                return new VodMembersInjector(this.component, (MathUtil) null);
            // Reached for code 8 and also for any code outside 0 to 8.
            default:
                ((WeatherFragment) obj).getClass();
                return new VodMembersInjector(this.component, (VodGridFactory) null);
        }
    }
}
