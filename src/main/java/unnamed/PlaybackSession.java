/*
 * Declares the operations of a playback session: querying its name, root, parent and children,
 * registering and unsubscribing, sending commands and actions, and reading counts and timestamps.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface PlaybackSession {
    String getCallingPackage();

    void registerSession(String callback);

    void sendCommand(String command, String extras, Bundle cb);

    List getChildren(String parentId, String options);

    Map getItems(String itemId, String callingPackage, boolean includeMetadata);

    String getRootId();

    void unsubscribe(String parentId);

    String getName();

    void setExtras(Bundle extras);

    String getParentId();

    long getTimestamp();

    int getItemCount(String mediaId);

    void sendAction(String actionName, String bundle, Bundle params);
}
