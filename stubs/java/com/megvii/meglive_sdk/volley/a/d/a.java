package com.megvii.meglive_sdk.volley.a.d;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the liveness SDK's repackaged HTTP message base (com.megvii.meglive_sdk.volley.a.d.a):
 * a_4 holds the header lines.
 */
public abstract class a {

    protected final List<String> a_4 = new ArrayList<>();
}
