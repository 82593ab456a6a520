package unnamed

/*
 * The results ConnectionGridResultHandler reads (in no file of the first commit), with the members it reads.
 */

/** What a connection's editor answers (kind 0): whether it was saved, and the connection's id. */
class ConnectionResult(val success: Boolean, val connectionId: Long)

/** A pick in a connection's options menu (the default kind): the connection picked for, and the option. */
class PickResult(val payload: Any?, val option: Any?)

/** An option that carries a value (PickResult.option). */
class ResultExtra(val value: Any?)

/** What the options menu does with the connection. */
enum class ConnectionAction { Edit, Delete }
