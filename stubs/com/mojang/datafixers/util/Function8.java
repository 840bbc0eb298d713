// Stand-in for DataFixerUpper's Function8: only the members the mod calls.
package com.mojang.datafixers.util;

public interface Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> {
    R apply(T1 p0, T2 p1, T3 p2, T4 p3, T5 p4, T6 p5, T7 p6, T8 p7);
}
