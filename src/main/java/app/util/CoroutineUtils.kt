/*
 * Declares an abstract base whose subclasses supply compare-and-set, waiter-linking, duration and
 * binding hooks, while its companion object gathers independent static helpers. The helpers cover
 * log tag filtering, coroutine context merging and start-up, precondition checks with formatted
 * messages, hash-table and array capacity arithmetic, boxed class lookup, uncaught exception
 * reporting and reading an integer map from a Bundle. The only mutable shared state is logLevel,
 * which isLoggable reads. newCoroutineContext builds on mergeContexts, and checkPositionIndex and
 * checkPositionIndexes build their messages through formatBoundsMessage.
 */
package app.util

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.transition.Transition
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.util.Collections
import java.util.HashMap

/**
 * Declares only abstract members; every method with a body sits in the companion, so none of them
 * needs an instance.
 */
abstract class CoroutineUtils {
    abstract fun reset()

    abstract fun copyWith(value: Any?): CoroutineUtils

    abstract fun computeDuration(
        viewGroup: ViewGroup?,
        transition: Transition?,
        startValues: w2.n0_2?,
        endValues: w2.n0_2?
    ): Long

    abstract fun compareAndSetNode(
        future: n0.i_2?,
        expect: n0.d_2?,
        update: n0.d_2?
    ): Boolean

    abstract fun compareAndSetNext(future: p3.g_2?, expect: p3.c_2?, update: p3.c_2?): Boolean

