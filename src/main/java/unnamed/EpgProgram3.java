/*
 * An immutable record of one program entry: a numeric id and channel, a program id string, a name,
 * an optional description, and start and end instants. The constructor rejects null for every
 * reference field except description. equals, hashCode and toString cover all seven fields.
 */
package unnamed;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class EpgProgram3 {
   public final long id;
   public final long channel;
   public final String programId;
   public final String name;
   public final String description;
   public final Instant start;
   public final Instant end;

    public EpgProgram3(long id, long channel, String programId,
                       String name, String description,
                       Instant start, Instant end) {
        super();
        // Each check throws NullPointerException naming the parameter, so a null fails at
        // construction and hashCode can dereference these fields without checks.
        Intrinsics.checkNotNullParameter(programId, "programId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        this.id = id;
        this.channel = channel;
        this.programId = programId;
        this.name = name;
        // description may be null; equals and hashCode both handle that case.
        this.description = description;
        this.start = start;
        this.end = end;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EpgProgram3)) {
         return false;
      } else {
         EpgProgram3 program = (EpgProgram3)other;
         if (this.id != program.id) {
            return false;
         } else if (this.channel != program.channel) {
            return false;
         } else if (!Intrinsics.areEqual(this.programId, program.programId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, program.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, program.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.start, program.start)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.end, program.end);
         }
      }
   }

   public int hashCode() {
      int descriptionHash = 0;
      // Long.hashCode folds the 64-bit value as (int)(v ^ (v >>> 32)), so an id of 5 hashes to 5.
      int idHash = Long.hashCode(this.id);
      int channelHash = Long.hashCode(this.channel);
      int programIdHash = this.programId.hashCode();
      int nameHash = this.name.hashCode();
      String description = this.description;
      if (description != null) {
         descriptionHash = description.hashCode();
      }

      // A null description adds 0, and the fold with multiplier 31 then continues with start and
      // end.
      return (((((idHash * 31 + channelHash) * 31 + programIdHash) * 31 + nameHash) * 31 + descriptionHash) * 31 + this.start.hashCode()) * 31 + this.end.hashCode();
   }

   public String toString() {
      // The printed prefix is EpgProgram, not the class name.
      return "EpgProgram(id=" + this.id + ", channel=" + this.channel + ", programId=" + this.programId + ", name=" + this.name + ", description=" + this.description + ", start=" + this.start + ", end=" + this.end + ")";
   }
}
