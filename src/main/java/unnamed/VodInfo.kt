/*
 * Holds one video-on-demand entry as read from JSON by Jackson, whose annotated creator
 * constructor maps each JSON property to a parameter. Custom deserializers handle loose input:
 * genre goes through ListOrStringDeserializer, category_id through CommaSeparatedListDeserializer,
 * rating_5based through FloatDeserializer, and the date fields through date deserializers driven
 * by JsonDateFormat patterns. Parameters declared with val and JvmField become public fields,
 * while the rest are taken only as constructor arguments. Aliases let a value arrive under two
 * keys, as release_date for releaseDate and tmdb for tmdb_id.
 */
package unnamed

import com.quatetia.getbuzz.core.stb.api.impl.deserializers.CommaSeparatedListDeserializer
import com.quatetia.getbuzz.core.stb.api.impl.deserializers.ListOrStringDeserializer
import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * releaseDate lists several day, month and year orders and, last, a bare yyyy pattern flagged
 * DEFAULT_MONTH and DEFAULT_DAY; lastModified and added accept only yyyy-MM-dd, flagged to default
 * hours, minutes and seconds, yet end up as LocalDateTime. The releaseDate format annotation
 * targets the field, while the other two annotate the parameter. backdrop_path sets contentNulls
 * to Nulls.SKIP, so Jackson drops null elements from that list instead of keeping them. categoryId
 * is a non-null list, unlike the other list parameters.
 */
class VodInfo @JsonCreator constructor(
    @JvmField @param:JsonProperty("num") val num: Int,
    @JvmField @param:JsonProperty("name") val name: String?,
    @param:JsonProperty("title") title: String?,
    @param:JsonProperty("year") year: Int?,
    @param:JsonProperty("stream_type") streamType: String?,
    @JvmField @param:JsonProperty("series_id") val seriesId: Int,
    @JvmField @param:JsonProperty("cover") val cover: String?,
    @JvmField @param:JsonProperty("plot") val plot: String?,
    @param:JsonProperty("cast") cast: String?,
    @param:JsonProperty("director") director: String?,
    @param:JsonDeserialize(using = ListOrStringDeserializer::class)
    @param:JsonProperty("genre") genre: List<String>?,
    @param:JsonAlias("release_date")
    @param:JsonProperty("releaseDate")
    @param:JsonDeserialize(using = LocalDateDeserializer::class)
    @field:JsonDateFormat(
        patterns = [
            JsonDateFormat.Pattern(value = "yyyy-MM-dd"),
            JsonDateFormat.Pattern(value = "yyyy-dd-MM"),
            JsonDateFormat.Pattern(value = "dd-MM-yyyy"),
            JsonDateFormat.Pattern(value = "dd/MM/yyyy"),
            JsonDateFormat.Pattern(value = "dd.MM.yyyy"),
            JsonDateFormat.Pattern(
                flags = [JsonDateFormat.Flag.DEFAULT_MONTH, JsonDateFormat.Flag.DEFAULT_DAY],
                value = "yyyy"
            )
        ]
    )
    val releaseDate: LocalDate?,
    @JvmField
    @param:JsonProperty("last_modified")
    @param:JsonDeserialize(using = DateTimeDeserializer::class)
    @param:JsonDateFormat(
        patterns = [JsonDateFormat.Pattern(
            flags = [JsonDateFormat.Flag.DEFAULT_HOURS, JsonDateFormat.Flag.DEFAULT_MINUTES, JsonDateFormat.Flag.DEFAULT_SECONDS],
            value = "yyyy-MM-dd"
        )]
    )
    val lastModified: LocalDateTime?,
    @JvmField
    @param:JsonProperty("added")
    @param:JsonDeserialize(using = DateTimeDeserializer::class)
    @param:JsonDateFormat(
        patterns = [JsonDateFormat.Pattern(
            flags = [JsonDateFormat.Flag.DEFAULT_HOURS, JsonDateFormat.Flag.DEFAULT_MINUTES, JsonDateFormat.Flag.DEFAULT_SECONDS],
            value = "yyyy-MM-dd"
        )]
    )
    val added: LocalDateTime?,
    @param:JsonProperty("rating") rating: Double?,
    @param:JsonProperty("rating_5based")
    @param:JsonDeserialize(using = FloatDeserializer::class)
    rating5Based: Float?,
    @param:JsonProperty("backdrop_path")
    @param:JsonSetter(contentNulls = Nulls.SKIP)
    backdropPath: List<String>?,
    @param:JsonProperty("youtube_trailer") youtubeTrailer: String?,
    @param:JsonProperty("episode_run_time") episodeRunTime: String?,
    @JvmField
    @param:JsonProperty("category_id")
    @param:JsonDeserialize(using = CommaSeparatedListDeserializer::class)
    val categoryId: List<String>,
    @param:JsonProperty("category_ids") categoryIds: List<Int>?,
    @param:JsonAlias("tmdb")
    @param:JsonProperty("tmdb_id")
    tmdbId: String?,
    @param:JsonProperty("custom_sid") customSid: String?,
    @param:JsonProperty("direct_source") directSource: String?,
    @JvmField @param:JsonProperty("container_extension") val containerExtension: String?,

    )
