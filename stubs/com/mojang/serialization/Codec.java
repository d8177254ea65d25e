// Stand-in for DataFixerUpper's Codec: only the unit codec of a constant value is needed.
package com.mojang.serialization;

public interface Codec<A> {
    A decode();

    static <A> Codec<A> unit(A value) { return () -> value; }
}
