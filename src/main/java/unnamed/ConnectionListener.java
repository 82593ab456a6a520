/*
 * Base listener for a peer connection. Subclasses must handle frames and may throw IOException.
 * The default settings callback only passes both of its arguments to Intrinsics.r.
 */
package unnamed;

import java.io.IOException;

public abstract class ConnectionListener {

  public static final DefaultListener DEFAULT = new DefaultListener();

  abstract public void onFrame(FrameEvent eventEvent) throws IOException;

  public void onSettings(PeerConnection webSocket, Settings settings) {
    // Contract parameter check.
    Intrinsics.r(webSocket, "connection");
    Intrinsics.r(settings, "settings");
  }

}
