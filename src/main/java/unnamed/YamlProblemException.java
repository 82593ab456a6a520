/*
 * Abstract exception that records a context and a problem, each with an optional source mark, and
 * reports them as multi-line text. getMessage returns that text rather than the message given to
 * the superclass.
 */
package unnamed;

public abstract class YamlProblemException extends BaseYamlException {
   private static final long serialVersionUID = -9119388488683035101L;
   private final String context;
   private final SourceMark contextMark;
   private final String note;
   private final String problem;
   private final SourceMark problemMark;

   public YamlProblemException(String context, SourceMark contextMark, String problem, SourceMark problemMark) {
      // The superclass message joins context, problem and problem mark with "; ", and a null part
      // appears as the word null.
      super(context + "; " + problem + "; " + problemMark, 0);
      this.context = context;
      this.contextMark = contextMark;
      this.problem = problem;
      this.problemMark = problemMark;
      this.note = null;
   }

   public final String getMessage() {
      return this.toString();
   }

   public final String toString() {
      // Each present part goes on its own line in the order context, context mark, problem,
      // problem mark, note, and null parts are skipped. The context mark also depends on the check
      // below.
      StringBuilder builder = new StringBuilder();
      if(this.context != null) {
         builder.append(this.context);
         builder.append("\n");
      }

      SourceMark contextMark = this.contextMark;
      if(contextMark != null) {
         String problem = this.problem;
         if(problem == null || this.problemMark == null || contextMark.getName().equals(this.problemMark.getName()) || this.contextMark.getLine() != this.problemMark.getLine() || this.contextMark.getColumn() != this.problemMark.getColumn()) {
            builder.append(this.contextMark);
            builder.append("\n");
         }
      }

      if(this.problem != null) {
         builder.append(this.problem);
         builder.append("\n");
      }

      if(this.problemMark != null) {
         builder.append(this.problemMark);
         builder.append("\n");
      }

      if(this.note != null) {
         builder.append(this.note);
         builder.append("\n");
      }

      return builder.toString();
   }
}
