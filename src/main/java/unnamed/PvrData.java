/*
 * Value object that groups a portal's EPG settings, a channel and a program, with equality,
 * hashing and text built from all three.
 */
package unnamed;

import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

public final class PvrData
{
  /**
   * Stored as Persistable, though the constructor accepts only a DBChannel.
   */
  public final Persistable channel;
  public final EpgProgram program;
  public final EpgSettings portal;
  
  public PvrData(EpgSettings portal, DBChannel channel, EpgProgram program)
  {
    this.portal = portal;
    this.channel = channel;
    this.program = program;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PvrData)) {
      return false;
    }
    PvrData data = (PvrData)other;
    if (!Intrinsics2.safeEquals(this.portal, data.portal)) {
      return false;
    }
    if (!Intrinsics2.safeEquals(this.channel, data.channel)) {
      return false;
    }
    if (!Intrinsics2.safeEquals(this.program, data.program)) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    // portal must be non-null here, while a null channel or program counts as 0; the hash is
    // (portal * 31 + channel) * 31 + program.
    int result = this.portal.hashCode() * 31;
    Persistable channel = this.channel;
    int withChannel = (result + (channel == null ? 0 : channel.hashCode())) * 31;
    EpgProgram program = this.program;
    return withChannel + (program != null ? program.hashCode() : 0);
  }
  
  @Override
  public final String toString()
  {
    return "PvrData(portal=" + this.portal + ", channel=" + this.channel + ", program=" + this.program + ")";
  }
}
