package unnamed

/* The tags of BinderFactory's typed constructors: each only picks the screen the factory makes injectors for. */
class LiveTvFragmentTag
class VodGridFragmentTag
class VodCategoryActivityTag
class VodDownloadsActivityTag
class UpdaterProgressBarFragmentTag
class VodGridActivityTag
class WeatherFragmentTag
