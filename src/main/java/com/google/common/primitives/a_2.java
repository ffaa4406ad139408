package com.google.common.primitives;

import com.bumptech.glide.d_2;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public class a_2 extends AbstractList<Integer> implements RandomAccess, Serializable {
    final int[] array;
    final int start;
    final int end;

    public a_2(int[] array) {
        this(array, 0, array.length);
    }

    public a_2(int[] array, int start, int end) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public int size() {
        return end - start;
    }

    @Override
    public boolean isEmpty() {
        return start == end;
    }

    @Override
    public Integer get(int index) {
        Preconditions.checkElementIndex(index, size());
        return array[start + index];
    }

    @Override
    public boolean contains(@CheckForNull Object target) {
        return (target instanceof Integer) && d_2.A(array, (Integer) target, start, end) != -1;
    }

    @Override
    public int indexOf(@CheckForNull Object target) {
        if (target instanceof Integer) {
            int i = d_2.A(array, (Integer) target, start, end);
            if (i >= 0) {
                return i - start;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(@CheckForNull Object target) {
        if (target instanceof Integer) {
            int i = lastIndexOf(array, (Integer) target, start, end);
            if (i >= 0) {
                return i - start;
            }
        }
        return -1;
    }

    private static int lastIndexOf(int[] array, int target, int start, int end) {
        for (int i = end - 1; i >= start; i--) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Integer set(int index, Integer element) {
        Preconditions.checkElementIndex(index, size());
        int oldValue = array[start + index];
        array[start + index] = Objects.requireNonNull(element);
        return oldValue;
    }

    @Override
    public List<Integer> subList(int fromIndex, int toIndex) {
        int size = size();
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size);
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        return new a_2(array, start + fromIndex, start + toIndex);
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof a_2) {
            a_2 that = (a_2) object;
            int size = this.size();
            if (that.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (this.array[this.start + i] != that.array[that.start + i]) {
                    return false;
                }
            }
            return true;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = start; i < end; i++) {
            result = 31 * result + array[i];
        }
        return result;
    }

    @Override
    public String toString() {
        if (isEmpty()) return "[]";
        StringBuilder builder = new StringBuilder(size() * 5);
        builder.append('[').append(array[start]);
        for (int i = start + 1; i < end; i++) {
            builder.append(", ").append(array[i]);
        }
        return builder.append(']').toString();
    }

    public int[] toIntArray() {
        return Arrays.copyOfRange(array, start, end);
    }

    private static final long serialVersionUID = 0;
}
