// Stand-in for Kotlin's Sequence (obfuscated name).
package jb;

import java.util.Iterator;

public interface e_2<T> {
    Iterator<T> iterator();
}
