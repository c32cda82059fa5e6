/*
 * A remote call that Play services runs against a connected CastClient. It casts the client's
 * service to CastServiceProxy and sends requestCapabilities with the namespaces and a
 * BinderCallback, so the service's status completes or fails the call's task.
 */
package app.cast;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runs {@link CastApiImpl#requestNamespaces} on the connected service; the service's answer
 * completes the task.
 */
final class RequestNamespacesCall implements RemoteCall<CastClient, TaskCompletionSource<Void>> {
    private final CastApiImpl api;
    private final String[] namespaces;

    RequestNamespacesCall(CastApiImpl api, String[] namespaces) {
        this.api = api;
        this.namespaces = namespaces;
    }

    /**
     * A RemoteException from the service call is not caught here and passes to whoever runs
     * accept.
     */
    @Override
    public void accept(CastClient client, TaskCompletionSource<Void> source) throws RemoteException {
        ((CastServiceProxy) client.getService()).requestCapabilities(new BinderCallback(source), namespaces);
    }
}
