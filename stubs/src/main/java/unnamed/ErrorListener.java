package unnamed;

import java.util.ArrayList;

/** Stand-in for kotlin-reflect's ErrorReporter (the app does not carry kotlin-reflect): an incomplete class hierarchy. */
public interface ErrorListener {
    void reportError(ErrorType classDescriptor, ArrayList unresolvedSuperClasses);
}
