// Stand-in for DataFixerUpper's Function3: only the members the mod calls.
package com.mojang.datafixers.util;

public interface Function3<T1, T2, T3, R> {
    R apply(T1 p0, T2 p1, T3 p2);
}
