// Stand-in for datatransport's MetadataBackendRegistry: keeps the context and context factory it is built from.
package app.backend;

import android.content.Context;

public final class BackendRegistry {
    public final Context context;
    public final ContextFactory contextFactory;

    public BackendRegistry(Context context, ContextFactory contextFactory) {
        this.context = context;
        this.contextFactory = contextFactory;
    }
}
