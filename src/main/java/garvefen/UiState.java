/*
 * A closed family of immutable state objects, each subclass carrying one kind of UI event: a
 * message by resource id or by text with a code, a validation or field error, a failed result, a
 * loading flag, or a dialog to show. The base class adds no state; every subclass reaches the
 * no-argument constructor through the marker constructor.
 */
package garvefen;

import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.zalrilia.routeplanner.common.type.UIErrorType;

import app.data.resource.Resource;

public abstract class UiState {
    public UiState() {
    }

    /**
     * Subclasses call super(null); the marker is ignored and only routes to the no-argument
     * constructor.
     */
    public UiState(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        this();
    }

   public static final class ShowMessageRes extends UiState {
        public final int res;

        public ShowMessageRes(int res) {
            super(null);
            this.res = res;
        }

    }

   public static final class ShowMessage extends UiState {
        public final String message;
        public final int code;

        public ShowMessage(String message, int code) {
            super(null);
            // A null message is rejected here, before either field is set; code is stored without
            // checks.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.code = code;
        }
    }

   public static final class ValidationError extends UiState {

        public ValidationError(UIErrorType validation) {
            super(null);
        }
    }

   /** A card form field's check on each edit (the bank card validators). */
   public static final class FieldError extends UiState {
        public final UIErrorType type;

        public FieldError(UIErrorType type) {
            super(null);
            this.type = type;
        }
    }

   /**
    * Wraps a failed Resource, and T only follows the type of that Resource.
    */
   public static final class Failure<T> extends UiState {
        public final Resource.Failure<T> errorResult;

        public Failure(Resource.Failure<T> errorResult) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorResult, "errorResult");
            this.errorResult = errorResult;
        }
    }

   public static final class Loading extends UiState {
        public final boolean isLoading;
        public final boolean dismissible;

        /**
         * Mirrors a Kotlin constructor with a default argument: defaultsMask says which arguments
         * were left out. For example, Loading(true, true, 2) still yields dismissible false, while
         * Loading(true, true, 0) keeps true.
         */
        public Loading(boolean isLoading, boolean dismissible, int defaultsMask) {
            super(null);
            // bit 2 of the mask means dismissible was not given and defaults to false
            boolean resolvedDismissible = (defaultsMask & 2) != 0 ? false : dismissible;
            this.isLoading = isLoading;
            this.dismissible = resolvedDismissible;
        }

        /** Loading with dismissible left at its default, false. */
        public Loading(boolean isLoading) {
            this(isLoading, false, 2);
        }

    }

   public static final class ShowDialog extends UiState {
        public final DialogEventType event;
        /** The same type, under the name the pricing screen reads it by. */
        public final DialogEventType eventType;

        /**
         * A null value is rejected before either field is set, so event and eventType are always
         * the same non-null type.
         */
        public ShowDialog(DialogEventType value) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            this.event = value;
            this.eventType = value;
        }
    }
}
