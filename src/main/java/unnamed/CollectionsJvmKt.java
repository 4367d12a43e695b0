/*
 * Static collection helpers: single-element lists, Object[] copies, collection and enumeration
 * conversions, list-builder creation and building, shuffled copies, and non-negative checks for
 * indexes and counts. Many entry points first run Intrinsics null checks, which throw a
 * NullPointerException naming the given argument. They then hand the work to java.util or Kotlin
 * runtime helpers. The build helpers pass a fresh ListBuilder to an action and then call build on
 * it.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.SinceKotlin;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Random;

@SourceDebugExtension("SMAP\nCollectionsJVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CollectionsJVM.kt\nkotlin/collections/CollectionsKt__CollectionsJVMKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,133:1\n1#2:134\n*E\n")
public class CollectionsJvmKt {
    @NonNull
    public static <T> List<T> listOfSingle(T t) {
        // Collections.singletonList gives a fixed-size immutable list, so add or set calls on the
        // result throw UnsupportedOperationException.
        List<T> singletonList = Collections.singletonList(t);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }

    @NonNull
    public static final <T> Object[] copyToArrayOfAny(@NonNull T[] elements, boolean isVarargs) {
        Intrinsics.checkNotNullParameter(elements, "<this>");
        // Only a varargs array whose runtime class is exactly Object[] is returned uncopied; for
        // example, a String[] still gets copied into a new Object[] of the same length.
        if (isVarargs && Intrinsics.areEqual(elements.getClass(), Object[].class)) {
            return elements;
        }
        // Passing Object[].class makes the copy's runtime type Object[], so any value can later be
        // stored in it without ArrayStoreException.
        Object[] copyOf = Arrays.copyOf(elements, elements.length, Object[].class);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    @InlineOnly
    public static final Object[] toArray(Collection<?> collection) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        return CollectionToArray.toArray(collection);
    }

    @InlineOnly
    public static final <T> T[] toTypedArray(Collection<?> collection, T[] array) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(array, "array");
        return (T[]) CollectionToArray.toArray(collection, array);
    }

    @WasExperimental
    @NonNull
    @SinceKotlin(version = "1.3")
    public static <E> List<E> build(@NonNull List<E> list) {
        Intrinsics.checkNotNullParameter(list, "builder");
        // The argument must be the ListBuilder made by createListBuilder or
        // createListBuilderWithCapacity; any other List makes this cast throw ClassCastException.
        return ((ListBuilder) list).build();
    }

    @WasExperimental
    @NonNull
    @SinceKotlin(version = "1.3")
    public static <E> List<E> createListBuilder() {
        return new ListBuilder<>(0, 1, null);
    }

    @WasExperimental
    @NonNull
    @SinceKotlin(version = "1.3")
    public static <E> List<E> createListBuilderWithCapacity(int i) {
        return new ListBuilder<>(i);
    }

    @WasExperimental
    @SinceKotlin(version = "1.3")
    @InlineOnly
    public static final <E> List<E> buildListDefault(Function1<? super List<E>, Unit> builderAction) {
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        List<E> createListBuilder = createListBuilder();
        // build runs only after the action returns, so every addition happens first.
        builderAction.invoke(createListBuilder);
        return build(createListBuilder);
    }

    @WasExperimental
    @SinceKotlin(version = "1.3")
    @InlineOnly
    public static final <E> List<E> buildListWithCapacity(int i, Function1<? super List<E>, Unit> builderAction) {
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        List<E> createListBuilderWithCapacity = createListBuilderWithCapacity(i);
        // Capacity i only sizes the builder before the action runs; otherwise this matches
        // buildListDefault.
        builderAction.invoke(createListBuilderWithCapacity);
        return build(createListBuilderWithCapacity);
    }

    @InlineOnly
    public static final <T> ArrayList<T> asArrayList(T[] elements) {
        Intrinsics.checkNotNullParameter(elements, "<this>");
        return new ArrayList<>(CollectionsKt.asCollection(elements, true));
    }

    @SinceKotlin(version = "1.2")
    @NonNull
    public static final <T> List<T> shuffled(@NonNull Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // toMutableList makes a new list, so the input keeps its order and shuffle permutes only
        // the copy.
        List<T> list = CollectionsKt.toMutableList(iterable);
        Collections.shuffle(list);
        return list;
    }

    @SinceKotlin(version = "1.2")
    @NonNull
    public static final <T> List<T> shuffledWith(@NonNull Iterable<? extends T> iterable, @NonNull Random random) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(random, "random");
        List<T> list = CollectionsKt.toMutableList(iterable);
        // A Random seeded the same way gives the same order for the same input, which the default
        // shuffle does not offer.
        Collections.shuffle(list, random);
        return list;
    }

    @WasExperimental
    @SinceKotlin(version = "1.3")
    @InlineOnly
    public static final int checkIndexOverflow(int i) {
        // A negative value means an int index counter wrapped past Integer.MAX_VALUE, for example
        // MAX_VALUE + 1 becoming MIN_VALUE; that case goes to throwIndexOverflow instead of being
        // returned.
        if (i < 0) {
            CollectionsKt.throwIndexOverflow();
        }
        return i;
    }

    @WasExperimental
    @SinceKotlin(version = "1.3")
    @InlineOnly
    public static final int checkCountOverflow(int i) {
        // The same rule applies to counts: a negative value means the count overflowed and goes to
        // throwCountOverflow.
        if (i < 0) {
            CollectionsKt.throwCountOverflow();
        }
        return i;
    }

    @NonNull
    public static <T> T[] nullifyAt(int i, @NonNull T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // An index at or past the end is ignored, so for length 3 and i = 3 the array comes back
        // unchanged; a negative index still reaches the store and throws
        // ArrayIndexOutOfBoundsException.
        if (i < array.length) {
            array[i] = null;
        }
        return array;
    }

    @InlineOnly
    public static final <T> List<T> enumerationToList(Enumeration<T> enumeration) {
        Intrinsics.checkNotNullParameter(enumeration, "<this>");
        // Collections.list drains the enumeration into a new ArrayList in enumeration order,
        // leaving the enumeration exhausted.
        ArrayList list = Collections.list(enumeration);
        Intrinsics.checkNotNullExpressionValue(list, "list(...)");
        return list;
    }
}
