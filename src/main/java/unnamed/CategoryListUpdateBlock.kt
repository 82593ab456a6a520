package unnamed

import kotlinx.coroutines.CoroutineScope

/** The block CategoryListRefreshTask launches after setting the empty-categories flag: the category list loads again. */
fun CategoryListUpdateBlock(controller: ChannelController): suspend CoroutineScope.() -> Unit = {
    CategoryListLoader(controller).run()
}
