/*
 * A growable char buffer. b counts the chars in use in a_4; a(String) and a(char) append after
 * them. a() empties the buffer by resetting the count while keeping the array, a(int) reserves
 * room for that many more chars, and toString copies out the used part.
 */
package com.megvii.meglive_sdk.volley.a.f;

import java.io.Serializable;

public final class c implements Serializable {
    private char[] a_4;
    private int b;

    public c(int capacity) {
        a.a(capacity, "Buffer capacity");
        this.a_4 = new char[capacity];
    }

    private void b(int newLength) {
        // Grows to the larger of twice the capacity or the needed length. Example: capacity 4 with
        // 3 used and 10 chars to append needs 13, giving max(8, 13) = 13 slots.
        char[] newBuffer = new char[Math.max(this.a_4.length << 1, newLength)];
        System.arraycopy(this.a_4, 0, newBuffer, 0, this.b);
        this.a_4 = newBuffer;
    }

    public void a(String str) {
        String text = str;
        if(str == null) {
            text = "null";
        }

        int strLength = text.length();
        int newLength = this.b + strLength;
        if(newLength > this.a_4.length) {
            this.b(newLength);
        }

        text.getChars(0, strLength, this.a_4, this.b);
        this.b = newLength;
    }

    public void a(char ch) {
        int newLength = this.b + 1;
        if(newLength > this.a_4.length) {
            this.b(newLength);
        }

        this.a_4[this.b] = ch;
        this.b = newLength;
    }

    public void a() {
        this.b = 0;
    }

    public void a(int required) {
        if(required > 0) {
            int capacity = this.a_4.length;
            int used = this.b;
            if(required > capacity - used) {
                this.b(used + required);
            }
        }

    }

    @Override
    public String toString() {
        return new String(this.a_4, 0, this.b);
    }
}
