package app.guest.login;

import N.c0_2;

import S2.y_2;

import ru.lanvidex.guest.domain.entity.UserDto;

import t2.o_2;

import x2.d_2;

/**
 * Copies an incoming user into the email state, then sets validState to whether the stored login
 * begins with '+'.
 */
public final class EmailValidationCoroutine extends z2.i implements G2.e_2<Object, Object, Object> {
    public final UserDto $dto;
    public final c0_2 $emailState;
    public final c0_2 $validState;

    public EmailValidationCoroutine(UserDto userDto, c0_2 emailState, c0_2 validState, d_2 continuation) {
        super(2, continuation);
        this.$dto = userDto;
        this.$emailState = emailState;
        this.$validState = validState;
    }

    @Override
    public final d_2 n(Object value, d_2 continuation) {
        return new EmailValidationCoroutine(this.$dto, this.$emailState, this.$validState, continuation);
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it once; the body never
        // suspends, so the result is always unit.
        EmailValidationCoroutine coroutine = (EmailValidationCoroutine) n((y_2) scope, (d_2) continuation);
        kotlin.Unit unit = o_2.a;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        y2.a_2 suspended = y2.a_2.COROUTINE_SUSPENDED;
        u2.y_2.z(result);
        boolean valid = false;
        // A null dto leaves the email state as it was, and the check below reads that older value.
        if (this.$dto != null) {
            this.$emailState.setValue(this.$dto);
        }
        c0_2 validState = this.$validState;
        UserDto userDto = (UserDto) this.$emailState.getValue();
        // A login starting with '+' is treated as a phone number
        if (userDto.getEmail().length() > 0) {
            char charAt = userDto.getEmail().charAt(0);
            Character plus = new Character('+');
            if (charAt == plus.charValue()) {
                valid = true;
            }
        }
        // valid stays false for an empty login, so charAt(0) is only reached when a first
        // character exists.
        validState.setValue(Boolean.valueOf(valid));
        return o_2.a;
    }
}
