/*
 * Single-method callback that receives a View, so it can be written as a lambda.
 */
package com.zalrelin.statelayout;

import android.view.View;

@FunctionalInterface
public interface ViewCallback {

    void invoke(View view);

}
