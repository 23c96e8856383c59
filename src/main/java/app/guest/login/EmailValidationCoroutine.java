/*
 * Coroutine body that optionally stores an incoming UserDto into the email state, then sets the
 * valid state to whether that state's email begins with '+'. create copies the captured dto and
 * both states into a fresh instance bound to the given continuation. invoke builds such an
 * instance and runs it at once. invokeSuspend does all the work in one pass with no suspension
 * point.
 */
package app.guest.login;


import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ru.lanvidex.guest.domain.entity.UserDto;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EmailValidationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserDto $dto;
    public final MutableState $emailState;
    public final MutableState $validState;

    public EmailValidationCoroutine(UserDto userDto, MutableState emailState, MutableState validState, Continuation continuation) {
        super(2, continuation);
        this.$dto = userDto;
        this.$emailState = emailState;
        this.$validState = validState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is not kept; only the captured dto and the two states carry over to the
        // new instance.
        return new EmailValidationCoroutine(this.$dto, this.$emailState, this.$validState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        EmailValidationCoroutine coroutine = (EmailValidationCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned either way.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        boolean valid = false;
        if (this.$dto != null) {
            // Written first so the check below reads the new dto; when $dto is null, the value
            // already in the state is checked instead.
            this.$emailState.setValue(this.$dto);
        }
        MutableState validState = this.$validState;
        UserDto userDto = (UserDto) this.$emailState.getValue();
        // A login starting with '+' is treated as a phone number
        if (userDto.getEmail().length() > 0) {
            char charAt = userDto.getEmail().charAt(0);
            Character plus = new Character('+');
            if (charAt == plus.charValue()) {
                valid = true;
            }
        }
        // Email "+123" gives true, while "abc" or an empty string gives false.
        validState.setValue(Boolean.valueOf(valid));
        return Unit.INSTANCE;
    }
}
