package unnamed

import com.quatetia.core.module.vod.activity.search.SearchActivity

/** SearchQueryRunner's getter calls: the search screen's API resolver and a connection's kind (its settings' api). */
fun SearchActivity.getApi(): ApiResolver = api

val EpgSettings.portalApi: ResourceKey? get() = api
