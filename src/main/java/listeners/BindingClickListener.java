package listeners;

import android.text.Editable;
import android.view.View;

import databinding.ViewSearchBinding;

/**
 * Click listener holding a binding and its view; kind selects the handler.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object binding;
    public final Object target;

    public BindingClickListener(Object binding, Object target, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 6: {
                // The search view's clear button: empties the field, which the text watcher sees.
                ViewSearchBinding searchBinding = (ViewSearchBinding) binding;
                Editable text = searchBinding.input.getText();
                if (text != null) {
                    text.clear();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
