package unnamed

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import io.grpc.MethodDescriptor
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

/** The kinds of command the maker's service sends the app; CMD_MESSAGE shows its message (wire numbers 0, 1). */
enum class CommandType { CMD_UNKNOWN, CMD_MESSAGE }

/** MessageOnlyFlowCollector's name for a command of the service. */
typealias MessageEvent = RemoteCommand

/**
 * A command the maker's service sends the app over its command stream (Session.commands): its id, which the
 * answer (IAppService.sendCommandResponse) names, its kind and, for a message, the text. Wire form (protobuf):
 * 1 command_id (string), 2 command_type (enum), 3 payload {1 message (string)}.
 */
class RemoteCommand(private val commandId: String, val commandType: CommandType, private val payload: Payload?) {

    class Payload(private val message: String?) {
        fun message(): String? = message
    }

    fun commandId(): String = commandId

    fun payload(): Payload? = payload

    companion object {
        @JvmField
        val MARSHALLER: MethodDescriptor.Marshaller<RemoteCommand> = object : MethodDescriptor.Marshaller<RemoteCommand> {
            override fun stream(value: RemoteCommand): InputStream {
                val body = ByteArrayOutputStream()
                val out = CodedOutputStream.newInstance(body)
                out.writeString(1, value.commandId)
                out.writeEnum(2, value.commandType.ordinal)
                value.payload?.message()?.let { message ->
                    val payload = ByteArrayOutputStream()
                    CodedOutputStream.newInstance(payload).apply { writeString(1, message); flush() }
                    out.writeByteArray(3, payload.toByteArray())
                }
                out.flush()
                return ByteArrayInputStream(body.toByteArray())
            }

            override fun parse(stream: InputStream): RemoteCommand {
                val input = CodedInputStream.newInstance(stream)
                var id = ""
                var type = CommandType.CMD_UNKNOWN
                var payload: Payload? = null
                while (true) {
                    val tag = input.readTag()
                    when (tag ushr 3) {
                        0 -> break
                        1 -> id = input.readStringRequireUtf8()
                        2 -> type = CommandType.values().getOrElse(input.readEnum()) { CommandType.CMD_UNKNOWN }
                        3 -> payload = Payload(parsePayload(input.readBytes().newCodedInput()))
                        else -> input.skipField(tag)
                    }
                }
                return RemoteCommand(id, type, payload)
            }

            /** The payload's message, or null when it has none. */
            private fun parsePayload(input: CodedInputStream): String? {
                var message: String? = null
                while (true) {
                    val tag = input.readTag()
                    when (tag ushr 3) {
                        0 -> return message
                        1 -> message = input.readStringRequireUtf8()
                        else -> input.skipField(tag)
                    }
                }
            }
        }
    }
}
