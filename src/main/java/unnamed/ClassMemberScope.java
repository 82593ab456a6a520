/*
 * Builds a lookup scope over one JavaClass. The constructor groups the class's methods by name
 * after filtering them through a MemberProvider built on this scope, and indexes its fields by
 * name after filtering them through memberFilter, keeping iteration order with LinkedHashMap.
 * getFunctions and getProperty answer from those cached maps, while getFunctionNames and
 * getPropertyNames re-run the same filters over the class on each call. A third map, sized for
 * record components, is filled from an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ClassMemberScope implements MemberScope {
   public final Function1 memberFilter;
   public final JavaClass jClass;
   public final MemberProvider memberProvider;
   public final LinkedHashMap methodsByName;
   public final LinkedHashMap propertiesByName;
   public final LinkedHashMap fieldsByName;

   public ClassMemberScope(JavaClass jClass, Function1 memberFilter) {
      Intrinsics2.checkParameter(jClass, "jClass");
      Intrinsics2.checkParameter(memberFilter, "memberFilter");
      this.jClass = jClass;
      this.memberFilter = memberFilter;
      // Built only after jClass and memberFilter are set, because it receives this scope while
      // construction is still running.
      this.memberProvider = new MemberProvider(this);
      MappedSequence methods = Sequences.filter(CollectionUtils.toSequence((Iterable) ((JavaClassImpl) jClass).getMethods()), this.memberProvider);
      LinkedHashMap methodMap = new LinkedHashMap<>();
      MappedSequenceIterator methodIterator = new MappedSequenceIterator(methods);

      while (methodIterator.hasNext()) {
         Object method = methodIterator.next();
         MemberName name = ((JavaMethod) method).getName();
         // Overloads share a name, so each name maps to a list that is created on first sight and
         // appended to in iteration order.
         Object group = methodMap.get(name);
         if (group == null) {
            group = new ArrayList<>();
            methodMap.put(name, group);
         }

         ((List) group).add(method);
      }

      this.methodsByName = methodMap;
      MappedSequence fields = Sequences.filter(CollectionUtils.toSequence((Iterable) ((JavaClassImpl) this.jClass).getFields()), this.memberFilter);
      LinkedHashMap fieldMap = new LinkedHashMap<>();
      MappedSequenceIterator fieldIterator = new MappedSequenceIterator(fields);

      while (fieldIterator.hasNext()) {
         Object field = fieldIterator.next();
         // Fields are kept one per name: a later field with the same name replaces the earlier
         // one.
         fieldMap.put(((JavaField) ((JavaMember) field)).getName(), field);
      }

      this.propertiesByName = fieldMap;
      ((JavaClassImpl) this.jClass).getClass();
      // No record components are read, so this map always stays empty
      KeyValuesSchema empty = KeyValuesSchema.INSTANCE;
      ArrayList recordComponents = new ArrayList<>();
      empty.getClass();
      int capacity = MapSizes.mapCapacity(CollectionSizes.sizeOf(recordComponents));
      // The computed capacity is raised to at least 16 before the map is created.
      int initialCapacity = capacity < 16 ? 16 : capacity;
      LinkedHashMap recordMap = new LinkedHashMap<>(initialCapacity);
      Iterator iterator = recordComponents.iterator();
      if (iterator.hasNext()) {
         MissingTypeCasts.cast(iterator.next());
         throw null;
      }

      this.fieldsByName = recordMap;
   }

   @Override
   public final Collection getFunctions(MemberName name) {
      Intrinsics2.checkParameter(name, "name");
      List methods = (List) this.methodsByName.get(name);
      // An unknown name yields KeyValuesSchema.INSTANCE as the empty result rather than null.
      return methods == null ? KeyValuesSchema.INSTANCE : (Collection) methods;
   }

   @Override
   public final Set getFunctionNames() {
      // Recomputed from the class on every call, so each call returns a new set that callers can
      // change without touching methodsByName.
      MappedSequence methods = Sequences.filter(CollectionUtils.toSequence((Iterable) ((JavaClassImpl) this.jClass).getMethods()), this.memberProvider);
      LinkedHashSet names = new LinkedHashSet<>();
      MappedSequenceIterator iterator = new MappedSequenceIterator(methods);

      while (iterator.hasNext()) {
         names.add(((JavaMethod) iterator.next()).getName());
      }

      return names;
   }

   @Override
   public final JavaMember getProperty(MemberName name) {
      Intrinsics2.checkParameter(name, "name");
      // Returns null when no field that passed memberFilter has this name.
      return (JavaMember) this.propertiesByName.get(name);
   }

   @Override
   public final Set getVariableNames() {
      // Returns the live key view of fieldsByName, not a copy.
      return this.fieldsByName.keySet();
   }

   @Override
   public final Set getPropertyNames() {
      // Uses the same filter as the constructor's field pass, so these names match the keys of
      // propertiesByName.
      MappedSequence fields = Sequences.filter(CollectionUtils.toSequence((Iterable) ((JavaClassImpl) this.jClass).getFields()), this.memberFilter);
      LinkedHashSet names = new LinkedHashSet<>();
      MappedSequenceIterator iterator = new MappedSequenceIterator(fields);

      while (iterator.hasNext()) {
         names.add(((JavaField) ((JavaMember) iterator.next())).getName());
      }

      return names;
   }

   @Override
   public final void reportMissing(MemberName name) {
      MissingTypeCasts.cast(this.fieldsByName.get(name));
   }
}
