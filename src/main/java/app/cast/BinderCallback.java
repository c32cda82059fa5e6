package app.cast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The callback a service call hands over: the status the service answers with completes the
 * call's task (or fails it with that status).
 */
public final class BinderCallback extends IStatusCallback.Stub {
    private final TaskCompletionSource<Void> source;

    public BinderCallback(TaskCompletionSource<Void> source) {
        this.source = source;
    }

    @Override
    public void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, source);
    }
}
