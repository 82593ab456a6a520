/*
 * Lists the theme variants; Jackson serializes each one as its id string, such as "dark-blue".
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonValue

enum class ThemeVariant(
    @JsonValue
    private val id: String
) {
    DEFAULT("default"),
    DARK_BLUE("dark-blue"),
    DARK_RED("dark-red"),
    DARK_MAGENTA("dark-magenta"),

    DARK_GREEN("dark-green"),

    BACK_AND_WHITE("black-and-white");


    companion object
}
