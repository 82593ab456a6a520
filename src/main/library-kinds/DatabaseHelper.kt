// The library pieces of unnamed.DatabaseHelper (R8 merged them with the app's): kotlin-reflect's ClassicTypeSystemContext
// (the type checker), androidx.emoji2's EmojiTextViewHelper hooks, data binding's weak listener factory, a Play services
// flag supplier, paging's refresh event, okio's Options trie, lifecycle's SavedStateHandle.createHandle, navigation's
// navigator names and Room's trigger names. The served libraries run their own copies; kept here out of the build, verbatim.
package unnamed

import android.database.Cursor
import android.os.Bundle
import android.text.InputFilter
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.regex.Pattern

open class DatabaseHelper() : MigrationCallback, WeakListenerFactory, FlagValueSupplier, ShutdownListener,
    ReadinessCheck, TypeCheckerCallbacks, TypeOperations, TypeInference {

    constructor(value: Int) : this()

    /**
     * Default hook returns the connection unchanged. The other open hooks below likewise return
     * their argument, do nothing, or report false.
     */
    open fun inputConnectionFor(connection: InputConnection?, info: EditorInfo?): InputConnection? {
        return connection
    }

    open fun setFlagC(flag: Boolean) {}
    open fun setFlagD(flag: Boolean) {}
    open fun applyTransformationMethod(method: TransformationMethod?): TransformationMethod? {
        return method
    }
    open fun applyInputFilters(filters: Array<InputFilter>?): Array<InputFilter>? { return filters }
    open fun applyKeyListener(listener: KeyListener?): KeyListener? { return listener }
    open fun isEnabledFlag(): Boolean { return false }
    override fun shutdown() {}
    override fun isReadyCheck(): Boolean { return true }
    override fun prepareState(state: TypeCheckerState?) {}
    override fun recordConstructor(type: SimpleTypeMarker?, constructor: TypeConstructorMarker?) {}

    override fun projection(constructor: CapturedTypeConstructorMarker?): TypeProjection? {
        return ChannelStateManager.projection(this, constructor)
    }

    /**
     * Only simple types get a nullable copy. Any other type is returned as is.
     */
    open fun makeNullable(type: TypeMarker?): TypeMarker? {
        val simpleType = asSimpleType(type)
        return if (simpleType != null) withNullability(simpleType, true) else type
    }

    override fun isIntegerLiteralConstructor(constructor: TypeConstructorMarker?): Boolean {
        return ChannelStateManager.isIntegerLiteralConstructor(this, constructor)
    }

    override fun areEqualConstructors(first: TypeConstructorMarker?, second: TypeConstructorMarker?): Boolean {
        return ChannelStateManager.areEqualConstructors(this, first, second)
    }

    override fun identicalArguments(first: SimpleTypeMarker?, second: SimpleTypeMarker?): Boolean {
        return ChannelStateManager.identicalArguments(this, first, second)
    }

    override fun isErrorType(type: UnwrappedType?): Boolean {
        return ChannelStateManager.isErrorType(this, type)
    }

    override fun createWeakListener(
        binding: androidx.databinding.a?,
        localFieldId: Int,
        referenceQueue: ReferenceQueue<androidx.databinding.a>?
    ): WeakListener? {
        return WeakPropertyListener(binding, localFieldId, referenceQueue).listener as WeakListener?
    }

    override fun varianceOf(parameter: TypeParameterMarker?): TypeVariance? {
        return ChannelStateManager.varianceOf(this, parameter)
    }

    override fun isMarkedNullable(type: SimpleTypeMarker?): Boolean {
        return ChannelStateManager.isMarkedNullable(this, type)
    }

    override fun getArgument(type: SimpleTypeMarker?, index: Int): TypeProjection? {
        return ChannelStateManager.getArgument(this, type, index)
    }

    override fun asFlexibleType(type: TypeMarker?): FlexibleType? {
        return ChannelStateManager.asFlexibleType(this, type)
    }

    override fun lowerBoundIfFlexible(type: TypeMarker?): SimpleTypeMarker? {
        return ChannelStateManager.lowerBoundIfFlexible(this, type)
    }

    override fun lowerType(type: CapturedTypeMarker?): UnwrappedType? {
        return ChannelStateManager.lowerType(this, type)
    }

    /**
     * Types that are not simple fall back to the lower bound of a flexible type.
     */
    override fun typeConstructorOf(receiver: TypeMarker): TypeConstructorMarker? {
        val simpleType = asSimpleType(receiver)
        return simpleTypeConstructor(simpleType ?: lowerBoundIfFlexible(receiver))
    }

    override fun supertypes(constructor: TypeConstructorMarker?): Collection<*>? {
        return ChannelStateManager.supertypes(this, constructor)
    }

    override fun isAnyConstructor(constructor: TypeConstructorMarker?): Boolean {
        return ChannelStateManager.isAnyConstructor(this, constructor)
    }

    override fun possibleIntegerTypes(type: SimpleTypeMarker?): Set<*>? {
        return ChannelStateManager.possibleIntegerTypes(this, type)
    }

    override fun isSingleClassifierType(type: SimpleTypeMarker?): Boolean {
        return ChannelStateManager.isSingleClassifierType(this, type)
    }

    override fun captureStatus(type: CapturedTypeMarker?): CaptureStatus? {
        return ChannelStateManager.captureStatus(this, type)
    }

    override fun isDefinitelyNotNullType(receiver: TypeMarker): Boolean {
        val simpleType = asSimpleType(receiver)
        // A type that is not simple is never reported as definitely not-null.
        return (if (simpleType == null) null else asDefinitelyNotNullType(simpleType)) != null
    }

    override fun isClassConstructor(constructor: TypeConstructorMarker?): Boolean {
        return ChannelStateManager.isClassConstructor(this, constructor)
    }

    override fun ensureSimpleType(type: SimpleTypeMarker?) {
        ChannelStateManager.ensureSimpleType(this, type)
    }

    override fun originalOf(type: DefinitelyNotNullTypeMarker?): SimpleType? {
        return ChannelStateManager.originalOf(this, type)
    }

    override fun isNullableType(type: TypeMarker?): Boolean {
        return ChannelStateManager.isNullableType(this, type)
    }

    override fun isDenotable(constructor: TypeConstructorMarker?): Boolean {
        return ChannelStateManager.isDenotable(this, constructor)
    }

    override fun isProjectionNotNull(type: CapturedTypeMarker?): Boolean {
        return ChannelStateManager.isProjectionNotNull(this, type)
    }

    override fun unwrapped(type: TypeMarker?): UnwrappedType? {
        return ChannelStateManager.unwrapped(this, type)
    }

    override fun isNothingConstructor(constructor: TypeConstructorMarker?): Boolean {
        return ChannelStateManager.isNothingConstructor(this, constructor)
    }

    override fun hasRecursiveBounds(parameter: TypeParameterMarker?, constructor: TypeConstructorMarker?): Boolean {
        return ChannelStateManager.hasRecursiveBounds(this, parameter, constructor)
    }

    override fun withNullability(type: SimpleTypeMarker?, nullable: Boolean): SimpleType? {
        return ChannelStateManager.withNullability(this, type, nullable)
    }

    override fun parametersCount(constructor: TypeConstructorMarker?): Int {
        return ChannelStateManager.parametersCount(this, constructor)
    }

    override fun argumentFromList(list: TypeArgumentListMarker?, index: Int): TypeProjection? {
        return ChannelStateManager.argumentFromList(this, list, index)
    }

    override fun get(): Any? {
        val flags = FlagRegistry.flags
        FlagConfigs.supplier.obtain() as FlagConfig
        // toInt keeps the low 32 bits, so a limit outside the Int range wraps.
        return (FlagConfig.limitFlag.read() as Long).toInt()
    }

    override fun isFinalConstructor(constructor: TypeConstructorMarker?): Boolean {
        return ChannelStateManager.isFinalConstructor(this, constructor)
    }

    override fun captureFromArguments(type: SimpleTypeMarker?, status: CaptureStatus?): SimpleType? {
        return ChannelStateManager.captureFromArguments(this, type, status)
    }

    override fun argumentOfType(type: TypeMarker?, index: Int): TypeProjection? {
        return ChannelStateManager.argumentOfType(this, type, index)
    }

    override fun argumentType(receiver: TypeProjection): UnwrappedType? {
        return receiver.type.unwrap()
    }

    override fun hasFlexibleNullability(type: TypeMarker?): Boolean {
        return ChannelStateManager.hasFlexibleNullability(this, type)
    }

    override fun argumentsCount(type: TypeMarker?): Int {
        return ChannelStateManager.argumentsCount(this, type)
    }

    override fun lowerBound(type: FlexibleTypeMarker?): SimpleType? {
        return ChannelStateManager.lowerBound(this, type)
    }

    override fun isCaptured(receiver: CapturedTypeMarker): Boolean {
        return receiver is CapturedType
    }

    override fun upperBoundIfFlexible(type: TypeMarker?): SimpleTypeMarker? {
        return ChannelStateManager.upperBoundIfFlexible(this, type)
    }

    override fun simpleTypeConstructor(type: SimpleTypeMarker?): TypeConstructor? {
        return ChannelStateManager.simpleTypeConstructor(this, type)
    }

    override fun createFlexibleType(lower: SimpleTypeMarker?, upper: SimpleTypeMarker?): UnwrappedType? {
        return ChannelStateManager.createFlexibleType(this, lower, upper)
    }

    override fun isCapturedSimpleType(receiver: SimpleTypeMarker): Boolean {
        val simpleType = asSimpleType(receiver)
        return (if (simpleType == null) null else asCapturedType(simpleType)) != null
    }

    override fun makeDefinitelyNotNull(type: TypeMarker?): TypeMarker? {
        return ChannelStateManager.makeDefinitelyNotNull(this, type)
    }

    override fun isStarProjected(receiver: TypeProjection): Boolean {
        return receiver.isStarProjection
    }

    override fun argumentVariance(receiver: TypeProjection): TypeVariance? {
        val projectionKind = receiver.projectionKind
        return VarianceConversions.toTypeVariance(projectionKind)
    }

    override fun asCapturedType(type: SimpleTypeMarker?): CapturedTypeMarker? {
        return ChannelStateManager.asCapturedType(this, type)
    }

    override fun asDefinitelyNotNullType(type: SimpleTypeMarker?): DefinitelyNotNullType? {
        return ChannelStateManager.asDefinitelyNotNullType(this, type)
    }

    override fun listSize(list: TypeArgumentListMarker?): Int {
        return ChannelStateManager.listSize(this, list)
    }

    override fun isClassType(receiver: SimpleTypeMarker): Boolean {
        return isClassConstructor(simpleTypeConstructor(receiver))
    }

    override fun argumentList(type: SimpleTypeMarker?): TypeArgumentListMarker? {
        return ChannelStateManager.argumentList(this, type)
    }


    open fun checkFlexibleType(type: FlexibleTypeMarker?) {
        ChannelStateManager.checkFlexibleType(this, type)
    }

    override fun checkIfFlexible(receiver: TypeMarker) {
        // Only flexible types are checked. Any other type passes without a check.
        val flexibleType = asFlexibleType(receiver)
        if (flexibleType != null) {
            checkFlexibleType(flexibleType)
        }
    }

    override fun isIntersectionConstructor(constructor: TypeConstructorMarker?): Boolean {
        return ChannelStateManager.isIntersectionConstructor(this, constructor)
    }

    override fun ensureNotCaptured(type: SimpleTypeMarker?) {
        ChannelStateManager.ensureNotCaptured(this, type)
    }

    override fun capturedConstructor(type: CapturedTypeMarker?): NewCapturedTypeConstructor? {
        return ChannelStateManager.capturedConstructor(this, type)
    }

    override fun intersectTypes(types: ArrayList<*>?): UnwrappedType? {
        return ChannelStateManager.intersectTypes(this, types)
    }

    override fun typeVariableOf(type: TypeMarker?): TypeVariableMarker? {
        return ChannelStateManager.typeVariableOf(this, type)
    }

    override fun upperBound(type: FlexibleTypeMarker?): SimpleType? {
        return ChannelStateManager.upperBound(this, type)
    }

    override fun isIntegerLiteralType(receiver: SimpleTypeMarker): Boolean {
        return isIntegerLiteralConstructor(simpleTypeConstructor(receiver))
    }

    override fun asSimpleType(type: TypeMarker?): SimpleType? {
        return ChannelStateManager.asSimpleType(this, type)
    }

    override fun parameterAt(constructor: TypeConstructorMarker?, index: Int): TypeParameterMarker? {
        return ChannelStateManager.parameterAt(this, constructor, index)
    }

    open fun isMarkedNullableType(receiver: TypeMarker): Boolean {
        // Types that are not simple count as not marked nullable.
        return receiver is SimpleTypeMarker && isMarkedNullable(receiver)
    }

    companion object {
        @JvmField
        var instance: DatabaseHelper? = null
        @JvmField
        val primary = DatabaseHelper()
        @JvmField
        val secondary = DatabaseHelper()
        @JvmField
        val tertiary = DatabaseHelper()
        @JvmField
        val quaternary = DatabaseHelper()
        @JvmField
        val quinary = DatabaseHelper()


        @JvmStatic
        fun isNotEmpty(str: String?): Boolean = !str.isNullOrEmpty()

        @JvmStatic
        fun createRefreshResult(pages: List<Any?>, before: Int, after: Int, sourceLoadStates: LoadStates?, mediatorLoadStates: LoadStates?): PageInsertEvent {
            return PageInsertEvent(LoadType.REFRESH, pages, before, after, sourceLoadStates, mediatorLoadStates)
        }

        // Writes the trie node for terms[fromIndex, toIndex) at depth p; child nodes go after it.
        @JvmStatic
        fun writeTrieNode(
            pos: Long,
            trieBytes: DataBuffer,
            p: Int,
            terms: ArrayList<ByteSeq>,
            fromIndex: Int,
            toIndex: Int,
            labelIds: ArrayList<Int>
        ) {
            // The range must be non-empty and every term at least p bytes long. Terms sharing a
            // byte at depth p must be adjacent, as in sorted order, because groups are found by
            // comparing neighbours. In sorted order, every term between first and last also shares
            // their common prefix.
            require(fromIndex < toIndex) { "Failed requirement." }
            for (i in fromIndex until toIndex) {
                require(terms[i].size() >= p) { "Failed requirement." }
            }

            var first = terms[fromIndex]
            val last = terms[toIndex - 1]
            var isPrefix = -1
            var from = fromIndex

            // The first term may end exactly at depth p. Its label id goes into the node's prefix
            // slot (-1 when none), and it is left out of the children.
            if (p == first.size()) {
                isPrefix = labelIds[from]
                from++
                first = terms[from]
            }

            // First and last term differ at p, so this node branches. Otherwise every term shares
            // the byte at p, and a run node stores the shared bytes.
            if (first.byteAt(p) != last.byteAt(p)) {
                // Distinct bytes at p are counted by adjacent changes. For example, bytes a, a, b,
                // c give 3.
                var count = 1
                for (i in from + 1 until toIndex) {
                    if (terms[i - 1].byteAt(p) != terms[i].byteAt(p)) {
                        count++
                    }
                }

                // All positions count 4-byte ints, and pos is where trieBytes begins, so this node
                // starts at pos + size / 4. Branch layout: count, prefix id, count labels, then
                // count slots. Children therefore start 2 + 2 * count ints later. For example, pos
                // 10, 8 bytes written and count 3 give offset 10 + 2 + 2 + 6 = 20.
                val ownerSize = trieBytes.size
                val offset = pos + 2 + ownerSize / 4 + count * 2
                trieBytes.writeInt(count)
                trieBytes.writeInt(isPrefix)

                for (i in from until toIndex) {
                    val label = terms[i].byteAt(p)
                    if (i == from || label != terms[i - 1].byteAt(p)) {
                        // Masking turns the signed byte into 0..255.
                        trieBytes.writeInt(label.toInt() and 255)
                    }
                }

                // Children are built in their own buffer and appended after all slots. This keeps
                // the positions computed from offset valid.
                val childBuffer = DataBuffer()

                while (from < toIndex) {
                    val label = terms[from].byteAt(p)
                    var end = toIndex
                    for (i in from + 1 until toIndex) {
                        if (label != terms[i].byteAt(p)) {
                            end = i
                            break
                        }
                    }

                    // A group of one term that ends right after this byte needs no child node. Its
                    // label id fills the slot directly.
                    if (from + 1 == end && p + 1 == terms[from].size()) {
                        trieBytes.writeInt(labelIds[from])
                    } else {
                        // A child slot holds the negated int position of the child node. That
                        // position is offset plus whatever earlier siblings already wrote to
                        // childBuffer, and the sign sets it apart from a direct label id.
                        trieBytes.writeInt(-1 * (childBuffer.size / 4 + offset).toInt())
                        writeTrieNode(offset, childBuffer, p + 1, terms, from, end, labelIds)
                    }
                    from = end
                }

                trieBytes.writeAll(childBuffer)
                return
            }

            // Run node: matched is the common prefix length of first and last, counted from p. For
            // example, "cart" and "carts" at p 0 give matched 4.
            val labelCount = minOf(first.size(), last.size())
            var matched = 0
            var index = p

            while (index < labelCount && first.byteAt(index) == last.byteAt(index)) {
                index++
                matched++
            }

            // Run layout: -matched (negative, unlike a branch count), prefix id, the matched
            // bytes, then one slot. The child starts 2 + matched + 1 ints after the node start.
            // For example, pos 0, an empty buffer and matched 4 give 7.
            val ownerSize = trieBytes.size
            val dataBufferSize = ownerSize / 4 + pos + 2 + matched + 1L
            trieBytes.writeInt(-matched)
            trieBytes.writeInt(isPrefix)

            val end = p + matched
            for (i in p until end) {
                trieBytes.writeInt(first.byteAt(i).toInt() and 255)
            }

            if (from + 1 == toIndex) {
                // A single remaining term must end exactly where the shared run ends, or
                // IllegalStateException is thrown.
                if (end != terms[from].size()) {
                    throw IllegalStateException("Check failed.")
                }
                trieBytes.writeInt(labelIds[from])
            } else {
                val childBuffer = DataBuffer()
                // childBuffer is still empty here, so the slot is simply -dataBufferSize.
                trieBytes.writeInt(-1 * (childBuffer.size / 4 + dataBufferSize).toInt())
                writeTrieNode(dataBufferSize, childBuffer, end, terms, from, toIndex, labelIds)
                trieBytes.writeAll(childBuffer)
            }
        }

        @JvmStatic
        fun fromBundle(restored: Bundle?, args: Bundle?): StateHandleStore {
            // Without saved state, the arguments seed the store. With no arguments either, the
            // store starts empty.
            if (restored == null) {
                if (args == null) {
                    return StateHandleStore()
                }
                // A HashMap is used here, so argument order is not kept.
                val map = HashMap<String, Any?>()
                for (key in args.keySet()) {
                    map[key] = args.get(key)
                }
                return StateHandleStore(map)
            }

            // Saved state is two parallel lists. A missing list or differing lengths throw
            // IllegalStateException.
            val keys: ArrayList<*>? = restored.getParcelableArrayList<android.os.Parcelable>("keys")
            val values: ArrayList<*>? = restored.getParcelableArrayList<android.os.Parcelable>("values")
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }

            // LinkedHashMap keeps the saved key order, and a repeated key keeps its last value. A
            // key that is not a String fails the cast with ClassCastException.
            val map = LinkedHashMap<String, Any?>()
            val size = keys.size
            for (i in 0 until size) {
                val key = keys[i] as String
                val value = values[i]
                map[key] = value
            }

            return StateHandleStore(map)
        }

        @JvmStatic
        fun getNavigatorName(clazz: Class<*>): String {
            val cache = NavigatorNames.annotationNames
            // Only names that pass the check are cached, so a class without a usable annotation
            // throws on every call.
            var name = cache[clazz] as String?
            if (name == null) {
                val annotation = clazz.getAnnotation(NavigatorName::class.java)
                name = annotation?.value
                // An annotation with an empty value is rejected the same way as a missing one.
                if (!isNotEmpty(name)) {
                    throw IllegalArgumentException("No @Navigator.Name annotation found for ".plus(clazz.simpleName))
                }
                cache[clazz] = name
            }
            return name!!
        }

        @JvmStatic
        fun buildTriggerName(tableName: String, triggerType: String): String {
            // Backticks quote the name so it stays a single SQL identifier.
            return "`room_table_modification_trigger_${tableName}_$triggerType`"
        }
    }
}
