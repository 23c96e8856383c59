/*
 * Lays out a registration form inside a ColumnScope lambda. It emits a centered column with a
 * title and message, then a labelled field bound to the user's email, and a labelled password
 * field that receives an error flag and a required-field text. After those come a submit button
 * and a centered row with a prompt and a clickable sign-in text. Each pass reads the current
 * UserDto from userState and the flag from passError, so a change to either state recomposes the
 * form. Every callback given to a field, the button or the sign-in text is cached in a composition
 * slot and rebuilt only when its key changes.
 */
package app.guest.login;


import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.auth.InvokeCallback;
import app.ui.components.AppHelpers;
import app.ui.dialog.NullableRunner;
import common.SharedCode;
import graphics.Color;
import handlers.PassChangeHandler;
import handlers.EmailChangeHandler;
import app.ui.compose2.AppComposeKt;

import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.MaterialComponents;
import ru.lanvidex.guest.R;
import ru.lanvidex.guest.domain.entity.UserDto;

import app.guest.ui.GuestUiUtils;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Updater;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import foundation.FoundationModifiers;
import layout.DpModifiers;

/**
 * Takes a ColumnScope, a Composer and a flags Number. Every other input comes from the seven
 * fields fixed at construction.
 */
public final class ProfileForm implements Function3 {

    public final MutableState userState;
    /**
     * Keys the email next-action slot with changedInstance, which compares by identity. Passing a
     * different list object, even one with equal contents, rebuilds that action.
     */
    public final List focusRequesters;
    /**
     * Must hold a non-null Boolean, because its value is unboxed during composition. The password
     * setter and the submit action also capture it.
     */
    public final MutableState passError;
    /**
     * Compared with composer.changed to decide when the password done-action is rebuilt.
     */
    public final SoftwareKeyboardController keyboardController;
    public final Function1 onSubmitClick;
    /**
     * Only the submit action receives this state. No element in this layout reads it.
     */
    public final MutableState emailError;
    /**
     * The clickable sign-in text at the bottom receives this, wrapped in a cached callback.
     */
    public final Function0 onBack;

