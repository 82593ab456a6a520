/*
 * Jackson-built image record: the annotated constructor maps JSON keys such as file_path and width
 * onto parameters, and only the path and width are stored.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ImageMetadata {

  public final String filePath;

  public final int width;

  @JsonCreator
  public ImageMetadata(
      @JsonProperty(value = "file_path") final String filePath,
      @JsonProperty(value = "width") final int width,
      @JsonProperty(value = "height") final int height,
      @JsonProperty(value = "aspect_ratio") final double aspectRatio,
      @JsonProperty(value = "iso_639_1") final String iso6391,
      @JsonProperty(value = "vote_average") final int voteAverage,
      @JsonProperty(value = "vote_count") final int voteCount) {
    super();
    // Rejects a null file path before storing it; height, aspect ratio, language and vote values
    // are accepted but not kept.
    Intrinsics2.checkNotNullParameter(filePath, "filePath");
    this.filePath = filePath;
    this.width = width;
  }
}
