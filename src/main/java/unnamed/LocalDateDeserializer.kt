package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.BeanProperty
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.deser.ContextualDeserializer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField

/**
 * Reads a LocalDate in the first of the property's [JsonDateFormat] patterns that parses it (ISO yyyy-MM-dd
 * without the annotation); blank or unreadable text gives null.
 */
class LocalDateDeserializer(private val formatters: List<DateTimeFormatter> = listOf(DateTimeFormatter.ISO_LOCAL_DATE)) :
    JsonDeserializer<LocalDate?>(), ContextualDeserializer {

    override fun createContextual(ctxt: DeserializationContext, property: BeanProperty?): JsonDeserializer<*> {
        val format = property?.getAnnotation(JsonDateFormat::class.java) ?: return this
        return LocalDateDeserializer(format.patterns.map { pattern ->
            val builder = DateTimeFormatterBuilder().appendPattern(pattern.value)
            if (JsonDateFormat.Flag.DEFAULT_MONTH in pattern.flags) builder.parseDefaulting(ChronoField.MONTH_OF_YEAR, 1)
            if (JsonDateFormat.Flag.DEFAULT_DAY in pattern.flags) builder.parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
            builder.toFormatter()
        })
    }

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): LocalDate? {
        val text = p.valueAsString?.trim().orEmpty()
        if (text.isEmpty()) return null
        return formatters.firstNotNullOfOrNull { runCatching { LocalDate.parse(text, it) }.getOrNull() }
    }
}
