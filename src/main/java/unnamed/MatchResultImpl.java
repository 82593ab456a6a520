/*
 * Wraps a regex Matcher and builds its group list lazily on the first getGroups call, then returns
 * that same list afterwards. The input string passed in is not stored.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class MatchResultImpl {
    public GroupValuesList groupList;
    public final Matcher matcher;

    public MatchResultImpl(Matcher matcher, String input) {
        this.matcher = matcher;
    }

    public final List getGroups() {
        if (this.groupList == null) {
            GroupValuesList group = new GroupValuesList(this);
            this.groupList = group;
        }

        GroupValuesList groups = this.groupList;
        Intrinsics2.checkNotNull(groups);
        return groups;
    }
}
