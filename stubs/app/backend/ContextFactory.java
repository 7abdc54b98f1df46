// Stand-in for datatransport's CreationContextFactory; callers only cast to it.
package app.backend;

public class ContextFactory {
}
