// Stand-in for Minecraft's NonNullList (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;

    private NonNullList(List<E> list) {
        this.list = list;
    }

    public static <E> NonNullList<E> m_122779_() {
        return new NonNullList<>(new ArrayList<>());
    }

    /**
     * The list can grow here and a null fill is not checked, whereas the game's sized list is
     * fixed-size and rejects a null fill.
     */
    public static <E> NonNullList<E> m_122780_(int size, E fill) {
        return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, fill)));
    }

    public E get(int i) { return list.get(i); }
    public E set(int i, E e) { return list.set(i, java.util.Objects.requireNonNull(e)); }
    public void add(int i, E e) { list.add(i, java.util.Objects.requireNonNull(e)); }
    public E remove(int i) { return list.remove(i); }
    public int size() { return list.size(); }
}
