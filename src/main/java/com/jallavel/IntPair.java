/*
 * Immutable pair of ints with value semantics: equals matches both fields, hashCode XORs them, and
 * toString prints first then second in parentheses, so (3, 4) reads as 3(4).
 */
package com.jallavel;

/**
 * 简单的配对
 * 包含2个int
 */
public class IntPair {

    public final int first;
    public final int second;

    public IntPair(final int first, final int second) {
        this.first = first;
        this.second = second;
    }

    public final int getSecond() {
        return second;
    }

    public final int getFirst() {
        return first;
    }

    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof IntPair)) {
            return false;
        }
        final IntPair otherPoint = (IntPair) other;
        return this.first == otherPoint.first && this.second == otherPoint.second;
    }

    @Override
    public final int hashCode() {
        // XOR makes swapped pairs collide, e.g. (1,2) and (2,1) both hash to 3, and every (n,n)
        // hashes to 0; equals still tells them apart.
        return first ^ second;
    }

    @Override
    public final String toString() {
        return first + "(" + second + ')';
    }
}