    abstract fun compareAndSetState(future: n0.i_2?, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetRecord(future: p3.g_2?, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetField(future: n0.i_2?, expect: n0.h_2?, update: n0.h_2?): Boolean

    abstract fun compareAndSetObject(future: p3.g_2?, expect: p3.f_2?, update: p3.f_2?): Boolean

    abstract fun onHoldState(state: i2.u_2?, node: t.c_2?)

    abstract fun onThreadAttached(waiter: p3.f_2?, next: p3.f_2?)

    abstract fun onRangeUpdated(waiter: n0.h_2?, next: n0.h_2?)

    abstract fun onEntryChanged(waiter: n0.h_2?, thread: Thread?)

    abstract fun onThreadDetached(waiter: p3.f_2?, thread: Thread?)

    abstract fun bindAdapter(values: w2.n0_2?)

    companion object {
        // Shared mutable threshold: at Log.DEBUG (3) or below, isLoggable returns true without
        // asking the platform.
        var logLevel = Log.DEBUG

        fun isLoggable(tag: String): Boolean {
            val truncated = truncateTag(tag)
            // Short-circuits, so Log.isLoggable is consulted with the truncated tag only when
            // logLevel has been raised above DEBUG.
            return logLevel <= Log.DEBUG || Log.isLoggable(truncated, Log.DEBUG)
        }

        fun truncateTag(tag: String): String {
            // Older platforms reject log tags longer than 23 characters
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && 23 < tag.length) {
                // Example: a 30-character tag on API 25 becomes its first 23 characters, while on
                // API 26 and later it is returned whole.
                return tag.substring(0, 23)
            }
            return tag
        }

        fun mergeContexts(
            context: CoroutineContext,
            addedContext: CoroutineContext,
            isNewCoroutine: Boolean
        ): CoroutineContext {
            // Each context is folded from false with kd.o_2.c, giving one Boolean flag per side.
            val leftHasMatches = context.fold(false, kd.o_2.c) as Boolean
            val rightHasMatches = addedContext.fold(false, kd.o_2.c) as Boolean
            if (!leftHasMatches && !rightHasMatches) {
                // Plain addition, in which elements of addedContext replace elements of context
                // that have the same key.
                return context + addedContext
            }
            // leftover starts as addedContext and is handed to the fold lambda together with
            // isNewCoroutine; whatever it holds after the fold is what gets appended.
            val leftover = kotlin.jvm.internal.t_2()
            leftover.a = addedContext
            val folded = context.fold(
                EmptyCoroutineContext,
                jd.l_2(2, leftover, isNewCoroutine)
            ) as CoroutineContext
            if (rightHasMatches) {
                // Only when addedContext had its flag set is the remaining leftover folded again
                // with kd.o_2.b.
                leftover.a = (leftover.a as CoroutineContext).fold(EmptyCoroutineContext, kd.o_2.b)
            }
            return folded + (leftover.a as CoroutineContext)
        }

        fun newCoroutineContext(
            scope: kd.u_2,
            context: CoroutineContext
        ): CoroutineContext {
            val combined = mergeContexts(
                scope.coroutineContext,
                context,
                true
            )
            val defaultDispatcher = kd.d0_2.a
            // The default kd.d0_2.a is added only when the merged context has no
            // ContinuationInterceptor and is not that very object, so a dispatcher from the scope
            // or the argument is kept.
            return if (combined !== defaultDispatcher && combined[ContinuationInterceptor] == null)
                combined + defaultDispatcher else combined
        }

        fun callInContinuation(
            coroutine: pd.r_2,
            receiver: pd.r_2,
            block: Function2<Any?, Any?, Any?>
        ): Any? {
            // An exception from block is captured as kd.m_2(e, false) and handed to coroutine.H
            // like a normal result instead of propagating at once.
            val result: Any? = try {
                block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                kd.m_2(e, false)
            }
            // If block suspended, the caller suspends too, without passing anything to the
            // coroutine.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // coroutine.H turns the result into a state: kd.v_2.e means suspend, a kd.m_2 state
            // has its field a rethrown, and any other state is unwrapped by kd.v_2.q.
            val state = coroutine.H(result)
            if (state === kd.v_2.e) {
                return COROUTINE_SUSPENDED
            }
            if (state is kd.m_2) {
                throw state.a
            }
            return kd.v_2.q(state)
        }

        fun createCoroutineUnintercepted(
            receiver: Any?,
            completion: Continuation<*>,
            block: Function2<*, *, *>
        ): Continuation<*> {
            // Blocks of type vc.a_2 build their own continuation through create; other blocks are
            // wrapped in uc.b_2 when the completion context is empty, otherwise in uc.c_2, which
            // also receives that context.
            if (block is vc.a_2) {
                return block.create(receiver, completion)
            } else {
                val context: CoroutineContext = completion.context
                return if (context == EmptyCoroutineContext) uc.b_2(
                    receiver, completion, block
                ) else uc.c_2(
                    completion,
                    context,
                    block,
                    receiver
                )
            }
        }

        // Sizes a hash table so expectedSize entries stay under a 0.75 load factor: 2 gives 3, 12
        // gives 17 (12 / 0.75 + 1), and 2^30 or more saturates at Int.MAX_VALUE.
        fun nextHashCapacity(expectedSize: Int): Int {
            // Negative input is returned unchanged, not rejected.
            if (expectedSize < 0) {
                return expectedSize
            }
            val newCapacity: Int
            newCapacity = when {
                expectedSize < 3 -> {
                    expectedSize + 1
                }
                expectedSize < 1 shl 30 -> {
                    (expectedSize / 0.75f + 1.0f).toInt()
                }
                else -> {
                    Int.MAX_VALUE
                }
            }
            return newCapacity
        }

        fun findLineIndex(
            byteString: fe.c0_2,
            pos: Int
        ): Int {
            // Searches the first e.size entries of f for pos + 1. Example: offsets [5, 10, 20]
            // with pos 9 hits index 1, and pos 12 misses and returns 2, the first index whose
            // offset exceeds 13.
            val key = pos + 1
            val offsets: IntArray = byteString.f
            var low = 0
            var high = byteString.e.size - 1
            var index: Int
            // Binary search over the offsets; a miss yields the insertion point
            while (true) {
                if (low <= high) {
                    // The unsigned shift keeps the midpoint correct even if low + high overflows
                    // Int.
                    index = (low + high) ushr 1
                    val offset = offsets[index]
                    if (offset < key) {
                        low = index + 1
                        continue
                    }
                    if (offset > key) {
                        high = index - 1
                        continue
                    }
                } else {
                    index = -low - 1
                }
                // index is negative only after a miss, and inv() turns -low - 1 back into low.
                return if (index < 0) index.inv() else index
            }
        }

        fun resumeInterceptedSuspend(
            continuation: Continuation<*>,
            context: CoroutineContext,
            oldValue: Any?
        ): kd.s1_2? {
            // Returns null for continuations that are not vc.d_2, and also when context has no
            // element under kd.t1_2.a.
            if (continuation !is vc.d_2) {
                return null
            }
            var undispatched: kd.s1_2? = null
            if (context[kd.t1_2.a] != null) {
                // Starts from the caller of continuation and walks callerFrame links, stopping at
                // a kd.b0_2 frame, a null caller or the first kd.s1_2 frame, which receives
                // V(context, oldValue) and is returned.
                var frame: vc.d_2 = continuation
                while (frame !is kd.b0_2) {
                    frame = frame.callerFrame ?: break
                    if (frame is kd.s1_2) {
                        undispatched = frame
                        break
                    }
                }
                undispatched?.V(context, oldValue)
                return undispatched
            }
            return undispatched
        }

        fun wrapperClass(
            kClass: KClass<*>
        ): Class<*> {
            // Primitive classes are mapped by name to their boxed wrappers, so int yields
            // java.lang.Integer; non-primitive classes come back unchanged.
            val jClass: Class<*> = (kClass as kotlin.jvm.internal.d_2).a()
            if (!jClass.isPrimitive) {
                return jClass
            }
            val c: Class<*>
            c = when (jClass.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> jClass
            }
            return c
        }

        // Multiplies by one constant, rotates left by 15 bits and multiplies by a second constant
        // to spread the input bits; Int multiplication simply wraps on overflow.
        fun mixHash(hash: Int): Int {
            return Integer.rotateLeft(hash * -862048943, 15) * 461845907
        }

        fun checkState(condition: Boolean, message: String?) {
            if (!condition)
                throw IllegalStateException(message)
        }

        fun checkNotNull(value: Any?, message: String?) {
            if (value == null)
                throw NullPointerException(message)
        }

        // Keeps only the first entry the iterator yields, and an empty map makes next() throw
        // NoSuchElementException.
        fun <K, V> firstEntryAsMap(map: Map<K, V>): Map<K, V> {
            val next: Map.Entry<K, V> = map.entries.iterator().next()
            return Collections.singletonMap(next.key, next.value)
        }

        // Grows by half plus one and, if that is still short, jumps to the power of two at or
        // above minCapacity: old 10 with min 12 gives 16, and old 10 with min 40 gives
        // highestOneBit(39) shl 1 = 64.
        fun newCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // A negative minCapacity means the requested element count has already overflowed Int.
            if (minCapacity < 0)
                throw AssertionError("cannot store more than MAX_VALUE elements")
            var capacity = oldCapacity + (oldCapacity shr 1) + 1
            if (capacity < minCapacity)
                capacity = Integer.highestOneBit(minCapacity - 1) shl 1
            // A result that overflowed to a negative value saturates at Int.MAX_VALUE.
            return if (capacity < 0) Int.MAX_VALUE else capacity
        }

        fun <K, V> toSingletonMap(pair: Pair<K, V>): Map<K, V> {
            return Collections.singletonMap(pair.first, pair.second)
        }

        // Callers must already know that index is out of range, because any non-negative index
        // gets the greater-than-size text, and a negative size throws IllegalArgumentException.
        fun formatBoundsMessage(index: Int, size: Int, desc: String?): String {
            if (index < 0)
                return s8.e_2.o("%s (%s) must not be negative", desc, index)
            if (size >= 0)
                return s8.e_2.o("%s (%s) must not be greater than size (%s)", desc, index, size)
            else
                throw IllegalArgumentException("negative size: $size")
        }

        // Checks only the first count slots; a null among them throws NullPointerException with a
        // message such as "at index 2".
        fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
            for (index in 0 until count) {
                if (elements[index] == null)
                    throw NullPointerException("at index $index")
            }
        }

