/*
 * Holds a form field's value together with its current validation result, both mutable. The
 * several setter names all lead to setValidation, which rejects null. Equality and the hash code
 * cover both value and validation, so a field's hash changes whenever either is updated.
 */
package garvefen;

import com.zalrilia.routeplanner.common.type.UIErrorType;

public final class ValidatedField<T> {
    /**
     * May be null; equals and hashCode treat null as an ordinary value.
     */
    public T value;
    public UIErrorType validation;

    public ValidatedField(T value, UIErrorType validation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validation, "validation");
        this.value = value;
        this.validation = validation;
    }

    /** The field's current value, as Kotlin callers read it (nameState.text). */
    public final T getText() {
        return value;
    }

    public final void setValidation(UIErrorType validation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validation, "<set-?>");
        this.validation = validation;
    }

    // The names the form view models set the state by.
    public final void updateValidation(UIErrorType validation) {
        setValidation(validation);
    }

    public final void updateError(UIErrorType validation) {
        setValidation(validation);
    }

    /** The name the card form's watchers set the validation by. */
    public final void setError(UIErrorType validation) {
        setValidation(validation);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValidatedField)) {
            return false;
        } else {
            // Unchecked cast: a ValidatedField of any type argument is compared, its value by
            // equals and its validation by reference.
            ValidatedField<T> field = (ValidatedField<T>) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, field.value)) {
                return false;
            } else {
                return this.validation == field.validation;
            }
        }
    }

    public int hashCode() {
        T currentValue = this.value;
        // A null value counts as 0, so a null value with validation hash h gives 0 * 31 + h, which
        // is h.
        int result = (currentValue == null ? 0 : currentValue.hashCode()) * 31;
        return result + this.validation.hashCode();
    }

    public String toString() {
        return "Field(value=" + this.value + ", validation=" + this.validation + ')';
    }
}
