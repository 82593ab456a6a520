/*
 * Combines variable and parameter targets and adds copying with a new owner, name and index.
 */
package unnamed;

public interface CopyableTarget extends VariableTarget, ParameterTarget {
   CopyableTarget copyWith(ClassDescriptor owner, MemberName name, int index);
}
