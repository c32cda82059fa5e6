/*
 * Fallback layout handler with no layout resource of its own: getLayoutId throws
 * UnsupportedOperationException, while attaching a view and binding retry both delegate to the
 * static LayoutHandlers helpers.
 */
package com.zalrelin.statelayout;

import android.view.View;

public class DefaultLayoutHandler implements LayoutHandler {

    @Override
    public int getLayoutId() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void attachView(StateLayout stateLayout, View view) {
        LayoutHandlers.attachView(this,stateLayout,view);
    }

    @Override
    public void bindRetry(View view) {
        LayoutHandlers.bindRetry(this,view);
    }

}
