/*
 * Value holder for a source record, a list of password-reset actions, a sender and a title, with a
 * mutable Builder that starts from defaults.
 */
package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Options {

    public final MetadataRecord source;
    public final List<PasswordResetAction> items;
    public final Sender sender;
    public final String title;

    public Options(MetadataRecord source,
                    List<PasswordResetAction> items,
                    Sender sender,
                    String title) {
        this.source = source;
        // The list is kept as passed, so later changes the caller makes to it show through.
        this.items = items;
        this.sender = sender;
        this.title = title;
    }

    public static final class Builder {

        public MetadataRecord source;
        public List<PasswordResetAction> items;
        public Sender sender;
        public String title;

        /**
         * Defaults: no source or sender, an empty mutable list and an empty title.
         */
        public Builder() {
            this.source = null;
            this.items = new ArrayList<>();
            this.sender = null;
            this.title = "";
        }
    }

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Collections.unmodifiableList(new ArrayList<PasswordResetAction>());
    }
}
