// Stand-in for DataFixerUpper's RecordCodecBuilder: only the members the mod calls.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function15;
import com.mojang.datafixers.util.Function16;
import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;
import com.mojang.datafixers.util.Function5;
import com.mojang.datafixers.util.Function6;
import com.mojang.serialization.Codec;
import java.util.function.BiFunction;
import java.util.function.Function;

public class RecordCodecBuilder<O, F> {
    public RecordCodecBuilder() {}
    public static <O> Codec<O> create(Function<RecordCodecBuilder.Instance<O>, ? extends RecordCodecBuilder<O, O>> p0) { throw new UnsupportedOperationException("RecordCodecBuilder.create"); }

    public static class Instance<O> {
        public Instance() {}
        public <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, T16> RecordCodecBuilder.P16<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, T16> group(RecordCodecBuilder<O, T1> p0, RecordCodecBuilder<O, T2> p1, RecordCodecBuilder<O, T3> p2, RecordCodecBuilder<O, T4> p3, RecordCodecBuilder<O, T5> p4, RecordCodecBuilder<O, T6> p5, RecordCodecBuilder<O, T7> p6, RecordCodecBuilder<O, T8> p7, RecordCodecBuilder<O, T9> p8, RecordCodecBuilder<O, T10> p9, RecordCodecBuilder<O, T11> p10, RecordCodecBuilder<O, T12> p11, RecordCodecBuilder<O, T13> p12, RecordCodecBuilder<O, T14> p13, RecordCodecBuilder<O, T15> p14, RecordCodecBuilder<O, T16> p15) { throw new UnsupportedOperationException("Instance.group"); }
        public <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15> RecordCodecBuilder.P15<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15> group(RecordCodecBuilder<O, T1> p0, RecordCodecBuilder<O, T2> p1, RecordCodecBuilder<O, T3> p2, RecordCodecBuilder<O, T4> p3, RecordCodecBuilder<O, T5> p4, RecordCodecBuilder<O, T6> p5, RecordCodecBuilder<O, T7> p6, RecordCodecBuilder<O, T8> p7, RecordCodecBuilder<O, T9> p8, RecordCodecBuilder<O, T10> p9, RecordCodecBuilder<O, T11> p10, RecordCodecBuilder<O, T12> p11, RecordCodecBuilder<O, T13> p12, RecordCodecBuilder<O, T14> p13, RecordCodecBuilder<O, T15> p14) { throw new UnsupportedOperationException("Instance.group"); }
        public <T1, T2, T3, T4, T5, T6> RecordCodecBuilder.P6<O, T1, T2, T3, T4, T5, T6> group(RecordCodecBuilder<O, T1> p0, RecordCodecBuilder<O, T2> p1, RecordCodecBuilder<O, T3> p2, RecordCodecBuilder<O, T4> p3, RecordCodecBuilder<O, T5> p4, RecordCodecBuilder<O, T6> p5) { throw new UnsupportedOperationException("Instance.group"); }
        public <T1, T2, T3, T4, T5> RecordCodecBuilder.P5<O, T1, T2, T3, T4, T5> group(RecordCodecBuilder<O, T1> p0, RecordCodecBuilder<O, T2> p1, RecordCodecBuilder<O, T3> p2, RecordCodecBuilder<O, T4> p3, RecordCodecBuilder<O, T5> p4) { throw new UnsupportedOperationException("Instance.group"); }
        public <T1, T2, T3, T4> RecordCodecBuilder.P4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> p0, RecordCodecBuilder<O, T2> p1, RecordCodecBuilder<O, T3> p2, RecordCodecBuilder<O, T4> p3) { throw new UnsupportedOperationException("Instance.group"); }
        public <T1, T2, T3> RecordCodecBuilder.P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> p0, RecordCodecBuilder<O, T2> p1, RecordCodecBuilder<O, T3> p2) { throw new UnsupportedOperationException("Instance.group"); }
        public <T1, T2> RecordCodecBuilder.P2<O, T1, T2> group(RecordCodecBuilder<O, T1> p0, RecordCodecBuilder<O, T2> p1) { throw new UnsupportedOperationException("Instance.group"); }
        public <T1> RecordCodecBuilder.P1<O, T1> group(RecordCodecBuilder<O, T1> p0) { throw new UnsupportedOperationException("Instance.group"); }
    }

    public static class P1<O, T1> {
        public P1() {}
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> p0, Function<T1, R> p1) { throw new UnsupportedOperationException("P1.apply"); }
    }

    public static class P15<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15> {
        public P15() {}
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> p0, Function15<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, R> p1) { throw new UnsupportedOperationException("P15.apply"); }
    }

    public static class P16<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, T16> {
        public P16() {}
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> p0, Function16<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, T16, R> p1) { throw new UnsupportedOperationException("P16.apply"); }
    }

    public static class P2<O, T1, T2> {
        public P2() {}
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> p0, BiFunction<T1, T2, R> p1) { throw new UnsupportedOperationException("P2.apply"); }
    }

    public static class P3<O, T1, T2, T3> {
        public P3() {}
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> p0, Function3<T1, T2, T3, R> p1) { throw new UnsupportedOperationException("P3.apply"); }
    }

    public static class P4<O, T1, T2, T3, T4> {
        public P4() {}
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> p0, Function4<T1, T2, T3, T4, R> p1) { throw new UnsupportedOperationException("P4.apply"); }
    }

    public static class P5<O, T1, T2, T3, T4, T5> {
        public P5() {}
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> p0, Function5<T1, T2, T3, T4, T5, R> p1) { throw new UnsupportedOperationException("P5.apply"); }
    }

    public static class P6<O, T1, T2, T3, T4, T5, T6> {
        public P6() {}
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> p0, Function6<T1, T2, T3, T4, T5, T6, R> p1) { throw new UnsupportedOperationException("P6.apply"); }
    }

    public static class P10<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> {
        public P10() {}
    }

    public static class P11<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11> {
        public P11() {}
    }

    public static class P12<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12> {
        public P12() {}
    }

    public static class P13<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13> {
        public P13() {}
    }

    public static class P14<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14> {
        public P14() {}
    }

    public static class P7<O, T1, T2, T3, T4, T5, T6, T7> {
        public P7() {}
    }

    public static class P8<O, T1, T2, T3, T4, T5, T6, T7, T8> {
        public P8() {}
    }

    public static class P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9> {
        public P9() {}
    }
}
