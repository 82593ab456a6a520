package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.ref.SoftReference;

public final class AppItemViewModel extends androidx.databinding.BaseObservable implements ListItem {
	public final AppModel appModel;
	public boolean focused;

	@Override
	public String getId() {
		// The package name serves as the item id.
		return this.appModel.packageName;
	}

	public AppItemViewModel(AppModel appModel, boolean focused) {
		this.appModel = appModel;
		this.focused = focused;
	}

	private boolean isType(AppType appType) {
		return this.appModel.appType == appType;
	}

	/**
	 * Items created this way start unfocused.
	 */
	public static AppItemViewModel of(AppModel appModel) {
		return new AppItemViewModel(appModel, false);
	}

	public AppModel getAppModel() {
		return this.appModel;
	}

	public String getAppName() {
		return this.appModel.appName;
	}

	/**
	 * Returns null when the model has no banner. If the soft reference has been cleared, the
	 * drawable is fetched again from source and cached anew, so it can be rebuilt after memory
	 * pressure.
	 */
	public Drawable getBanner() {
		AppImage banner = this.appModel.banner;
		Drawable drawable;
		if (banner != null) {
			drawable = (Drawable) banner.cache.get();
			if (drawable == null) {
				// reload and keep only a soft reference
				drawable = (Drawable) banner.source.get();
				banner.cache = new SoftReference<>(drawable);
			}
		} else {
			drawable = null;
		}
		return drawable;
	}

	public boolean getFocused() {
		return this.focused;
	}

	/**
	 * Same caching rule as getBanner, applied to the icon.
	 */
	public Drawable getIcon() {
		AppImage icon = this.appModel.icon;
		Drawable drawable;
		if (icon != null) {
			drawable = (Drawable) icon.cache.get();
			if (drawable == null) {
				drawable = (Drawable) icon.source.get();
				icon.cache = new SoftReference<>(drawable);
			}
		} else {
			drawable = null;
		}
		return drawable;
	}

	public String getPackageName() {
		return this.appModel.packageName;
	}

	public boolean isAddFavorite() {
		return isType(AppType.ADD_FAVORITE);
	}

	public boolean isApplication() {
		return isType(AppType.APPLICATION);
	}

	public void setFocused(boolean focused) {
		this.focused = focused;
		// Property 67 is notified after the field is written, so observers read the new value.
		notifyPropertyChanged(67);
	}
}
