/*
 * A YamlProblemException subtype that passes problem text and mark, plus context text and mark,
 * unchanged to its parent.
 */
package unnamed;

public final class PairedException extends YamlProblemException {

    private static final long serialVersionUID = 4782293188600445954L;

    public PairedException(final String problem, final Mark problemMark, final String context, final Mark contextMark) {
        super(problem, problemMark, context, contextMark);
    }

}
