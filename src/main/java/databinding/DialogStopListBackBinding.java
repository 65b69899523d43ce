/*
 * Gives the back-press alert's root row and four views as final fields, filled once by the
 * constructor. getRoot returns the LinearLayoutCompat itself rather than a plain View.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/dialog_stop_list_back.xml (arguments in the order StopListBackPressAlert.provideBinding passes them). */
public final class DialogStopListBackBinding implements ViewBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView dMlGBackBtn;
    /**
     * The only MaterialButton among the views, while the other three are text views.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton dMlStayHereBtn;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView dSrMessageTv;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView dSrTitleTv;

    /**
     * Three parameters are MaterialTextView (dMlGBackBtn, dSrMessageTv, dSrTitleTv), so the
     * compiler cannot catch two of them passed in swapped order. Nothing here checks for null,
     * because the annotations are only hints for tools.
     */
    public DialogStopListBackBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView, @NonNull com.google.android.material.textview.MaterialTextView dMlGBackBtn, @NonNull com.google.android.material.button.MaterialButton dMlStayHereBtn, @NonNull com.google.android.material.textview.MaterialTextView dSrMessageTv, @NonNull com.google.android.material.textview.MaterialTextView dSrTitleTv) {
        this.rootView = rootView;
        this.dMlGBackBtn = dMlGBackBtn;
        this.dMlStayHereBtn = dMlStayHereBtn;
        this.dSrMessageTv = dSrMessageTv;
        this.dSrTitleTv = dSrTitleTv;
    }

    @Override
    @NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }
}
