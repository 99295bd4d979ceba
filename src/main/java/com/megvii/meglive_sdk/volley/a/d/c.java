/*
 * Keeps the i passed to the constructor together with copies of its a(), b() and c() results, plus
 * a c_2 set by a(c_2) and returned by c(). b() returns the stored i, or builds a new e from the
 * copies when that field is null. toString joins b(), the inherited a_4 and, if set, the c_2 with
 * single spaces.
 */
package com.megvii.meglive_sdk.volley.a.d;

import com.megvii.meglive_sdk.volley.a.c_2;
import com.megvii.meglive_sdk.volley.a.e_2;
import com.megvii.meglive_sdk.volley.a.f_2;
import com.megvii.meglive_sdk.volley.a.g;
import com.megvii.meglive_sdk.volley.a.h;
import com.megvii.meglive_sdk.volley.a.i;

import java.util.Locale;

public class c extends a implements e_2 {

    private g d;
    private i c;
    private int e;
    private String f;
    private c_2 g;
    private Locale i;
    private final h h;

    public c(i statusline) {
        this.c = com.megvii.meglive_sdk.volley.a.f.a.a(statusline, "Status line");
        this.d = statusline.a();
        this.e = statusline.b();
        this.f = statusline.c();
        this.h = null;
        this.i = null;
    }

    @Override
    public i b() {
        if (this.c == null) {
            // The fallbacks apply only when rebuilding: f_2.c stands in for a null d, and a(e) for
            // a null f.
            this.c = new e(this.d != null ? this.d : f_2.c, this.e, this.f != null ? this.f : this.a(this.e));
        }
        return this.c;
    }

    @Override
    public c_2 c() {
        return this.g;
    }

    public void a(c_2 entity) {
        this.g = entity;
    }

    protected String a(int statusCode) {
        return this.h != null ? this.h.a(statusCode, this.i != null ? this.i : Locale.getDefault()) : null;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(this.b());
        buffer.append(' ');
        buffer.append(this.a_4);
        if (this.g != null) {
            buffer.append(' ');
            buffer.append(this.g);
        }

        return buffer.toString();
    }
}
