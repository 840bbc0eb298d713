// Stand-in for Minecraft's NonNullList: only the members the mod calls.
package net.minecraft.core;

import java.util.AbstractList;

public class NonNullList<E> extends AbstractList<E> {
    public NonNullList() {}
    public E get(int p0) { throw new UnsupportedOperationException("NonNullList.get"); }
    public E set(int p0, E p1) { throw new UnsupportedOperationException("NonNullList.set"); }
    public int size() { throw new UnsupportedOperationException("NonNullList.size"); }
    public static <E> NonNullList<E> withSize(int p0, E p1) { throw new UnsupportedOperationException("NonNullList.withSize"); }
}
