/*
 * Callbacks for a file that changed, was added or was removed, each given the affected File.
 */
package unnamed;

import java.io.File;

public interface FileObserverListener {
   void onFileChanged(File file);

   void onFileAdded(File file);

   void onFileRemoved(File file);
}
