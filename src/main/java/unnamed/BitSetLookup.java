/*
 * Implements one Function whose behaviour is chosen by kind. Kind 0 takes a JsonNode and returns
 * its text. Kind 1 maps an IDNA property name to a code-point BitSet from IdnaTables. Any other
 * kind maps a joining-type letter to a BitSet from JoiningTypes. Names not listed in a switch give
 * null.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.BitSet;
import java.util.function.Function;

public final class BitSetLookup implements Function {
    /**
     * Only 0 and 1 are distinct modes; every other value takes the joining-type branch.
     */
    public final int kind;

    public BitSetLookup(int value) {
        this.kind = value;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                // Jackson's textValue gives null for nodes that are not text.
                return ((JsonNode)value).textValue();
            case 1:
                value = (String)value;
                // Reading a table field makes sure the table class is initialized.
                BitSet set = IdnaTables.joiningCodePoints;
                switch ((String)value) {
                    case "CONTEXTJ":
                        return IdnaTables.joiningCodePoints;
                    case "CONTEXTO":
                        return IdnaTables.contextOCodePoints;
                    case "DISALLOWED":
                        return IdnaTables.appendixBCodePoints;
                    case "UNASSIGNED":
                        return IdnaTables.unassignedCodePoints;
                    default:
                        // Any other property name, for example "PVALID", yields null rather than a
                        // set.
                        return null;
                }
            default:
                value = (String)value;
                // Touches the JoiningTypes class for the same initialization reason as the
                // IdnaTables read above.
                BitSet set1 = JoiningTypes.codePoints;
                switch ((String)value) {
                    case "C":
                        return JoiningTypes.joinCausing;
                    case "D":
                        return JoiningTypes.dualJoining;
                    case "L":
                        return JoiningTypes.leftJoining;
                    case "R":
                        return JoiningTypes.rightJoining;
                    case "T":
                        return JoiningTypes.transparent;
                    default:
                        return null;
                }
        }
    }
}
