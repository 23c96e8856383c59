/*
 * Emits the login form as a Compose content lambda that receives a ColumnScope, a Composer and
 * change flags. It builds a centred header column node by hand. After that node it emits the email
 * field, the password field and the button, then optionally a row holding a create-account link.
 * Each field and button callback is cached in the composer's remembered slots inside its own
 * replace group and is rebuilt only when the captured value it is keyed on changes. The user and
 * error states are shared with the handlers it creates, so those handlers and this form work on
 * the same state objects.
 */
package app.guest.login;


import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.StringResources_androidKt;
import app.auth.InvokeCallback;

import app.ui.components.AppHelpers;

import androidx.compose.ui.focus.FocusRequester;

import common.SharedCode;
import graphics.Color;
import handlers.EmailChangeHandler;
import app.ui.dialog.NullableRunner;
import handlers.PassChangeHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.MaterialComponents;
import ru.lanvidex.guest.R;
import ru.lanvidex.guest.domain.entity.UserDto;

import runtime.Updater;
import screens.LoginScreenKt;

import app.guest.ui.GuestUiUtils;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

import app.ui.compose2.AppComposeKt;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import foundation.FoundationModifiers;
import layout.DpModifiers;

/**
 * Card content: title and welcome text in a column, then email field, password field and button,
 * plus an account-creation row only when enabled.
 */
public final class LoginFormContent implements Function3 {
    /**
     * Holds the UserDto whose email and password the fields display; the same state object is
     * handed to both change handlers and to the click action built below.
     */
    public final MutableState $userState;
    /**
     * Only index 0 is read: it is attached to the password field and also given to ActionCallback
     * for the email field's next action.
     */
    public final List $focusRequesters;
    /**
     * Read for the password field's error flag and passed to PassChangeHandler and
     * LoginClickAction; the latter sets it to true when the password is empty.
     */
    public final MutableState $passError;
    /**
     * Wrapped in NullableRunner to become the password field's done action.
     */
    public final SoftwareKeyboardController $keyboardController;
    public final boolean $enabled;
    public final Function1 $onLogin;
    /**
     * Not read for display in this method; it is only passed on to LoginClickAction.
     */
    public final MutableState $emailError;
    /**
     * Used only when enabled is true, as the create-account link's action.
     */
    public final Function0 $onCreateAccount;

