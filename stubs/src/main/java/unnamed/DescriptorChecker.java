package unnamed;

/** Stand-in for kotlin-reflect's PlatformDependentDeclarationFilter (not carried). */
public interface DescriptorChecker {
    boolean matches(ClassDescriptor classDescriptor, FunctionDescriptor functionDescriptor);
}
