/*
 * Loads the functions recorded for one member name. It looks up that name's serialized bytes in
 * the owning index and parses them into FunctionProto messages. The scope's member deserializer
 * turns each message into a DeserializedFunction, and functions the scope reports as unavailable
 * are dropped. The resulting list is passed to the scope's addExtraMembers, then compacted and
 * returned.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class ProtoCollectionLoader
    extends Lambda
    implements Function1 {
  final MemberProtoIndex this$0;

  public ProtoCollectionLoader(MemberProtoIndex index) {
    super(1);
    this.this$0 = index;
  }

  @Override
  public final Object invoke(Object o) {
    MemberName it = (MemberName) o;
    Intrinsics.r(it, "it");
    MemberProtoIndex owner = this.this$0;
    LinkedHashMap protoBytes = owner.functionBytes;
    ProtoParser parser = FunctionProto.PARSER;
    Intrinsics.q(parser, "PARSER");
    byte[] bytes = (byte[]) protoBytes.get(it);
    DeserializedScope scope = owner.scope;
    List protos;
    // A name with no stored bytes yields an empty collection rather than null, so it still passes
    // through addExtraMembers with an empty list.
    if (bytes == null) {
      protos = null;
    } else {
      ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
      ProtoStreamReader reader = new ProtoStreamReader(parser, stream, scope);
      Sequence sequence = new GeneratorSequence(reader, new RepeatedReader(reader));
      // The sequence is wrapped in a ConstrainedOnceSequence unless it already is one, then read
      // in full into a list.
      protos = SequencesKt.toList(
          !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence(sequence) : sequence);
    }
    Collection collection;
    if (protos == null) {
      collection = EmptyList.INSTANCE;
    } else {
      collection = (Collection) protos;
    }
    ArrayList functions = new ArrayList<>(collection.size());
    for (FunctionProto proto : (Iterable<FunctionProto>) collection) {
      MemberDeserializer deserializer = (MemberDeserializer) scope.components.memberDeserializer;
      Intrinsics.q(proto, "it");
      DeserializedFunction function = deserializer.loadFunction(proto);
      if (!scope.isAvailable(function)) {
        function = null;
      }
      if (function != null) {
        functions.add(function);
      }
    }
    scope.addExtraMembers(it, functions);
    return (Collection) CollectionUtils.compact(functions);
  }
}
