package com.pelnono.common;

/** Resources of the com.pelnono.common module: the app's same-named resources (one merged table). */
public final class R {
    public static final class color {
        public static int h = com.app.skit.R.color.h;
        public static int k = com.app.skit.R.color.k;
    }

    public static final class layout {
        public static int a = com.app.skit.R.layout.a;
    }

    public static final class style {
        public static int h = com.app.skit.R.style.h;
    }
}
