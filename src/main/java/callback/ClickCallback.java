package callback;

import android.view.View;

/** The data-binding click listener: routes a click back into its binding with the source id. */
public final class ClickCallback implements View.OnClickListener {
    final Callback mListener;
    final int mSourceId;

    public ClickCallback(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Callback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
