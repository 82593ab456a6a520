/*
 * Checks a performance trace tree and returns false, logging a warning, at the first problem
 * found. validate runs validateNode over the tree first, then runs validateTree on counters only
 * when the root or a direct subtrace has any. Both walks stop at depth 1: the root is 0, its
 * subtraces are 1, and anything deeper fails.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TraceValidator extends MetricValidator {
   public static final PerfLogger LOG = PerfLogger.getInstance();
   public final TraceData trace;

   public TraceValidator(TraceData trace) {
      super();
      this.trace = trace;
   }

   @Override
   public final boolean validate() {
      TraceData trace = this.trace;
      boolean valid = validateNode(trace, 0);
      PerfLogger log = LOG;
      if (!valid) {
         trace.getName();
         log.logWarning();
         return false;
      }

      // counters are only checked when the trace or one of its subtraces has any
      boolean hasCounters = trace.getCounterCount() > 0;
      if (!hasCounters) {
         // Only direct subtraces need checking here, since any deeper nesting has already failed
         // validateNode.
         Iterator iterator = trace.getSubtraces().iterator();
         while (iterator.hasNext()) {
            if (((TraceData)iterator.next()).getCounterCount() > 0) {
               hasCounters = true;
               break;
            }
         }
      }

      if (hasCounters && !validateTree(trace, 0)) {
         log.logWarning();
         return false;
      }
      return true;
   }

   // checks the counters of the trace and its subtraces
   public static boolean validateTree(TraceData trace, int depth) {
      // A null trace fails here without a warning of its own.
      if (trace == null) {
         return false;
      }
      PerfLogger log = LOG;
      if (depth > 1) {
         log.logWarning();
         return false;
      }
      for (Map.Entry entry : (Set<Map.Entry>)trace.getCounters().entrySet()) {
         String key = (String)entry.getKey();
         boolean validKey;
         // A key passes when its trimmed form has 1 to 100 characters; e.g. '  ab ' counts as 2,
         // and a key of only spaces fails.
         if (key != null) {
            String trimmed = key.trim();
            if (trimmed.isEmpty()) {
               log.logWarning();
               validKey = false;
            } else if (trimmed.length() <= 100) {
               validKey = true;
            } else {
               log.logWarning();
               validKey = false;
            }
         } else {
            validKey = false;
         }

         if (!validKey) {
            entry.getKey();
            log.logWarning();
            return false;
         }

         // Each counter also needs a non-null value, read as a Long.
         if ((Long)entry.getValue() == null) {
            Objects.toString(entry.getValue());
            log.logWarning();
            return false;
         }
      }

      // Subtrace counters are checked only after every counter of this trace passes.
      Iterator iterator = trace.getSubtraces().iterator();
      while (iterator.hasNext()) {
         if (!validateTree((TraceData)iterator.next(), depth + 1)) {
            return false;
         }
      }
      return true;
   }

   // checks name, duration, start time, frame counter and attributes of the trace and its subtraces
   public static boolean validateNode(TraceData trace, int depth) {
      PerfLogger log = LOG;
      if (trace == null) {
         log.logWarning();
         return false;
      }
      if (depth > 1) {
         log.logWarning();
         return false;
      }

      // The same trimmed 1-to-100 length rule as for counter keys.
      String name = trace.getName();
      String trimmed;
      boolean validName = name != null && !(trimmed = name.trim()).isEmpty() && trimmed.length() <= 100;
      if (!validName) {
         log.logWarning();
         return false;
      }

      // A zero or negative duration fails.
      if (!(trace.getDuration() > 0L)) {
         log.logWarning();
         return false;
      }

      if (!trace.hasStartTime()) {
         log.logWarning();
         return false;
      }

      // Names starting with _st_ need a positive FRAMES_TOTAL counter; an absent counter fails the
      // same way 0 does.
      if (trace.getName().startsWith("_st_")) {
         Long frames = (Long)trace.getCounters().get(CounterName.FRAMES_TOTAL.toString());
         if (!(frames != null && frames.compareTo(Long.valueOf(0L)) > 0)) {
            log.logWarning();
            return false;
         }
      }

      // Subtraces are checked before this trace's attributes, so a subtrace problem is reported
      // first.
      Iterator subtraces = trace.getSubtraces().iterator();
      while (subtraces.hasNext()) {
         if (!validateNode((TraceData)subtraces.next(), depth + 1)) {
            return false;
         }
      }

      Iterator attributes = trace.getAttributes().entrySet().iterator();
      while (attributes.hasNext()) {
         Map.Entry entry = (Map.Entry)attributes.next();
         try {
            // A bad key or value surfaces as IllegalArgumentException, which becomes false here.
            MetricValidator.validateAttribute((String)entry.getKey(), (String)entry.getValue());
         } catch (IllegalArgumentException e) {
            e.getLocalizedMessage();
            log.logWarning();
            return false;
         }
      }
      return true;
   }
}
