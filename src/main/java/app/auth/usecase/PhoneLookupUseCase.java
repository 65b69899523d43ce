/*
 * Validates the code and phone fields before asking AuthApi whether a code can be requested. The
 * code is reduced to its digits, both values must be digits only, and they go out as an int and a
 * long. Invalid input returns a Failure without any AuthApi call.
 */
package app.auth.usecase;

import android.support.v4.media.e_2;
import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;

import app.auth.AuthApi;

import kotlin.coroutines.Continuation;

import app.data.resource.Resource.Failure;
import app.data.resource.Resource;

public final class PhoneLookupUseCase extends e_2<Object, Boolean> {
    public String code;
    public final AuthApi phoneRepository;
    public String phone;

    public PhoneLookupUseCase(AuthApi phoneRepository) {
        Intrinsics.checkNotNullParameter(phoneRepository, "phoneRepository");
        this.phoneRepository = phoneRepository;
    }

    @Override
    public Object y1(Continuation<? super Resource<Boolean>> continuation) throws Throwable {
        // Code must be set before y1, or an UninitializedPropertyAccessException is thrown.
        String str = this.code;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("code");
            throw null;
        }
        // Keep only the digits of the code
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (Character.isDigit(charAt)) {
                sb.append(charAt);
            }
        }
        // For example, "+44" becomes "44" and "4 4" also becomes "44".
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "filterTo(StringBuilder(), predicate).toString()");
        // A code with no digits at all, such as "+", ends here with a Failure built from -1 and
        // two nulls.
        if (sb2.isEmpty() || !TextUtils.isDigitsOnly(sb2)) {
            return new Failure(-1, null, null);
        }
        String str2 = this.phone;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phone");
            throw null;
        }
        // Phone is not filtered the way code is, so "+447700" or a number containing spaces fails
        // here rather than being cleaned.
        if (!TextUtils.isDigitsOnly(str2)) {
            return new Failure(-1, null, null);
        }
        AuthApi authApi = this.phoneRepository;
        // Example: code "+44" and phone "7700900123" become 44 and 7700900123L. A leading zero in
        // phone does not survive the parse.
        int parseInt = Integer.parseInt(sb2);
        String str3 = this.phone;
        if (str3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phone");
            throw null;
        }
        return authApi.canRequestCode(parseInt, Long.parseLong(str3), continuation);
    }
}
