/*
 * Acts on the info passed to c(Object) by calling the owner's appUpdateManager.d, but only when
 * info.a equals 2 and the immediate flag is true. Type 0 uses the owner's flexibleRequestCode and
 * type 1 its immediateRequestCode; any other type returns without a call. Example: type 1 with
 * immediate true calls d(info, 1, activity, 600).
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

import xc.f_2;

public final class UpdateStateListener implements f_2 {
    public final InAppUpdateManager owner;
    public final int updateType;
    public final boolean immediate;

    public UpdateStateListener(InAppUpdateManager owner, int updateType, boolean immediate) {
        this.owner = owner;
        this.updateType = updateType;
        this.immediate = immediate;
    }

    @Override
    public final void c(Object param) {
        int updateType = this.updateType;
        int requestCode = 0;
        boolean immediate = this.immediate;
        InAppUpdateManager this_ = this.owner;
        be.a_2 info = (be.a_2) param;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        if (info.a == 2) {
            if (updateType == 0 && immediate) {
                requestCode = this_.flexibleRequestCode;
            } else if (updateType == 1 && immediate) {
                requestCode = this_.immediateRequestCode;
            } else {
                return;
            }
            this_.appUpdateManager.d(info, updateType, this_.activity, requestCode);
        }
    }

}
