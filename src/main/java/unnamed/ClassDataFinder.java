/*
 * Indexes the class protos of one file proto by class id once, at construction, and then answers
 * lookups from that index. The constructor turns each proto's name index into a class id through
 * the name resolver. findClassData returns null for an unknown id. Otherwise it bundles the
 * resolver, the proto, the container source and the class provider's result for that id.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClassDataFinder implements ClassFinder {
    public final mz6 nameResolver;
    public final VersionNumber containerSource;
    public final Function1 classProvider;
    public final LinkedHashMap classProtosByName;

    public ClassDataFinder(FileProto proto, oz6 nameResolver, VersionNumber containerSource, ClassProviderImpl classProvider) {
        this.nameResolver = nameResolver;
        this.containerSource = containerSource;
        this.classProvider = classProvider;
        List classList = proto.getClassList();
        Intrinsics.checkNotNullExpressionValue(classList, "proto.class_List");
        Iterable iterable = (Iterable) classList;
        // The capacity comes from the list size and is raised to at least 16.
        int capacity = ThrowableUtils.mapCapacity(CollectionUtils.sizeOrDefault(iterable));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj : iterable) {
            // A later proto with the same class id replaces the earlier one's value, and the key
            // keeps its first insertion position.
            linkedHashMap.put(CursorUtil.getClassId(this.nameResolver, ((ClassProto) obj).getFqNameIndex()), obj);
        }
        this.classProtosByName = linkedHashMap;
    }

    @Override // unnamed.ClassFinder
    public final q91 findClassData(ba1 classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        ClassProto classProto = (ClassProto) this.classProtosByName.get(classId);
        if (classProto == null) {
            return null;
        }
        // The class provider is invoked again on every successful lookup; its result is not stored
        // here.
        return new q91(this.nameResolver, classProto, this.containerSource, (lz9) this.classProvider.invoke(classId));
    }
}