    public ProfileForm(MutableState userState, List focusRequesters, MutableState passError, SoftwareKeyboardController keyboardController, Function1 onSubmitClick, MutableState emailError, Function0 onBack) {
        this.userState = userState;
        this.focusRequesters = focusRequesters;
        this.passError = passError;
        this.keyboardController = keyboardController;
        this.onSubmitClick = onSubmitClick;
        this.emailError = emailError;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // columnScope is only null-checked here. Nothing below uses it.
        Intrinsics.checkNotNullParameter(columnScope, "$this$CvItemBlockCard");
        // When the masked flags equal 16 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs and
        // nothing below is emitted.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every child modifier below starts from this bare Modifier. No child inherits
            // fillMaxWidth unless it adds its own.
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            // The center arrangement is kept in a local so the bottom row can reuse it. The
            // column's children are also centered horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getCenterHorizontally(), composer, 54);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            // The column fetches the node factory and the four setters once, and the row reuses
            // all five. Both nodes are therefore built and updated the same way.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created only while inserting, that is, on the first composition at this
            // position. On later passes the existing node is reused, and only the setter calls
            // below refresh it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed only on insert or when the remembered value differs from the
            // current hash. A recomposition at an unchanged position skips
            // SharedCode.setCompositeKeyHash entirely.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                SharedCode.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, columnMaterialized, setModifier);
            Modifier titleModifier = DpModifiers.padding(modifier, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), 0.0f, 0.0f, 13);
            String title = StringResources_androidKt.stringResource(R.string.registration_title, composer, 0);
            // Colors are read from MaterialComponents.colorScheme on every pass. The title alone
            // uses onSurface, while the message and every field label use onSurfaceVariant.
            GuestUiUtils.StyledText(titleModifier, MaterialComponents.colorScheme(composer).onSurface, null, 0, 0, title, 24, null, composer, 1572864, 156);
            Modifier messageModifier = DpModifiers.padding(modifier, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0), 0.0f, 0.0f, 13);
            String message = StringResources_androidKt.stringResource(R.string.registration_message, composer, 0);
            GuestUiUtils.StyledText(messageModifier, MaterialComponents.colorScheme(composer).onSurfaceVariant, null, 0, 0, message, 16, null, composer, 1572864, 156);
            // Title and message are the only children emitted between startReusableNode() and this call. The
            // fields below come after it.
            composer.endNode();
            // Once the column node has ended, the children below are emitted into the node that
            // hosts this lambda. They take that parent's layout, not the centered arrangement set
            // above.
            float emailLabelTop = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0);
            Modifier emailLabelModifier = DpModifiers.padding(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), emailLabelTop, 0.0f, 0.0f, 12);
            String emailLabel = StringResources_androidKt.stringResource(R.string.email_label, composer, 0);
            GuestUiUtils.StyledText(emailLabelModifier, MaterialComponents.colorScheme(composer).onSurfaceVariant, null, 0, 0, emailLabel, 16, null, composer, 1572864, 156);
            long emailColor = MaterialComponents.colorScheme(composer).surfaceDim;
            float emailFieldTop = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0);
            Modifier emailFieldModifier = DpModifiers.padding(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), emailFieldTop, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0));
            MutableState userState = this.userState;
            // Reading userState during composition subscribes this scope to it, so storing a new
            // UserDto causes recomposition. The value must be a non-null UserDto, or getEmail
            // throws.
            String email = ((UserDto) userState.getValue()).getEmail();
            // Each replace group wraps exactly one cached callback, which keeps its slot lookup
            // aligned across recompositions.
            composer.startReplaceGroup(-1038176792);
            Object emailChange = composer.rememberedValue();
            // Composer.Companion.getEmpty marks a slot that was never written. This is how the
            // first composition is detected for each cached callback below.
            Object emptySlot = Composer.Companion.getEmpty();
            if (emailChange == emptySlot) {
                // No key is checked here. The setter stays bound to the userState of the first
                // composition, even if a later ProfileForm carries a different state.
                emailChange = new EmailChangeHandler(userState, 2);
                composer.updateRememberedValue(emailChange);
            }
            Function1 onEmailChange = (Function1) emailChange;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1038171035);
            List focusRequesters = this.focusRequesters;
            boolean requestersChanged = composer.changedInstance(focusRequesters);
            Object emailNext = composer.rememberedValue();
            // If the list instance is the same, the cached action keeps the list it was first
            // built with.
            if (requestersChanged || emailNext == emptySlot) {
                emailNext = new ActionCallback(1, focusRequesters);
                composer.updateRememberedValue(emailNext);
            }
            Function0 onEmailNext = (Function0) emailNext;
            composer.endReplaceGroup();
            // The field shows the email from userState and reports edits through the cached
            // setter. It is not given emailError or any error flag.
            AppHelpers.PhoneInputField(emailFieldModifier, onEmailChange, email, onEmailNext, emailColor, composer, 48);
            float passwordLabelTop = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0);
            Modifier passwordLabelModifier = DpModifiers.padding(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), passwordLabelTop, 0.0f, 0.0f, 12);
            String passwordLabel = StringResources_androidKt.stringResource(R.string.password_label, composer, 0);
            GuestUiUtils.StyledText(passwordLabelModifier, MaterialComponents.colorScheme(composer).onSurfaceVariant, null, 0, 0, passwordLabel, 16, null, composer, 1572864, 156);
            float passwordFieldTop = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0);
            float passwordFieldBottom = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0);
            // focusRequesters must hold at least one element. An empty list throws
            // IndexOutOfBoundsException here, and the first element must be a FocusRequester.
            Modifier passwordFieldModifier = FocusRequesterModifierKt.focusRequester(DpModifiers.padding(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), passwordFieldTop, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), passwordFieldBottom), (FocusRequester) focusRequesters.get(0));
            String pass = ((UserDto) userState.getValue()).getPass();
            long passwordColor = MaterialComponents.colorScheme(composer).surfaceDim;
            String passwordHint = StringResources_androidKt.stringResource(R.string.password_hint, composer, 0);
            // A true value here is passed to OutlinedTextInput together with the
            // error_field_required text.
            boolean passInvalid = (Boolean) this.passError.getValue();
            String passErrorText = StringResources_androidKt.stringResource(R.string.error_field_required, composer, 0);
            composer.startReplaceGroup(-1038130857);
            Object passwordChange = composer.rememberedValue();
            if (passwordChange == emptySlot) {
                // Created only once, like the email setter. Later passError or userState
                // instances are ignored.
                passwordChange = new PassChangeHandler(this.passError, this.userState, 3);
                composer.updateRememberedValue(passwordChange);
            }
            Function1 onPasswordChange = (Function1) passwordChange;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1038135055);
            SoftwareKeyboardController keyboardController = this.keyboardController;
            // Keyed on the keyboardController, so a new keyboardController gets a fresh action.
            boolean keyboardChanged = composer.changed(keyboardController);
            Object passwordDone = composer.rememberedValue();
            // On first composition the slot is Empty, so the action is built even when
            // keyboardController reports no change.
            if (keyboardChanged || passwordDone == emptySlot) {
                passwordDone = new NullableRunner(keyboardController, 2);
                composer.updateRememberedValue(passwordDone);
            }
            Function0 onPasswordDone = (Function0) passwordDone;
            composer.endReplaceGroup();
            AppComposeKt.OutlinedTextInput(passwordFieldModifier, pass, onPasswordChange, 7, onPasswordDone, passwordColor, 7, false, false, passwordHint, passInvalid, passErrorText, composer, 102239616, 0);
            float buttonTop = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0);
            Modifier buttonModifier = DpModifiers.padding(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), buttonTop, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), 0.0f, 8);
            float buttonHeight = PrimitiveResources_androidKt.dimensionResource(R.dimen.button_height, composer, 0);
            long buttonColor = MaterialComponents.colorScheme(composer).primary;
            // The button text color is fixed at white and not taken from the color scheme, so it
            // does not follow theme changes.
            long buttonTextColor = Color.White;
            String loginText = StringResources_androidKt.stringResource(R.string.registration_submit, composer, 0);
            composer.startReplaceGroup(-1038102729);
            Function1 submit = this.onSubmitClick;
            // composer.changed compares with equals. A caller that passes a new, unequal function
            // object on every recomposition therefore rebuilds the submit action on every pass.
            boolean submitChanged = composer.changed(submit);
            Object login = composer.rememberedValue();
            if (submitChanged || login == emptySlot) {
                // Rebuilt only when onSubmitClick changes. userState, emailError and passError
                // are captured when it is first created.
                login = new LoginClickAction(this.userState, submit, this.emailError, this.passError, 1);
                composer.updateRememberedValue(login);
            }
            Function0 onLogin = (Function0) login;
            composer.endReplaceGroup();
            AppHelpers.AppButton(buttonModifier, onLogin, loginText, buttonColor, buttonTextColor, false, buttonHeight, 18, composer, 12607488, 32);
            Modifier rowModifier = DpModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.button_height, composer, 0), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), 5);
            // The row reuses the column's center arrangement, so the prompt and the sign-in text
            // sit side by side, centered both ways.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // This is the same create-or-reuse sequence as the column, using the factory and
            // setters fetched there.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowPolicy, setPolicy);
            Updater.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                SharedCode.setCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            Updater.set(composer, rowMaterialized, setModifier);
            String haveAccountText = StringResources_androidKt.stringResource(R.string.registration_have_account, composer, 0);
            GuestUiUtils.StyledText(null, MaterialComponents.colorScheme(composer).onSurfaceVariant, null, 0, 0, haveAccountText, 18, null, composer, 1572864, 157);
            Modifier cancelModifier = DpModifiers.padding(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), 0.0f, 0.0f, 0.0f, 14);
            composer.startReplaceGroup(1806317691);
            Function0 back = this.onBack;
            boolean backChanged = composer.changed(back);
            Object cancel = composer.rememberedValue();
            // If onBack is equal to the last one, the cached wrapper from an earlier pass is
            // reused unchanged.
            if (backChanged || cancel == emptySlot) {
                cancel = new InvokeCallback(back, 5);
                composer.updateRememberedValue(cancel);
            }
            Function0 onCancel = (Function0) cancel;
            composer.endReplaceGroup();
            // The cached onBack wrapper becomes the click handler of the sign-in text. The text
            // itself is not a button.
            Modifier clickableCancel = FoundationModifiers.clickable(cancelModifier, false, null, onCancel, 7);
            String cancelText = StringResources_androidKt.stringResource(R.string.login_sign_in, composer, 0);
            GuestUiUtils.StyledText(clickableCancel, MaterialComponents.colorScheme(composer).primary, null, 0, 0, cancelText, 18, null, composer, 1572864, 156);
            // Closes the row opened at startReusableNode() above.
            composer.endNode();
        }
        // Unit is returned on both the skipped path and the full path.
        return Unit.INSTANCE;
    }
}