    public LoginFormContent(MutableState userState, List focusRequesters, MutableState passError, SoftwareKeyboardController keyboardController, boolean enabled, Function1 onLogin, MutableState emailError, Function0 onCreateAccount) {
        this.$userState = userState;
        this.$focusRequesters = focusRequesters;
        this.$passError = passError;
        this.$keyboardController = keyboardController;
        this.$enabled = enabled;
        this.$onLogin = onLogin;
        this.$emailError = emailError;
        this.$onCreateAccount = onCreateAccount;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope cardScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Fails fast if the scope is null, before any composer call is made.
        Intrinsics.checkNotNullParameter(cardScope, "$this$CvItemBlockCard");
        // Masks bits 0 and 4: a result of 16 together with composer.getSkipping() skips everything below,
        // keeping the content from the last pass.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier.Companion modifier = Modifier.Companion;
        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
        // A centred arrangement plus centred horizontal alignment places the title and welcome
        // text in the middle of the card's width.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getCenterHorizontally(), composer, 54);
        // The key hash, locals and materialized modifier are read before the node is opened and
        // applied to it once it is created or reused.
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Header column node: create or reuse it, then apply policy, locals and modifier
        composer.startReusableNode();
        // getInserting is true when this position is composed for the first time, so a new node is
        // created; otherwise the node already there is reused.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Updater.set(composer, columnPolicy, setPolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Updater.set(composer, localMap, setLocals);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written on insert, or when the remembered value differs from the current
        // hash.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            SharedCode.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Updater.set(composer, materialized, setModifier);
        // Only the top padding is non-zero, set to margin_default, which separates the title from
        // the card edge.
        Modifier titlePadding = DpModifiers.padding(modifier, 0.0f, LoginScreenKt.dimen(R.dimen.margin_default, composer), 0.0f, 0.0f, 13);
        String title = StringResources_androidKt.stringResource(R.string.login_title, composer, 0);
        GuestUiUtils.StyledText(titlePadding, MaterialComponents.colorScheme(composer).onSurface, null, 0, 0, title, 24, null, composer, 1572864, 156);
        // The welcome text sits margin_small below the title.
        Modifier welcomePadding = DpModifiers.padding(modifier, 0.0f, LoginScreenKt.dimen(R.dimen.margin_small, composer), 0.0f, 0.0f, 13);
        String welcome = StringResources_androidKt.stringResource(R.string.login_welcome, composer, 0);
        GuestUiUtils.StyledText(welcomePadding, MaterialComponents.colorScheme(composer).onSurfaceVariant, null, 0, 0, welcome, 16, null, composer, 1572864, 156);
        // Matches the composer.startReusableNode() that opened the header column; the fields below are emitted
        // after that column, not inside it.
        composer.endNode();
        // The label's top padding reuses the button_height dimension, leaving a gap of that size
        // between the header and the fields.
        float emailLabelTop = LoginScreenKt.dimen(R.dimen.button_height, composer);
        Modifier emailLabelPadding = DpModifiers.padding(modifier, LoginScreenKt.dimen(R.dimen.margin_default, composer), emailLabelTop, 0.0f, 0.0f, 12);
        String emailLabel = StringResources_androidKt.stringResource(R.string.phone_label, composer, 0);
        GuestUiUtils.StyledText(emailLabelPadding, MaterialComponents.colorScheme(composer).onSurfaceVariant, null, 0, 0, emailLabel, 16, null, composer, 1572864, 156);
        long textColor = MaterialComponents.colorScheme(composer).surfaceDim;
        float emailTop = LoginScreenKt.dimen(R.dimen.margin_small, composer);
        // Horizontal padding is margin_default on both sides, with margin_small above and below.
        Modifier emailPadding = DpModifiers.padding(modifier, LoginScreenKt.dimen(R.dimen.margin_default, composer), emailTop,
                LoginScreenKt.dimen(R.dimen.margin_default, composer), LoginScreenKt.dimen(R.dimen.margin_small, composer));
        MutableState userState = this.$userState;
        // Read from the state on each pass, so every recomposition shows the latest email.
        String email = ((UserDto) userState.getValue()).getEmail();
        // Each startReplaceGroup/endReplaceGroup pair gives one cached callback its own group; the
        // pairs must stay balanced and keep their keys for the cache to line up across passes.
        composer.startReplaceGroup(1869405295);
        Object emailChange = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Built only while the slot holds the empty marker Composer.Companion.getEmpty(), then reused on later passes; it
        // is not keyed on anything.
        if (emailChange == empty) {
            // The handler keeps the userState it was built with for as long as this slot lives.
            emailChange = new EmailChangeHandler(userState, 1);
            composer.updateRememberedValue(emailChange);
        }
        Function1 onEmailChange = (Function1) emailChange;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1869411684);
        // focusRequesters needs at least one entry: get(0) serves both the email field's next action and
        // the password field's focus.
        List focusRequesters = this.$focusRequesters;
        // changedInstance compares by identity, so passing a new list instance, even with equal
        // contents, rebuilds the callback.
        boolean reqsChanged = composer.changedInstance(focusRequesters);
        Object next = composer.rememberedValue();
        if (reqsChanged || next == empty) {
            // Variant 0 of ActionCallback moves focus to focusRequesters.get(0), which is the
            // requester attached to the password field below.
            next = new ActionCallback(0, focusRequesters);
            composer.updateRememberedValue(next);
        }
        Function0 onNext = (Function0) next;
        composer.endReplaceGroup();
        AppHelpers.PhoneInputField(emailPadding, onEmailChange, email, onNext, textColor, composer, 48);
        float passLabelTop = LoginScreenKt.dimen(R.dimen.margin_small, composer);
        Modifier passLabelPadding = DpModifiers.padding(modifier, LoginScreenKt.dimen(R.dimen.margin_default, composer), passLabelTop, 0.0f, 0.0f, 12);
        String passLabel = StringResources_androidKt.stringResource(R.string.password_label, composer, 0);
        GuestUiUtils.StyledText(passLabelPadding, MaterialComponents.colorScheme(composer).onSurfaceVariant, null, 0, 0, passLabel, 16, null, composer, 1572864, 156);
        float passTop = LoginScreenKt.dimen(R.dimen.margin_small, composer);
        // The password field gets margin_small above and below and margin_default at the sides.
        float passBottom = LoginScreenKt.dimen(R.dimen.margin_small, composer);
        // The password field is the target of the email field's "next" action
        Modifier passModifier = FocusRequesterModifierKt.focusRequester(DpModifiers.padding(modifier,
                LoginScreenKt.dimen(R.dimen.margin_default, composer), passTop, LoginScreenKt.dimen(R.dimen.margin_default, composer), passBottom), (FocusRequester) focusRequesters.get(0));
        String pass = ((UserDto) userState.getValue()).getPass();
        long passColor = MaterialComponents.colorScheme(composer).surfaceDim;
        String passHint = StringResources_androidKt.stringResource(R.string.password_hint, composer, 0);
        MutableState passError = this.$passError;
        // passError must hold a non-null Boolean, because unboxing null throws
        // NullPointerException.
        boolean passInvalid = (Boolean) passError.getValue();
        // This text is shown under the password field while passInvalid is true.
        String passErrorText = StringResources_androidKt.stringResource(R.string.error_field_required, composer, 0);
        composer.startReplaceGroup(1869455202);
        Object passChange = composer.rememberedValue();
        if (passChange == empty) {
            // Like the email handler, it is built once per slot and keeps the passError and
            // userState it was given.
            passChange = new PassChangeHandler(passError, userState, 2);
            composer.updateRememberedValue(passChange);
        }
        Function1 onPassChange = (Function1) passChange;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1869450728);
        SoftwareKeyboardController keyboardController = this.$keyboardController;
        // Rebuilt when keyboardController changes, so onDone always holds the current value.
        boolean keyboardChanged = composer.changed(keyboardController);
        Object done = composer.rememberedValue();
        if (keyboardChanged || done == empty) {
            done = new NullableRunner(keyboardController, 1);
            composer.updateRememberedValue(done);
        }
        Function0 onDone = (Function0) done;
        composer.endReplaceGroup();
        AppComposeKt.OutlinedTextInput(passModifier, pass, onPassChange, 7, onDone, passColor, 7, false, false, passHint, passInvalid, passErrorText, composer, 102239616, 0);
        float buttonTop = LoginScreenKt.dimen(R.dimen.margin_default, composer);
        Modifier buttonPadding = DpModifiers.padding(modifier, LoginScreenKt.dimen(R.dimen.margin_default, composer), buttonTop,
                LoginScreenKt.dimen(R.dimen.margin_default, composer), LoginScreenKt.dimen(R.dimen.margin_default, composer));
        // The button's size reuses the same button_height dimension that spaces the header from
        // the fields.
        float buttonSize = LoginScreenKt.dimen(R.dimen.button_height, composer);
        long accentColor = MaterialComponents.colorScheme(composer).primary;
        long contentColor = Color.White;
        boolean enabled = this.$enabled;
        // enabled picks the button text here and also decides whether the account row below
        // is emitted.
        String buttonText = StringResources_androidKt.stringResource(enabled ? R.string.login_sign_in : R.string.login_enter, composer, 0);
        composer.startReplaceGroup(1869487941);
        Function1 onLogin = this.$onLogin;
        // Only onLogin is checked here; the user and error states captured by the action are the
        // ones from the pass that built it.
        boolean loginChanged = composer.changed(onLogin);
        Object click = composer.rememberedValue();
        if (loginChanged || click == empty) {
            // Variant 0 validates that email and password are non-empty before onLogin runs,
            // setting the error states otherwise.
            click = new LoginClickAction(userState, onLogin, this.$emailError, passError, 0);
            composer.updateRememberedValue(click);
        }
        Function0 onClick = (Function0) click;
        composer.endReplaceGroup();
        AppHelpers.AppButton(buttonPadding, onClick, buttonText, accentColor, contentColor, false, buttonSize, 18, composer, 12607488, 32);
        if (enabled) {
            // The row spans the full width, with margin_default above and below it.
            Modifier rowPadding = DpModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0f),
                    0.0f, LoginScreenKt.dimen(R.dimen.margin_default, composer), 0.0f, LoginScreenKt.dimen(R.dimen.margin_default, composer), 5);
            // The row reuses the centred arrangement, so the prompt and the link sit together in
            // the middle and are vertically centred against each other.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowPadding);
            // Same create-or-reuse sequence as the header column, using the node factory and
            // setters obtained earlier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowPolicy, setPolicy);
            Updater.set(composer, rowLocalMap, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                SharedCode.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updater.set(composer, rowMaterialized, setModifier);
            String createLogin = StringResources_androidKt.stringResource(R.string.login_no_account, composer, 0);
            GuestUiUtils.StyledText(null, MaterialComponents.colorScheme(composer).onSurfaceVariant, null, 0, 0, createLogin, 18, null, composer, 1572864, 157);
            // Only the start padding is set, which spaces the link from the prompt text.
            Modifier linkPadding = DpModifiers.padding(modifier, LoginScreenKt.dimen(R.dimen.margin_default, composer), 0.0f, 0.0f, 0.0f, 14);
            composer.startReplaceGroup(-291614595);
            Function0 onCreateAccount = this.$onCreateAccount;
            boolean actionChanged = composer.changed(onCreateAccount);
            Object link = composer.rememberedValue();
            // Rebuilt when onCreateAccount changes, so the link always runs the current action.
            if (actionChanged || link == empty) {
                link = new InvokeCallback(onCreateAccount, 3);
                composer.updateRememberedValue(link);
            }
            Function0 onLink = (Function0) link;
            composer.endReplaceGroup();
            // Making the text clickable lets it act as the create-account link, with onLink as its
            // click action.
            Modifier linkModifier = FoundationModifiers.clickable(linkPadding, false, null, onLink, 7);
            String createAccount = StringResources_androidKt.stringResource(R.string.login_create_account, composer, 0);
            GuestUiUtils.StyledText(linkModifier, MaterialComponents.colorScheme(composer).primary, null, 0, 0, createAccount, 18, null, composer, 1572864, 156);
            // Closes the row opened by the startReusableNode() inside this branch, so open and close stay paired
            // whether or not the row is shown.
            composer.endNode();
        }
        // Every composer node and replace group opened above is closed by this point, whichever
        // branch ran.
        return Unit.INSTANCE;
    }
}
