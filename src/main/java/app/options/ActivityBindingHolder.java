package app.options;

/**
 * A named option key; keys compare by identity, the name is for reading only.
 */
public final class ActivityBindingHolder {
    public final String name;

    private ActivityBindingHolder(String name) {
        this.name = name;
    }

    public static ActivityBindingHolder of(String name) {
        return new ActivityBindingHolder(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
