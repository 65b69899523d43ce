package app.util.text;

/** The options a ConfigStore is made for; ServiceFactory reads the name. */
public final class InitOptions {
    private final String name;

    public InitOptions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
