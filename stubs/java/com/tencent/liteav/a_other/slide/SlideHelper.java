package com.tencent.liteav.a_other.slide;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps at most one row of a list open: rows report their state here, and a touched row closes
 * the others.
 */
public class SlideHelper {
    private final Set<SlideLayout> opened = new LinkedHashSet<>();

    public void onStateChanged(SlideLayout layout, boolean open) {
        if (open) {
            opened.add(layout);
        } else {
            opened.remove(layout);
        }
    }

    public void closeAll(SlideLayout except) {
        for (SlideLayout layout : new ArrayList<>(opened)) {
            if (layout != except) layout.close();
        }
    }
}
