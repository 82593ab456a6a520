package unnamed

suspend fun AppHttpServer.handleAssetRequest(
    handler: AssetHandler,
    data: AssetRequestData,
): HttpResponse {
    val result = handler.block(data)
    // Only RequestResult with an AssetAction, HttpResponse and CssText are accepted, and anything
    // else throws.
    return when (result) {
        is RequestResult -> {
            when (val action = result.action) {
                is AssetAction -> {
                    resourceHandler.serve(
                        AssetRequest(
                            action.path,
                            result.templateArgs
                        )
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        is HttpResponse -> result
        is CssText -> {
            val css = result
            // A CssText with null text throws NullPointerException here.
            ResponseFactory.newTextResponse(ResponseStatus.OK, "text/css", css.text!!)
        }
        else -> throw IllegalArgumentException("Unknown result type: $result")
    }
}
