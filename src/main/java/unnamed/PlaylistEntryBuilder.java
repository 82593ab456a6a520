/*
 * Builder that edits a PlaylistEntry through its static setters, calling copyOnWrite before each
 * change to the held instance.
 */
package unnamed;

public final class PlaylistEntryBuilder extends GeneratedBuilder<PlaylistEntry, PlaylistEntryBuilder> implements BuilderOwner {
    public PlaylistEntryBuilder() {
      super(PlaylistEntry.getDefaultInstance());
    }

  public final void setTitle(java.lang.String title) {
    copyOnWrite();
    PlaylistEntry.setTitle(instance, title);
  }

  public final void clearTitle() {
    copyOnWrite();
    PlaylistEntry.clearTitle(instance);
  }

  public final void setSubtitle(java.lang.String subtitle) {
    copyOnWrite();
    PlaylistEntry.setSubtitle(instance, subtitle);
  }
}
