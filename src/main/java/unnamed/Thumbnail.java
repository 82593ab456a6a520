package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.EqualsAndHashCode;
import lombok.Generated;
import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

@JsonDeserialize(builder = ThumbnailBuilder.class)
@RequiredArgsConstructor
@Getter
@ToString
@EqualsAndHashCode
public final class Thumbnail implements Serializable {

  private static final long serialVersionUID = -442399194074747221L;

  @JsonProperty("id")
  private final long id;
  @JsonProperty("created_at")
  @NonNull
  private final LocalDateTime createdAt;
  @JsonProperty("file_name")
  @NonNull
  private final String fileName;

  @Generated
  public static ThumbnailBuilder builder() {
    return new ThumbnailBuilder();
  }
}
