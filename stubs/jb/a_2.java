// Stand-in for Kotlin's ConstrainedOnceSequence (obfuscated name), handing on to kotlin.sequences.ConstrainedOnceSequence.
package jb;

import java.util.Iterator;

import kotlin.sequences.ConstrainedOnceSequence;

public final class a_2<T> implements e_2<T> {
    private final ConstrainedOnceSequence<T> once;

    public a_2(e_2<T> sequence) {
        once = new ConstrainedOnceSequence<>(sequence::iterator);
    }

    @Override
    public Iterator<T> iterator() {
        return once.iterator();
    }
}
