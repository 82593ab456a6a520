/*
 * Kinds of backup source, which Jackson serializes as "xml" and "server".
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

enum class BackupSourceType {
  @JsonProperty("xml") XML,
  @JsonProperty("server") SERVER,
}
