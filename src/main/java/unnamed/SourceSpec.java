/*
 * Contract that combines cf2, ff2 and nba. It adds accessors for a loaded flag, a header and
 * footer, metadata, a payload and several content collections, plus a snapshot that returns
 * another SourceSpec.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface SourceSpec extends cf2, ff2, nba {

    public boolean isLoaded();

    public wk8 getHeader();

    public ks5 getMetadata();

    public Object getPayload();

    List getChildren();

    SourceSpec snapshot();

    List getItems();

    Collection getEntries();

    wk8 getFooter();

}
