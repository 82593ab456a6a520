/*
 * A value key over seven public fields: scheme, host, path, query, headers, segments and label.
 * equals and hashCode both cover all seven fields and treat null as equal only to null, so two
 * keys match only when every part matches. toString exposes just the label.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class ChannelKey {
   /**
    * The fields are public and mutable. Changing one after the key is stored in a hash-based
    * collection changes its hash, and the entry can no longer be found.
    */
   public String scheme;
   public Map<String, ? extends Object> headers;
   public String host;
   public String path;
   public String query;
   /**
    * Compared and hashed by content through Arrays.equals and Arrays.hashCode, so two distinct
    * arrays with equal elements match. A null array equals only another null array.
    */
   public String[] segments;
   public String label;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ChannelKey.class == other.getClass()) {
         ChannelKey that = (ChannelKey)other;
         String value = this.scheme;
         if (value != null ? !value.equals(that.scheme) : that.scheme != null) {
            return false;
         } else {
            value = this.host;
            if (value != null ? !value.equals(that.host) : that.host != null) {
               return false;
            } else {
               value = this.path;
               if (value != null ? !value.equals(that.path) : that.path != null) {
                  return false;
               } else {
                  value = this.query;
                  if (value != null ? !value.equals(that.query) : that.query != null) {
                     return false;
                  } else {
                     Map map = this.headers;
                     // Map.equals compares entries, so header maps with the same pairs match
                     // regardless of map type or iteration order.
                     if (map != null ? !map.equals(that.headers) : that.headers != null) {
                        return false;
                     } else if (!Arrays.equals(this.segments, that.segments)) {
                        return false;
                     } else {
                        value = this.label;
                        String otherLabel = that.label;
                        if (value != null ? !value.equals(otherLabel) : otherLabel != null) {
                           return false;
                        } else {
                           return true;
                        }
                     }
                  }
               }
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      String value = this.scheme;
      int labelHash = 0;
      int schemeHash;
      if (value != null) {
         schemeHash = value.hashCode();
      } else {
         schemeHash = 0;
      }

      value = this.host;
      int hostHash;
      if (value != null) {
         hostHash = value.hashCode();
      } else {
         hostHash = 0;
      }

      value = this.path;
      int pathHash;
      if (value != null) {
         pathHash = value.hashCode();
      } else {
         pathHash = 0;
      }

      value = this.query;
      int queryHash;
      if (value != null) {
         queryHash = value.hashCode();
      } else {
         queryHash = 0;
      }

      Map headersMap = this.headers;
      int headersHash;
      if (headersMap != null) {
         headersHash = headersMap.hashCode();
      } else {
         headersHash = 0;
      }

      int segmentsHash = Arrays.hashCode(this.segments);
      value = this.label;
      if (value != null) {
         labelHash = value.hashCode();
      }

      // A standard fold with multiplier 31, in the same field order as equals. With only label "a"
      // set, every other term is 0, including Arrays.hashCode of a null array, so the result is
      // "a".hashCode(), which is 97.
      return (((((schemeHash * 31 + hostHash) * 31 + pathHash) * 31 + queryHash) * 31 + headersHash) * 31 + segmentsHash) * 31 + labelHash;
   }

   @Override
   public final String toString() {
      // Returns the label alone, which may be null.
      return this.label;
   }
}
