package com.app.skit;

/** The data-binding variable ids, as the app's mapper lists them (InnerBrLookup). */
public class BR {
    public static final int _all = 0;
    public static final int balanceResult = 1;
    public static final int data = 2;
    public static final int sketchInfo = 3;
    public static final int userInfo = 4;
    public static final int videoInfo = 5;
    public static final int viewModel = 6;
}
