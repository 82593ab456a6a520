/*
 * Forwards every visit callback to a wrapped collector and, when visiting ends, turns the
 * collector's single result entry into a value on an output sink. The constructor stores the same
 * collector in both delegate and visitor, so forwarding and finishing reach one object. finish
 * first finishes the collector and only then reads the list passed at construction, so the entry
 * is taken after the collector is done.
 */
package unnamed;

import java.util.ArrayList;

public final class DelegatingVisitor implements ArgumentVisitor {
    public final ArgumentVisitor delegate;
    public final ArgumentSink output;
    public final ArrayList items;
    public final ArgumentVisitor visitor;

    public DelegatingVisitor(ArgumentCollector collector, ArgumentSink sink, ArrayList list) {
        this.delegate = collector;
        this.output = sink;
        this.items = list;
        this.visitor = collector;
    }

    @Override
    public void visitValue(MemberName memberName, LiteralValue literalValue) {
        this.visitor.visitValue(memberName, literalValue);
    }

    @Override
    public ElementVisitor visitChild(MemberName memberName) {
        return this.visitor.visitChild(memberName);
    }

    @Override
    public void visitPair(MemberName memberName, ClassReference classReference, MemberName memberName2) {
        this.visitor.visitPair(memberName, classReference, memberName2);
    }

    @Override
    public ArgumentVisitor visitTarget(ClassReference classReference, MemberName memberName) {
        return this.visitor.visitTarget(classReference, memberName);
    }

    @Override
    public void finish() {
        this.delegate.finish();
        // The list's element is obtained through CollectionHelpers.single and cast to
        // AnnotationEntry, so any other element type fails the cast before anything is added to
        // output.
        this.output.values.add(new AnnotationEntryValue((AnnotationEntry) CollectionHelpers.single(this.items)));
    }

    @Override
    public void visitDefault(Object obj, MemberName memberName) {
        this.visitor.visitDefault(obj, memberName);
    }
}
