package unnamed

/** The weather API's "mode" parameter. */
enum class ResponseFormat(val value: String) {
    JSON("json"),
    XML("xml")
}
