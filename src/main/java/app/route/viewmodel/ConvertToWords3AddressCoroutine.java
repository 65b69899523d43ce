/*
 * Suspending block that turns a LatLng into an English what3words address through the What3Words
 * API. It returns the three-word string on success. On failure it returns null after reacting to
 * the error: network errors show the NoInternet dialog on the owning BaseViewModel, and other
 * errors are printed to standard output. Nothing in invokeSuspend suspends, so the whole request
 * runs on the calling thread.
 */
package app.route.viewmodel;

import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.google.android.gms.maps.model.LatLng;
import com.what3words.javawrapper.What3WordsV3;
import com.what3words.javawrapper.request.ConvertTo3WARequest;
import com.what3words.javawrapper.request.Coordinates;
import com.what3words.javawrapper.response.APIResponse;
import com.what3words.javawrapper.response.ConvertTo3WA;

import java.io.PrintStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.zalrilia.routeplanner.presentation.base.viewmodel.BaseViewModel$convertToWord3Address$2", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConvertToWords3AddressCoroutine extends SuspendLambda implements Function1<Continuation<? super String>, Object> {
    // Captured coordinates to convert; this$0 is the view model that receives dialog events.
    public final LatLng $location;
    public final BaseViewModel this$0;

    public ConvertToWords3AddressCoroutine(LatLng latLng, BaseViewModel baseViewModel, Continuation<? super ConvertToWords3AddressCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.$location = latLng;
        this.this$0 = baseViewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConvertToWords3AddressCoroutine(this.$location, this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(Continuation<? super String> continuation) {
        // Runs the block at once with Unit as the initial result, which throwOnFailure lets
        // through.
        return ((ConvertToWords3AddressCoroutine) (Continuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String words;
        // If resumed with a failed Result, rethrows its exception before any request is made.
        ResultKt.throwOnFailure(obj);
        What3WordsV3 api = new What3WordsV3("YOUR_WHAT3WORDS_API_KEY");
        // Coordinates take latitude first, then longitude.
        Coordinates coordinates = new Coordinates(this.$location.latitude, this.$location.longitude);
        ConvertTo3WA response = new ConvertTo3WARequest.Builder(api, coordinates).language("en").execute();
        if (response.isSuccessful()) {
            words = response.getWords();
        } else {
            APIResponse.What3WordsError error = response.getError();
            switch (error) {
                case NETWORK_ERROR:
                    // Only network failures reach the user; with no connectivity the NoInternet
                    // dialog shows and the block still yields null.
                    this.this$0.showDialog(DialogEventType.NoInternet);
                    break;
                case BAD_COORDINATES:
                    PrintStream printStream = System.out;
                    printStream.println((Object) Intrinsics.stringPlus("BadCoordinates: ", error.getMessage()));
                    break;
                case INTERNAL_SERVER_ERROR:
                    PrintStream printStream2 = System.out;
                    printStream2.println((Object) Intrinsics.stringPlus("InternalServerError: ", error.getMessage()));
                    break;
                case BAD_LANGUAGE:
                    PrintStream printStream3 = System.out;
                    printStream3.println((Object) Intrinsics.stringPlus("BadLanguage: ", error.getMessage()));
                    break;
                default:
                    PrintStream printStream4 = System.out;
                    // Unlisted error kinds print the enum constant's name followed by its message.
                    printStream4.println((Object) (error + " " + error.getMessage()));
                    break;
            }
            // Every failure path ends here, so callers must treat null as "no address".
            words = null;
        }
        return words;
    }
}
