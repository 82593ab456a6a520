package unnamed

import com.quatetia.core.ui.views.ads.AdFragment
import kotlinx.coroutines.flow.FlowCollector

/** Takes a fragment's updates (kind 9: the ad fragment shows each ad). */
class FragmentCollector(private val fragment: AdFragment, private val kind: Int) : FlowCollector<AdInfo> {
    override suspend fun emit(value: AdInfo) = fragment.loadAdImage(value)
}
