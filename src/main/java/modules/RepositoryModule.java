package modules;

/**
 * Module of the repository-backed view model factory: it provides nothing itself; the factory
 * takes the app data, remote repository and application from the graph's providers.
 */
public final class RepositoryModule {
}
