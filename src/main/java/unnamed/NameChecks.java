/*
 * Pairs a set of check rules with one name target: a single MemberName, a RegexReplacer spec, or a
 * collection of names, plus an extra check function. Each array-taking constructor sets one
 * target, nulls the others and copies the rules array. The shorter constructors supply
 * DefaultNameChecks or DefaultNameListChecks as the extra check.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class NameChecks {
    public final Function1 additionalChecks;
    public final MemberName name;
    public final Collection nameList;
    public final RegexReplacer nameSpec;
    public final NameCheckRule[] rules;

    /**
     * Stores every argument as given, nulls included. The varargs array reference is kept, so an
     * array the caller passes explicitly stays shared.
     */
    public NameChecks(MemberName memberName, RegexReplacer regexReplacer, Collection collection, Function1 additionalChecks, NameCheckRule... rules) {
        this.name = memberName;
        this.nameSpec = regexReplacer;
        this.nameList = collection;
        this.additionalChecks = additionalChecks;
        this.rules = rules;
    }

    public NameChecks(MemberName name, NameCheckRule[] checkRules, Function1 additionalChecks) {
        Intrinsics2.checkNotNullParameter(name, "name");
        Intrinsics2.checkNotNullParameter(additionalChecks, "additionalChecks");
        this.name = name;
        this.nameSpec = null;
        this.nameList = null;
        this.additionalChecks = additionalChecks;
        // Copying cuts the stored rules off from later writes to the caller's array.
        this.rules = Arrays.copyOf(checkRules, checkRules.length);
    }

    public NameChecks(Set collection, NameCheckRule[] checkRules) {
        // A name set gets DefaultNameListChecks.INSTANCE as its extra check.
        this(collection, checkRules, DefaultNameListChecks.INSTANCE);
    }

    public NameChecks(Collection collection, NameCheckRule[] checkRules, Function1 additionalChecks) {
        Intrinsics2.checkNotNullParameter(collection, "nameList");
        Intrinsics2.checkNotNullParameter(additionalChecks, "additionalChecks");
        this.name = null;
        this.nameSpec = null;
        this.nameList = collection;
        this.additionalChecks = additionalChecks;
        this.rules = Arrays.copyOf(checkRules, checkRules.length);
    }

    public NameChecks(MemberName name, NameCheckRule[] checkRules) {
        // A single name gets DefaultNameChecks.INSTANCE as its extra check.
        this(name, checkRules, DefaultNameChecks.INSTANCE);
    }
}
