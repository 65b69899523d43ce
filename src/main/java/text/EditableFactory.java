package text;

import android.text.Editable;

/** Text as an Editable (Kotlin's String.toEditable()), for the add-stop screen's search view. */
public final class EditableFactory {
    private EditableFactory() {
    }

    public static Editable toEditable(String text) {
        return Editable.Factory.getInstance().newEditable(text);
    }
}
