package support;

/**
 * Module of a feature component, told apart by its index.
 */
public final class IndexedModule {
    public final int index;

    public IndexedModule(int index) {
        this.index = index;
    }
}
