// Stand-in for DataFixerUpper's Function12: only the members the mod calls.
package com.mojang.datafixers.util;

public interface Function12<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, R> {
    R apply(T1 p0, T2 p1, T3 p2, T4 p3, T5 p4, T6 p5, T7 p6, T8 p7, T9 p8, T10 p9, T11 p10, T12 p11);
}