        // The template is formatted with value only when condition is false.
        fun checkArgumentLong(value: Long, template: String?, condition: Boolean) {
            if (!condition)
                throw IllegalArgumentException(s8.e_2.o(template, value))
        }

        // The valid range is 0 until size, so unlike checkPositionIndex, index == size is
        // rejected.
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                val message: String?
                message = if (index < 0)
                    s8.e_2.o("%s (%s) must not be negative", "index", index)
                else if (size >= 0)
                    s8.e_2.o("%s (%s) must be less than size (%s)", "index", index, size)
                else throw IllegalArgumentException("negative size: $size")
                throw IndexOutOfBoundsException(message)
            }
        }

        // Looks up the element under kd.s_2.b and casts it to kd.v0_2; if it is absent, the
        // exception message includes the whole context.
        fun requireJob(context: CoroutineContext): kd.v0_2 {
            return context[kd.s_2.b] as kd.v0_2?
                ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
        }

        // Passes when 0 <= start <= end <= size; otherwise the message names start first, then
        // end, then their order, so start 3, end 2 and size 5 reports that end is less than start.
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            var message: String
            if (start < 0 || end < start || end > size) {
                if (start < 0 || start > size)
                    message = formatBoundsMessage(start, size, "start index")
                else if (end < 0 || end > size)
                    message = formatBoundsMessage(end, size, "end index")
                else
                    message = s8.e_2.o(
                        "end index (%s) must not be less than start index (%s)",
                        end,
                        start
                    )
                throw IndexOutOfBoundsException(message)
            }
        }

        // index == size is allowed, the position just past the last element.
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size)
                throw IndexOutOfBoundsException(formatBoundsMessage(index, size, "index"))
        }

        fun applyFontWeightAdjustment(configuration: Configuration, typeface: Typeface?): Typeface? {
            // Int.MAX_VALUE is the platform's undefined marker for fontWeightAdjustment; in that
            // case, at 0, below API 31 or with no typeface the method returns null, and callers
            // keep their own typeface.
            if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE
                && configuration.fontWeightAdjustment != 0 && typeface != null
            ) {
                // The adjusted weight is passed through com.bumptech.glide.e_2.d with the bounds 1
                // and 1000, and the italic flag is carried over.
                val weight: Int = typeface.weight
                return Typeface.create(
                    typeface,
                    com.bumptech.glide.e_2.d(configuration.fontWeightAdjustment + weight, 1, 1000),
                    typeface.isItalic
                )
            }
            return null
        }

        fun stackTraceToString(
            e: Exception?
        ): String {
            if (e == null) {
                return ""
            }
            // Network lookup failures are reported without a stack trace
            var cause: Throwable? = e
            while (cause != null) {
                if (cause is UnknownHostException) {
                    return ""
                }
                cause = cause.cause
            }
            // The full trace, causes included, is printed into memory, and the flush pushes
            // buffered output into the StringWriter before it is read.
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            e.printStackTrace(printWriter)
            printWriter.flush()
            return stringWriter.toString()
        }

        // Offers the exception to each handler in pd.e_2.a; a handler that throws sends a wrapping
        // RuntimeException, or the original if it rethrew that, to the current thread's uncaught
        // handler, and the loop goes on.
        fun handleUncaught(
            context: CoroutineContext,
            exception: Throwable
        ) {
            for (handler in pd.e_2.a as List<CoroutineExceptionHandler>) {
                try {
                    handler.handleException(context, exception)
                } catch (e: Throwable) {
                    val reported: Throwable
                    if (exception === e) {
                        reported = exception
                    } else {
                        reported = RuntimeException("Exception while trying to handle coroutine exception", e)
                        j8.a_2.d(reported, exception)
                    }
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
                }
            }
            // Afterwards the exception always reaches the thread's uncaught handler; before that,
            // j8.a_2.d(exception, pd.f_2(context)) is tried, and anything it throws is ignored.
            try {
                j8.a_2.d(exception, pd.f_2(context))
            } catch (unused: Throwable) {
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        fun interceptedOrSelf(continuation: Continuation<Any?>): Continuation<Any?> {
            // Only vc.c_2 continuations are replaced, and only by a non-null intercepted() result;
            // any other continuation is returned as is.
            val impl: vc.c_2 =
                continuation as? vc.c_2 ?: return continuation
            val intercepted: Continuation<Any?>? = impl.intercepted()
            if (intercepted != null)
                return intercepted
            else
                return continuation
        }

        // Copies entries whose key and value are both non-null into an unmodifiable Int map, and
        // returns com.google.android.gms.internal.cast.g1_2.g when key holds no map. A non-Map
        // value or non-Int entries throw ClassCastException.
        fun getIntegerMapFromBundle(
            bundle: Bundle,
            key: String?
        ): Map<*, *> {
            val map = bundle.getSerializable(key) as Map<*, *>?
            if (map == null) {
                return com.google.android.gms.internal.cast.g1_2.g
            } else {
                val hashMap: HashMap<Int, Int> = HashMap()
                for (entry in map.entries) {
                    if (entry != null && entry.key != null && entry.value != null) {
                        hashMap[entry.key as Int] = entry.value as Int
                    }
                }
                return Collections.unmodifiableMap<Int, Int>(hashMap)
            }
        }
    }
}
