package unnamed

class CategoryRefreshCoroutine(
    internal val controller: ChannelController,
    internal val category: ChannelCategory,
    continuation: xq1?
) : kda(2, continuation), sf4 {
    internal var label = 0

    override fun l(scope: Any?, continuation: Any?): Any? {
        val coroutine = p(scope, continuation as xq1) as CategoryRefreshCoroutine
        val unit = i5b.a
        coroutine.x(unit)
        return unit
    }

    override fun p(obj: Any?, continuation: xq1): xq1 {
        return CategoryRefreshCoroutine(controller, category, continuation)
    }

    /**
     * The body runs without suspending, and the label never leaves 0. The category is selected
     * before refreshChannels is called.
     */
    override fun x(result: Any?): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ry.s0(result)
        controller.selectCategory(category)
        controller.refreshChannels()
        return i5b.a
    }
}
