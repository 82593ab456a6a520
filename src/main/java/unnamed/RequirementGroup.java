package unnamed;

import java.util.List;

/**
 * A server's stream-type rules (ServerHostRegistry's hosts: the StreamTypeRules PvrUtils.createModeTwo/createModeThree make)
 * with the number the registry gives them. Written: the first commit records only its construction.
 */
public final class RequirementGroup {
    public final List<StreamTypeRule> rules;
    public final int count;

    public RequirementGroup(List<StreamTypeRule> rules, int count) {
        this.rules = rules;
        this.count = count;
    }
}
