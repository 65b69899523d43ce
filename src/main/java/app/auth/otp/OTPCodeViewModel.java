/*
 * Runs the resend countdown of a phone code screen and holds the code-check and phone-verify use
 * cases for its callers. startResendCodeTimer cancels any running Job and countdown, then passes a
 * ResendTimerCoroutine and the main dispatcher to lc_2.i and keeps the Job it returns. The
 * coroutine's body builds a ResendCountDownTimer, stores it back on this view model and starts it.
 * Each tick posts the remaining minutes and seconds to mutableTimer. On finish the timer clears
 * mutableTimerFinished and cancels the stored Job.
 */
package app.auth.otp;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;

import app.auth.usecase.CheckCodeUseCase;
import app.auth.usecase.SendCodeUseCase;
import app.auth.usecase.VerifyPhoneUseCase;
import garvefen.UiState;
import app.events.SingleEventLiveData;

import auth.base.BaseAuthViewModel;

import com.zalrilia.routeplanner.common.type.DialogEventType;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import lc.lc_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class OTPCodeViewModel extends BaseAuthViewModel {
    public final CheckCodeUseCase validateCodeUseCase;
    public final VerifyPhoneUseCase verifyPhoneUseCase;
    public final SingleEventLiveData<String> mutableMessage;
    public final SingleEventLiveData<String> mutableError;
    public final SingleEventLiveData<Pair<Long, Long>> mutableTimer;
    public final SingleEventLiveData<Unit> mutableTimerFinished;
    /**
     * Set by startResendCodeTimer. It is cancelled there before a new start and again by
     * ResendCountDownTimer.onFinish.
     */
    public Job resendJob;
    /**
     * Assigned inside the coroutine body, not in startResendCodeTimer. Until that body runs, this
     * can still hold the countdown that was just cancelled.
     */
    private ResendCountDownTimer resendTimer;
    /**
     * Read-only views for observers. The constructor sets each one to the same object as its
     * mutable field, so anything set on a mutable field reaches these observers.
     */
    public final LiveData<String> message;
    public final LiveData<String> error;
    public final LiveData<Pair<Long, Long>> timer;
    public final LiveData<Unit> timerFinished;

    public static final class ResendTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        public final Long delaySeconds;
        public final OTPCodeViewModel viewModel;

        public ResendTimerCoroutine(Long delaySeconds, OTPCodeViewModel viewModel, Continuation<? super ResendTimerCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.delaySeconds = delaySeconds;
            this.viewModel = viewModel;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            // Returns a new instance with the same delay and view model, so each start of the
            // coroutine gets its own copy of the captured values.
            return (Continuation<Unit>) (Continuation) new ResendTimerCoroutine(delaySeconds, viewModel, (Continuation) continuation);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            CoroutineScope scope = (CoroutineScope) p1;
            Continuation completion = (Continuation) p2;
            // The body never suspends, so invoke runs a fresh copy's invokeSuspend at once and
            // returns Unit directly.
            ResendTimerCoroutine coroutine = new ResendTimerCoroutine(delaySeconds, viewModel, completion);
            coroutine.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            lc_2.n(result);
            // A null delay falls back to 150 seconds. For example, 30 gives 30000 ms and null
            // gives 150000 ms.
            long durationMillis = TimeUnit.SECONDS.toMillis(delaySeconds == null ? 150L :
                    delaySeconds.longValue());
            // New Timer start
            ResendCountDownTimer timer = new ResendCountDownTimer(durationMillis, this.viewModel);
            // Stored so the next startResendCodeTimer call can cancel this countdown.
            this.viewModel.resendTimer = timer;
            timer.start();
            return Unit.INSTANCE;
        }
    }

    public static final class ResendCountDownTimer extends CountDownTimer {

        public final OTPCodeViewModel viewModel;

        /**
         * Ticks once per second.
         *
         * @param millisInFuture The number of millis in the future from the call
         *                       to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                       is called.
         * @param viewModel      The view model that receives the remaining time.
         */
        public ResendCountDownTimer(long millisInFuture, OTPCodeViewModel viewModel) {
            // The second argument is the tick interval, so onTick runs about once per 1000 ms
            // until millisInFuture runs out.
            super(millisInFuture, 1000L);
            this.viewModel = viewModel;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division splits the remaining time. For 125000 ms: 125000 / 60000 = 2
            // minutes, and 125000 % 60000 = 5000, / 1000 = 5 seconds, giving (2, 5). Partial
            // seconds are dropped, so 1999 ms shows (0, 1).
            long min = millisUntilFinished / (60 * 1000L);
            long seconds = (millisUntilFinished % (60 * 1000L)) / 1000L;
            this.viewModel.mutableTimer.setValue(new Pair<>(min, seconds));
        }

        @Override
        public void onFinish() {
            // After clearing the finished event, cancels the stored Job so nothing from this
            // countdown's coroutine stays active.
            this.viewModel.mutableTimerFinished.clearValue();
            // Cancel coroutine
            Job job = this.viewModel.resendJob;
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /**
     * Both the old Job and the old countdown are cancelled first. Otherwise two timers could post
     * to mutableTimer at the same time.
     */
    public final void startResendCodeTimer(Long delaySeconds) {
        // Cancel previous job
        Job job = resendJob;
        if (job != null) {
            job.cancel(null);
        }
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The main dispatcher is passed because CountDownTimer delivers its callbacks on the
        // thread that created it, and LiveData.setValue must be called on the main thread.
        resendJob = lc_2.i(this, Dispatchers.getMain(), 0,
                new ResendTimerCoroutine(delaySeconds, this, null), 2, null);
        // The dialog appears only for an explicit delay other than 150. For example, 60 shows it,
        // while null or 150 (the default length) does not.
        if (delaySeconds != null && delaySeconds.longValue() != 150) {
            // Tell the user that the code was sent again
            dialogEvents.setValue(new UiState.ShowDialog(DialogEventType.OTPSentAgain));
        }
    }

    /** The names the code check uses: its use case, and the code it found right (read as message). */
    public final CheckCodeUseCase getCheckCodeUseCase() {
        return validateCodeUseCase;
    }

    /**
     * Returns the mutable field itself rather than the read-only message view, so callers can set
     * values on it.
     */
    public final SingleEventLiveData<String> getVerifiedCode() {
        return mutableMessage;
    }

    public OTPCodeViewModel(SendCodeUseCase sendCodeUseCase,
                            CheckCodeUseCase validateCodeUseCase,
                            VerifyPhoneUseCase verifyPhoneUseCase) {
        super(null, sendCodeUseCase, 1);
        // Each check fails at once, naming the argument, if a use case is null, before any field
        // is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sendCodeUseCase, "sendCodeUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validateCodeUseCase, "validateCodeUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyPhoneUseCase, "verifyPhoneUseCase");
        this.validateCodeUseCase = validateCodeUseCase;
        this.verifyPhoneUseCase = verifyPhoneUseCase;
        mutableMessage = new SingleEventLiveData<>();
        mutableError = new SingleEventLiveData<>();
        mutableTimer = new SingleEventLiveData<>();
        mutableTimerFinished = new SingleEventLiveData<>();
        message = mutableMessage;
        error = mutableError;
        timer = mutableTimer;
        timerFinished = mutableTimerFinished;
    }
}
