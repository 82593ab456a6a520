/*
 * Observable playlist settings: a nullable id, name, URL, login, password, locked and fast-login
 * flags, stream format and EPG source. Only the fastLogin, streamFormat and epgSource setters call
 * notifyPropertyChanged, so observers hear only about those three; the other setters just assign.
 * The second constructor applies Kotlin default arguments, and getMac returns the same empty
 * string on every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable playlist record. id is the only reference field that is not passed to Intrinsics.checkNotNullParameter on
 * construction or in its setter.
 */
public final class Playlist extends androidx.databinding.BaseObservable implements PlaylistSource {
   public Long id;
   public String name;
   public String url;
   public String login;
   public String password;
   /**
    * setLocked changes this flag without notifying observers.
    */
   public boolean locked;
   public boolean fastLogin;
   public StreamFormat streamFormat;
   public EpgSource epgSource;

    public Playlist(Long id, String name, String url, String login,
                    String password, boolean locked, boolean fastLogin,
                    StreamFormat streamFormat, EpgSource epgSource) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(streamFormat, "streamFormat");
        Intrinsics.checkNotNullParameter(epgSource, "epgSource");
        this.id = id;
        this.name = name;
        this.url = url;
        this.login = login;
        this.password = password;
        this.locked = locked;
        this.fastLogin = fastLogin;
        this.streamFormat = streamFormat;
        this.epgSource = epgSource;
   }

   public Long getId() {
      return this.id;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      // When passed null, throws NullPointerException with "<set-?>" as the parameter name.
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }

   public String getUrl() {
      return this.url;
   }

   public void setUrl(String url) {
      Intrinsics.checkNotNullParameter(url, "<set-?>");
      this.url = url;
   }

   public final String getLogin() {
      return this.login;
   }

   public final void setLogin(String login) {
      Intrinsics.checkNotNullParameter(login, "<set-?>");
      this.login = login;
   }

   public final String getPassword() {
      return this.password;
   }

   public final void setPassword(String password) {
      Intrinsics.checkNotNullParameter(password, "<set-?>");
      this.password = password;
   }

   @Override
   public boolean getLocked() {
      return this.locked;
   }

   @Override
   public void setLocked(boolean locked) {
      this.locked = locked;
   }

   public final boolean getFastLogin() {
      return this.fastLogin;
   }

   public final void setFastLogin(boolean fastLogin) {
      this.fastLogin = fastLogin;
      // Observers registered for property id 63 are notified; each notifying setter uses its own
      // id.
      this.notifyPropertyChanged(63);
   }

   public final StreamFormat getStreamFormat() {
      return this.streamFormat;
   }

   /**
    * A null value is rejected before the field changes, so the old format stays and no
    * notification fires.
    */
   public final void setStreamFormat(StreamFormat value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.streamFormat = value;
      this.notifyPropertyChanged(174);
   }

   public final EpgSource getEpgSource() {
      return this.epgSource;
   }

   public final void setEpgSource(EpgSource value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.epgSource = value;
      this.notifyPropertyChanged(56);
   }

   public String getMac() {
      // Returns the same empty string on every call.
      return "";
   }

    /**
     * A set bit 0 in mask means id was omitted. A mask of 1 gives a null id whatever id is passed,
     * while a mask of 0 keeps it. marker is not read.
     */
    public Playlist(Long id, String name, String url, String login, String password, boolean locked, boolean fastLogin, StreamFormat streamFormat, EpgSource epgSource, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, name, url, login, password, locked, fastLogin, streamFormat, epgSource);
    }
}
