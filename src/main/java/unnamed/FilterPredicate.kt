package unnamed

/** Ranks resolved APIs (ApiManager.fetchApiResult): the higher ApiKey priority first. */
class FilterPredicate : JoinFunction {
    override fun join(input0: Any?, input1: Any?): Any =
        (input1 as ResolvedApi).key.priority.compareTo((input0 as ResolvedApi).key.priority)
}
