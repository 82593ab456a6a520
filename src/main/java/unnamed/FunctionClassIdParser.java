/*
 * Matches a class name and package against the known function kinds, then reads the decimal arity
 * that follows the matching kind's class-name prefix. It returns null when no kind matches, or
 * when the suffix is not a non-empty run of ASCII digits.
 */
package unnamed;

public final class FunctionClassIdParser {

  public static final ParsedFunctionKind parseFunctionClassId(
      String className,
      PackageFqName packageFqName) {
    Intrinsics2.checkNotNullParameter(packageFqName, "packageFqName");
    FunctionKind[] kinds = FunctionKind.values();
    int length = kinds.length;
    int index = 0;

    FunctionKind functionKind;
    // Linear scan in enum order. The first kind whose package equals the given one and whose
    // prefix starts the class name wins.
    while(true) {
      if (index >= length) {
        functionKind = null;
        break;
      }

      functionKind = kinds[index];
      if (Intrinsics2.areEqual(functionKind.getPackageFqName(), packageFqName) && StringUtils2.startsWith(className, functionKind.getClassNamePrefix(), false)) {
        break;
      }
      index++;
    }

    if (functionKind == null) {
      return null;
    }

    String numberString = className.substring(functionKind.getClassNamePrefix().length());
    Intrinsics2.checkNotNullExpressionValue(numberString, "(this as java.lang.String).substring(startIndex)");
    Integer numberAsArity;
    parse: {
      // An empty suffix, as when the class name equals the prefix exactly, falls through to null.
      if (numberString.length() != 0) {
        int numberLength = numberString.length();
        int position = 0;
        int result = 0;

        while(true) {
          if (position >= numberLength) {
            numberAsArity = result;
            break parse;
          }

          char c = numberString.charAt(position);
          position++;
          // 48 is the character '0', so a suffix "12" gives 1 and then 1*10+2 = 12. A suffix such
          // as "1a" stops at 'a' and yields null.
          int digit = c - 48;
          if (!(digit >= 0 && digit <= 9)) {
            break;
          }

          result = result * 10 + digit;
        }
      }

      numberAsArity = null;
    }

    if (numberAsArity == null) {
      return null;
    } else {
      int arity = numberAsArity;
      return new ParsedFunctionKind(functionKind, arity);
    }
  }
}
