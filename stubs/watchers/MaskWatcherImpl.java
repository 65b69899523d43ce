// Stand-in for the input-mask library's text watcher (not served here): keeps a text field in its mask's format and
// tells its listener the formatted text after each change.
package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import masks.PatternMask;

public final class MaskWatcherImpl implements TextWatcher {
    private final PatternMask mask;
    private boolean formatting;
    public Listener listener;

    public MaskWatcherImpl(PatternMask mask) {
        this.mask = mask;
    }

    public void attach(TextView view) {
        view.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (formatting) {
            return;
        }
        String formatted = mask.format(text);
        if (!formatted.contentEquals(text)) {
            formatting = true;
            text.replace(0, text.length(), formatted);
            formatting = false;
        }
        if (listener != null) {
            listener.onTextFormatted(formatted);
        }
    }

    public interface Listener {
        void onTextFormatted(String formattedText);
    }
}
