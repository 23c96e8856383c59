/*
 * Static helpers for Compose screens: plain functions pack two floats or ints into one long, clamp
 * and slice text ranges, hit-test points, read a metadata table from a mapped font file, and build
 * channels, navigation controllers, font resolvers and view models, while the composables are
 * written directly against Composer. Each composable opens a restart group, folds its changed
 * flags and composer comparisons into a dirty mask, and skips its body when nothing differs and
 * skipping is allowed. Callbacks sit in remembered slots, rebuilt when a slot is empty or the
 * dirty bits of what they capture show a change; a restart object holding the arguments is
 * registered last.
 */
package app.ui.compose2;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.IntOffsetKt;
import graphics.Color;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.ComposablesKt;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.geometry.Rect;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;

import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;
import app.guest.ActionRunner;
import app.guest.BooleanStateSetter;
import app.guest.IntAction;
import app.guest.ValueAction;

import backhandler.BackCallbackEffect;
import backhandler.ExitBackCallback;
import backhandler.ExitBackHandlerRestart;

import app.auth.InvokeCallback;

import common.GroupSteps;
import app.ui.dialog.ScreenContentWrapper;

import common.SharedCode;
import constraint.ConstraintReference;
import constraint.ConstraintWidget;
import constraint.ConstraintLayoutState;
import constraint.WidgetFrame;
import constraint.WidgetFrameLayer;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import emoji.MetadataList;
import androidx.compose.ui.draw.ClipKt;
import font.FontFamilyResolverImpl;
import graphics.BlendModeColorFilter;
import graphics.BlendModeColorFilterHelper;
import graphics.BlendModes;

import g3.f_2;

import app.ui.components.IndicatorContent;
import input.OutlinedTextInputRestart;
import input.PlaceholderText;
import input.SupportingText;
import input.TextInputFieldRestart;
import input.ValueChangeForwarder;
import input.VisibilityToggleIcon;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.permission.KeyboardActionHandler;

import app.ui.screens.MainScreenContent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import layout.Measurable;
import locale.AppLanguage;
import locale.LanguageStore;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

import app.guest.login.ComposableWrapper;
import app.guest.login.ProfileForm;

import material.ColorScheme;
import material.ColorSchemeKt;
import material.DropdownMenuKt;
import material.NavigationBarKt;
import material.TextFieldDefaults;
import material.TextFieldKt;
import node.DelegatableNodes;
import node.DragAndDropNode;
import node.ModifierNode;
import node.NodeCoordinator;
import poolingcontainer.PoolingContainerListenerHolder;
import androidx.compose.ui.res.PainterResources_androidKt;
import ru.lanvidex.guest.R;
import ru.lanvidex.guest.domain.entity.UserDto;
import ru.lanvidex.guest.domain.entity.inner.MessageCode;

import runtime.Updater;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import app.ui.compose.ItemBlockCard;
import app.ui.compose.ChangePasswordDialogKt;
import app.ui.compose.DecoratedTextKt;
import app.ui.compose.ActionHandler;
import app.ui.compose.ConfirmAction;
import app.ui.compose.DropdownItems;
import app.ui.compose.LabelProvider;
import saveable.RememberSaveableKt;
import selection.HandleDragGestures;
import selection.HandleDragObserver;
import selection.HandlePositionProvider;
import selection.LegacyTextFieldState;
import selection.OffsetProvider;
import selection.SelectionHandleRestart;
import selection.SelectionHandles;
import selection.TextDragObserver;
import selection.TextFieldSelectionManager;
import selection.VisibleBoundsKt;
import semantics.SemanticsConfiguration;
import settings.SettingsItemRestart;
import app.ui.compose.ValueAssigner;

import app.ui.theme.ThemeKt;
import app.ui.theme.AppColors;

import text.KeyboardActions;
import text.KeyboardOptions;
import text.TextFieldValue;
import text.TextRange;
import text.TextStyle;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.BoxScope;
import unit.DpOffsets;
import layout.PlacementScope;
import layout.Placeable;
import androidx.compose.ui.layout.LayoutCoordinates;

import window.DialogContent;
import window.DialogLambdas;
import window.DialogLayout;
import window.DialogLayoutRestart;
import window.DialogMeasurePolicy;
import window.DialogRestart;
import window.DialogShowEffect;
import window.DialogUpdateEffect;
import window.DialogWrapper;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.font.AndroidFontLoader;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import foundation.FoundationModifiers;
import foundation.RoundedCornerShapes;
import layout.DpModifiers;
import drawing.Offsets;
import unit.IntOffset;

public abstract class AppComposeKt {

    /**
     * Converts the platform key code into a Compose key value through Key_androidKt.Key. The
     * event's other fields, such as its action and meta state, play no part in the result.
     */
    public static final long toKeyCodeId(KeyEvent keyEvent) {
        return Key_androidKt.Key(keyEvent.getKeyCode());
    }

    /**
     * Builds a new f_2 on every call and returns it as the c3.a_2 type; nothing is cached between
     * calls.
     */
    public static final c3.a_2 createDefaultDensity() {
        return new f_2();
    }

    /**
     * Looks the key up directly in the configuration's property map. An absent key and a key
     * stored with a null value both give null, so a caller cannot tell those two cases apart.
     */
    public static final Object getValueOrNull(SemanticsConfiguration config, SemanticsPropertyKey key) {
        Object object = config.props.get(key);
        if (object != null) {
            return object;
        }
        return null;
    }

    public static final PoolingContainerListenerHolder getOrCreateViewTag(View view) {
        // One PoolingContainerListenerHolder is cached per view under this tag id. Later calls return that same instance,
        // so every caller for the view shares it.
        PoolingContainerListenerHolder tag = (PoolingContainerListenerHolder) view.getTag(R.id.consume_window_insets_tag);
        if (tag != null) {
            return tag;
        }
        // Reached only on the first call for a view. The new holder is stored on the view before
        // it is returned, so the next call for the same view takes the early return above.
        PoolingContainerListenerHolder created = new PoolingContainerListenerHolder();
        view.setTag(R.id.consume_window_insets_tag, created);
        return created;
    }

    /**
     * Slices between the smaller and the larger selection end, so a reversed selection, for
     * example start 7 and end 3, still yields characters 3 to 7. A collapsed selection yields an
     * empty string.
     */
    public static final AnnotatedString getSelectedText(TextFieldValue textFieldValue) {
        AnnotatedString text = textFieldValue.annotatedString;
        long selection = textFieldValue.selection;
        return text.subSequence(TextRange.min(selection), TextRange.max(selection));
    }

    /**
     * Takes up to length characters after the selection's larger end, clamped to the text length
     * by Math.min. For text of 10 characters with the selection ending at 8, a request for 5 gives
     * characters 8 to 10, only two of them.
     */
    public static final AnnotatedString getTextAfter(TextFieldValue textFieldValue, int length) {
        AnnotatedString text = textFieldValue.annotatedString;
        long selection = textFieldValue.selection;
        return text.subSequence(TextRange.max(selection), Math.min(TextRange.max(selection) + length, textFieldValue.annotatedString.getText().length()));
    }

    /**
     * Takes up to length characters before the selection's smaller end, clamped at zero by
     * Math.max. With the selection starting at 3 and length 5, the start becomes max(0, -2) = 0,
     * so characters 0 to 3 come back.
     */
    public static final AnnotatedString getTextBefore(TextFieldValue textFieldValue, int length) {
        AnnotatedString text = textFieldValue.annotatedString;
        long selection = textFieldValue.selection;
        return text.subSequence(Math.max(0, TextRange.min(selection) - length), TextRange.min(selection));
    }

    /**
     * Maps the Android action code: ACTION_DOWN (0) gives 2, ACTION_UP (1) gives 1, and any other
     * action code gives 0.
     */
    public static final int getKeyActionType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        return action != 0 ? action != 1 ? 0 : 1 : 2;
    }

    /**
     * Returns the five-bit field that starts at the given shift; higher bits are dropped. For
     * example value 88 with shift 3 gives 88 >> 3 = 11, and 11 & 31 = 11; a shifted value of 40
     * would come out as 8.
     */
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 31;
    }

    /**
     * Works on both 32-bit halves at once. The AND and XOR leave a half at zero exactly when every
     * bit of the mask is set in it. The subtract-and-mask step then sets a half's top bit only for
     * a zero half, because a masked half never has its own top bit set. The result is true when
     * neither half has all mask bits set, and false as soon as either half has.
     */
    public static final boolean isPackedNaN(long packed) {
        long exponents = (packed & 0x7f8000007f800000L) ^ 0x7f8000007f800000L;
        return ((exponents - 4294967297L) & (~exponents) & 0x8000000080000000L) == 0L;
    }

    /**
     * Returns false when the manager has no text state or that state has no layout coordinates
     * yet. Otherwise the handle position from getHandlePosition, for the start or the end handle,
     * must lie inside the visible bounds of those coordinates, edges included.
     */
    public static final boolean isWithinBounds(TextFieldSelectionManager manager, boolean isStartHandle) {
        LegacyTextFieldState layoutResult = manager.state;
        if (layoutResult == null) {
            return false;
        }
        LayoutCoordinates coordinates = layoutResult.layoutCoordinates();
        if (coordinates == null) {
            return false;
        }
        Rect bounds = VisibleBoundsKt.visibleBounds(coordinates);
        long position = manager.getHandlePosition(isStartHandle);
        float x = Offsets.getX(position);
        if (bounds.getLeft() <= x && x <= bounds.getRight()) {
            float y = Offsets.getY(position);
            if (bounds.getTop() <= y && y <= bounds.getBottom()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Exact complement of isUnspecifiedSize: both mask the packed value with the same constant and
     * compare it with the same reference value, so for any input exactly one of the two returns
     * true.
     */
    public static final boolean isSpecifiedSize(long packed) {
        return (packed & 9223372034707292159L) != 9205357640488583168L;
    }

    /**
     * Equality is tested after masking, so bits cleared by the mask never affect the outcome; only
     * values whose remaining bits all match the reference count as unspecified.
     */
    public static final boolean isUnspecifiedSize(long packed) {
        return (packed & 9223372034707292159L) == 9205357640488583168L;
    }

    /**
     * Unpacks x from the high 32 bits and y from the low 32 bits, interpolates each on its own and
     * packs them back the same way. With start x 0, stop x 10 and fraction 0.25 the new x is 2.5;
     * a fraction outside 0 to 1 extrapolates rather than clamping.
     */
    public static final long lerpPackedOffset(long start, long stop, float fraction) {
        float x = MathHelpersKt.lerp(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (stop >> 32)), fraction);
        float y = MathHelpersKt.lerp(Float.intBitsToFloat((int) (start & 4294967295L)),
                Float.intBitsToFloat((int) (stop & 4294967295L)), fraction);
        // The low half is masked after widening, so a y bit pattern whose sign bit is set cannot
        // spill ones into the x half.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(y)));
    }

    /**
     * Places one constraint-layout child at its frame's left and top. The untransformed case uses
     * a plain place call, while any transform field sends it through placeAt with a layer block
     * and a z-index.
     */
    public static void drawLayer(PlacementScope placementScope, Placeable placeable, WidgetFrame widget) {
        // A widget whose visibility is 8 is not placed at all.
        if (widget.visibility == 8) {
            return;
        }
        // When all nine fields pivotX through scaleX are NaN, the placeable is placed directly with no layer
        // block. Any one set field switches to the layered path below.
        if (Float.isNaN(widget.pivotX) && Float.isNaN(widget.pivotY) && Float.isNaN(widget.rotationX) && Float.isNaN(widget.rotationY)
                && Float.isNaN(widget.rotationZ) && Float.isNaN(widget.translationZ) && Float.isNaN(widget.translationX) && Float.isNaN(widget.translationY)
                && Float.isNaN(widget.scaleX)) {
            PlacementScope.place(placementScope, placeable, IntOffsetKt.IntOffset(widget.left - (int) 0L, widget.top - (int) 0L));
            return;
        }
        // The layer block receives the whole frame; this method itself reads no transform value
        // other than translationZ for the z-index below.
        WidgetFrameLayer layerBlock = new WidgetFrameLayer(21, widget);
        int x = widget.left - (int) 0L;
        int y = widget.top - (int) 0L;
        // A NaN translationZ counts as z-index 0.
        float zIndex = Float.isNaN(widget.translationZ) ? 0.0f : widget.translationZ;
        long offset = IntOffsetKt.IntOffset(x, y);
        // This call comes before placeAt. placeAt then receives the offset shifted by the
        // placeable's apparentToRealOffset rather than the raw left and top.
        PlacementScope.handleMotionFrameOfReferencePlacement(placementScope, placeable);
        placeable.placeAt(IntOffset.plus(offset, placeable.apparentToRealOffset), zIndex, layerBlock);
    }

    /**
     * Reads a table from a mapped font file and returns a MetadataList positioned on it. The
     * buffer is duplicated, so position and byte-order changes here leave the caller's buffer
     * untouched, while the returned list still reads the same mapped bytes. Any failure, an
     * IOException or a read past the buffer's end alike, leaves through rethrowUnchecked as an
     * unchecked throw.
     */
    public static MetadataList readFontMetadata(MappedByteBuffer mappedByteBuffer) {
        try {
            long metaOffset;
            ByteBuffer buffer = mappedByteBuffer.duplicate();
            // Header fields are big-endian: 4 bytes are skipped, then an unsigned 16-bit table
            // count is read, so a count stored with its top bit set still comes out positive.
            buffer.order(ByteOrder.BIG_ENDIAN);
            ((Buffer) buffer).position(buffer.position() + 4);
            int tableCount = buffer.getShort() & 65535;
            // A count above 100 is rejected before the scan, which bounds the loop below.
            if (tableCount > 100) {
                throw new IOException("Cannot read metadata.");
            }
            ((Buffer) buffer).position(buffer.position() + 6);
            int table = 0;
            // Each record is a tag followed by three 4-byte fields. On the matching tag the second
            // field, read unsigned, becomes the table offset; on any other tag the remaining 12
            // bytes are skipped. A count of 0, or no match at all, leaves metaOffset at -1.
            while (true) {
                if (table >= tableCount) {
                    metaOffset = -1;
                    break;
                }
                if (1835365473 == buffer.getInt()) {
                    ((Buffer) buffer).position(buffer.position() + 4);
                    metaOffset = ((long) buffer.getInt()) & 4294967295L;
                    ((Buffer) buffer).position(buffer.position() + 4);
                    break;
                }
                ((Buffer) buffer).position(buffer.position() + 12);
                table++;
            }
            // position + (metaOffset - position) equals metaOffset, so this moves to the table's
            // absolute offset; a 12-byte prefix is then skipped before the unsigned entry count.
            if (metaOffset != -1) {
                ((Buffer) buffer).position(buffer.position() + ((int) (metaOffset - buffer.position())));
                ((Buffer) buffer).position(buffer.position() + 12);
                long listCount = ((long) buffer.getInt()) & 4294967295L;
                // Each entry is three 4-byte ints: a tag, a data offset relative to the table
                // start, and one field that is read and ignored. The first entry with either
                // accepted tag wins, and later entries are not read.
                for (long entry = 0; entry < listCount; entry++) {
                    int tag = buffer.getInt();
                    long dataOffset = ((long) buffer.getInt()) & 4294967295L;
                    buffer.getInt();
                    if (1164798569 == tag || 1701669481 == tag) {
                        ((Buffer) buffer).position((int) (dataOffset + metaOffset));
                        MetadataList metadata = new MetadataList();
                        // The payload is read little-endian from here on, and that order stays set
                        // on the duplicate that the returned MetadataList keeps.
                        buffer.order(ByteOrder.LITTLE_ENDIAN);
                        int position = buffer.position();
                        // The int at the payload start is an offset relative to that position: a
                        // payload at 200 holding 12 puts the root at 212.
                        int rootPosition = buffer.getInt(position) + position;
                        metadata.bb = buffer;
                        metadata.bb_pos = rootPosition;
                        // The second block is found by subtracting the signed int stored at the
                        // root. For example, root 212 holding 8 gives 204, and vtable_size takes the 16-bit
                        // value there.
                        int vtablePosition = rootPosition - buffer.getInt(rootPosition);
                        metadata.vtable_start = vtablePosition;
                        metadata.vtable_size = ((ByteBuffer) metadata.bb).getShort(vtablePosition);
                        return metadata;
                    }
                }
            }
            // Reached when no table record matched, or when no entry in the table carried either
            // accepted tag.
            throw new IOException("Cannot read metadata.");
        } catch (Throwable thrown) {
            // Wrapping every Throwable keeps the method free of a throws clause while the original
            // exception still reaches the caller unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Reading LocalConfiguration, even with the value discarded, makes the calling composable
     * depend on it, so a configuration change recomposes it and the resources are fetched again
     * from LocalContext.
     */
    public static final Resources getLocalResources(Composer composer) {
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
    }

    /**
     * Never returns normally; it throws an IllegalArgumentException carrying the given message.
     */
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final int getMessageResId(MessageCode messageCode) {
        // A null code fails here, before the switch is reached.
        Intrinsics.checkNotNullParameter(messageCode, "<this>");
        // Each code maps to one string resource. A code without a case here throws NoWhenBranchMatchedException, so
        // every new MessageCode constant needs its own case.
        switch (messageCode) {
            case SRV_UNKNOWN_ERROR:
                return R.string.srv_unknown_error;
            case SRV_CODE_SENT:
                return R.string.srv_code_sent;
            case SRV_CODE_SEND_FAILED:
                return R.string.srv_code_send_failed;
            case SRV_LOGIN_ERROR:
                return R.string.srv_login_error;
            case SRV_WRONG_CREDENTIALS:
                return R.string.srv_wrong_credentials;
            case SRV_CODE_VALID:
                return R.string.srv_code_valid;
            case SRV_ADDRESS_NOT_SET:
                return R.string.srv_address_not_set;
            case SRV_ACCOUNT_REGISTERED:
                return R.string.srv_account_registered;
            case SRV_USER_EXISTS:
                return R.string.srv_user_exists;
            case SRV_EMAIL_EXISTS:
                return R.string.srv_email_exists;
            case SRV_CODE_RESENT:
                return R.string.srv_code_resent;
            case SRV_CODE_RESEND_FAILED:
                return R.string.srv_code_resend_failed;
            case SRV_USER_NOT_FOUND:
                return R.string.srv_user_not_found;
            case SRV_NEW_PASSWORD_SENT:
                return R.string.srv_new_password_sent;
            case SRV_PASSWORD_SEND_FAILED:
                return R.string.srv_password_send_failed;
            case SRV_PASSWORD_CHANGED:
                return R.string.srv_password_changed;
            case SRV_OLD_PASSWORD_WRONG:
                return R.string.srv_old_password_wrong;
            case SRV_NEW_PASSWORD_EMPTY:
                return R.string.srv_new_password_empty;
            case BLE_NO_CERT_OR_DEVICE:
                return R.string.ble_no_cert_or_device;
            case BLE_DEVICE_NO_RESPONSE:
                return R.string.ble_device_no_response;
            case BLE_NO_PERMISSION:
                return R.string.ble_no_permission;
            case BLE_DISABLED:
                return R.string.ble_disabled;
            case BLE_INVALID_ADDRESS:
                return R.string.ble_invalid_address;
            case BLE_CONNECT_FAILED:
                return R.string.ble_connect_failed;
            case BLE_DISCONNECTED:
                return R.string.ble_disconnected;
            case AUTH_CHAIN_INVALID:
                return R.string.auth_chain_invalid;
            case AUTH_CERT_EXPIRED:
                return R.string.auth_cert_expired;
            case AUTH_KEY_USAGE:
                return R.string.auth_key_usage;
            case AUTH_SIGNATURE_INVALID:
                return R.string.auth_signature_invalid;
            case AUTH_TIMEOUT:
                return R.string.auth_timeout;
            case AUTH_ACCESS_DENIED:
                return R.string.auth_access_denied;
            case AUTH_PROTOCOL_ERROR:
                return R.string.auth_protocol_error;
            case DOWNLOAD_ERROR:
                return R.string.download_error;
            case DOWNLOAD_ERROR_DETAILS:
                return R.string.download_error_details;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Wraps createViewModel in a replaceable group with a fixed key. No key is passed, so the
     * model is stored under the provider's default key for the class, and the Hilt factory and the
     * extras are used as given.
     */
    public static final ViewModel obtainViewModel(Class cls, ViewModelStoreOwner owner, HiltViewModelFactory factory, CreationExtras extras, Composer composer) {
        composer.startReplaceableGroup(-1566358618);
        ViewModel viewModel = createViewModel(owner, Reflection.getOrCreateKotlinClass(cls), null, factory, extras);
        composer.endReplaceGroup();
        return viewModel;
    }

    /**
     * Draws a full-width navigation bar whose height is the bar_height dimension, padded for the
     * system navigation bar, coloured with the scheme's surfaceContainer and given zero window
     * insets. Its items come from a remembered MainScreenContent lambda that holds the controller.
     */
    public static final void NavigationHost(NavHostController navController, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        composer.startRestartGroup(1097793896);
        // The single parameter uses bits 1 to 3. If the caller left them at 0, the controller is
        // compared by instance and gets 4 when different or 2 when the same; otherwise the
        // caller's bits are kept.
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(navController) ? 4 : 2) | changed : changed;
        // Masking with 3 keeps bit 0 and the slot's lowest bit; 2 means the controller counts as
        // unchanged and no forced recomposition was asked, so with the composer skipping the
        // previous output is kept.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavigationBarKt.NavigationBar(SizeKt.fillMaxWidth(DpModifiers.height(WindowInsetsPadding_androidKt.navigationBarsPadding(
                    Modifier.Companion), PrimitiveResources_androidKt.dimensionResource(R.dimen.bar_height, composer, 0)), 1.0F), ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).surfaceContainer, 0L, 0.0F,
                    WindowInsetsKt.WindowInsets(0, 0, 0, 0), (Function3) ComposableLambdaKt.rememberComposableLambda(-536660639, true, new MainScreenContent(2, navController), composer, 0), composer, 196608);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ValueAction(navController, changed, 2));
        }
    }

    /**
     * Draws a rounded box filled with a colour derived from color and shows the iconRes drawable
     * centred in it, tinted with color.
     */
    public static final void ScreenBackground(Modifier modifier, long color, int iconRes, Composer composer, int changed) {
        composer.startRestartGroup(-656982332);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(iconRes) ? 256 : 128;
        }
        // 147 keeps bit 0 and the lowest bit of each of the three slots. That lowest bit is set
        // for "same" (2 << 3i) and for a caller-supplied 6 << 3i, and clear for "differs" (4 <<
        // 3i). 146 means all three count as the same and bit 0 is clear; only then, together with
        // composer.getSkipping(), is the body bypassed through composer.skipToGroupEnd().
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The derived colour from Color.copy(0.1f, color) is used only for the box fill; the
            // icon tint below uses color itself.
            long backgroundColor = Color.copy(0.1f, color);
            // Clipping comes before the background in the chain, so the fill stays inside the
            // rounded corners whose radius is the margin_tiny dimension.
            Modifier boxModifier = FoundationModifiers.background(ClipKt.clip(modifier, RoundedCornerShapes.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_tiny, composer, 0))),
                    backgroundColor, RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            // A node is created only while the composer is inserting, that is on first
            // composition; on later passes useNode reuses the existing node and the setters below
            // update it.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash setter runs only on first insertion (getInserting()) or when the stored value differs
            // from the current hash. The other setters are called on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                SharedCode.setCompositeKeyHash(hash, composer, hash, setHash);
            }
            Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // (dirty >> 6) & 14 moves the iconRes slot from bits 7 to 9 down to bits 1 to 3; a
            // changed icon gives 256 >> 6 = 4.
            Painter painter = PainterResources_androidKt.painterResource(iconRes, composer, (dirty >> 6) & 14);
            // Blend mode 5 is used on both branches. From API 29 the platform filter comes from
            // BlendModeColorFilterHelper; older versions get a PorterDuffColorFilter built from
            // the ARGB value and the PorterDuff mode that BlendModes maps 5 to.
            BlendModeColorFilter tint = new BlendModeColorFilter(color, 5,
                    Build.VERSION.SDK_INT >= 29 ? BlendModeColorFilterHelper.INSTANCE.BlendModeColorFilter(color, 5) : new PorterDuffColorFilter(Color.toArgb(color), BlendModes.toPorterDuffMode(5)));
            ImageKt.Image(painter, "", boxScope.align(DpModifiers.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_tiny, composer, 0)),
                    Alignment.Companion.getCenter()), null, ContentScale.Companion.getCrop(), 0.0f, tint, composer, 24624, 40);
            // Closes the box node opened by startReusableNode above; every node opened in this
            // body must be closed before endRestartGroup.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndicatorContent(modifier, color, iconRes, changed));
        }
    }

    /**
     * Bit values 1 and 2 in defaults mark capacity and policy as omitted, and these become 0 and
     * SUSPEND before any branch is chosen.
     */
    public static BufferedChannel createChannel(int capacity, int defaults, BufferOverflow onBufferOverflow) {
        if ((defaults & 1) != 0) {
            capacity = 0;
        }
        if ((defaults & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        // -2 with SUSPEND takes its capacity from Channel.CHANNEL_DEFAULT_CAPACITY. With any other policy it becomes a
        // one-slot ConflatedBufferedChannel using that policy.
        if (capacity == -2) {
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return new BufferedChannel(Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core(), null);
            }
            return new ConflatedBufferedChannel(1, onBufferOverflow, null);
        }
        // -1 accepts only SUSPEND and then yields a one-slot channel with DROP_OLDEST; any other
        // policy throws IllegalArgumentException.
        if (capacity == -1) {
            if (onBufferOverflow != BufferOverflow.SUSPEND) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
            return new ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null);
        }
        // 0 with SUSPEND stays at zero capacity. Any other policy is raised to a one-slot ConflatedBufferedChannel.
        if (capacity == 0) {
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return new BufferedChannel(0, null);
            }
            return new ConflatedBufferedChannel(1, onBufferOverflow, null);
        }
        // Integer.MAX_VALUE gives a BufferedChannel of that capacity and ignores the policy
        // argument.
        if (capacity == Integer.MAX_VALUE) {
            return new BufferedChannel(Integer.MAX_VALUE, null);
        }
        // For any other capacity, SUSPEND gives a BufferedChannel and other policies give a ConflatedBufferedChannel of that
        // size.
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            return new BufferedChannel(capacity, null);
        }
        return new ConflatedBufferedChannel(capacity, onBufferOverflow, null);
    }

    /**
     * Registers a back-press callback with the activity dispatcher while this stays composed. The
     * callback object combines the exit state with the two functions passed in.
     */
    public static final void ExitBackHandler(MutableState exit, Function0 onBackPressedCallback, Function0 onConfirmExit, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(exit, "exit");
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        Intrinsics.checkNotNullParameter(onConfirmExit, "onConfirmExit");
        composer.startRestartGroup(-795135618);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(exit) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onBackPressedCallback) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onConfirmExit) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Without a dispatcher owner in the composition, dispatcher is null, and that null is
            // still passed to the effect and used as its key.
            OnBackPressedDispatcherOwner dispatcherOwner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 0);
            OnBackPressedDispatcher dispatcher = dispatcherOwner != null ? dispatcherOwner.getOnBackPressedDispatcher() : null;
            composer.startReplaceGroup(-292426305);
            Object callbackSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The callback is created only when the slot holds the Composer.Companion.getEmpty() marker. It therefore
            // keeps the exit, onConfirmExit and onBackPressedCallback from the first composition,
            // even if the caller later passes new ones.
            if (callbackSlot == empty) {
                callbackSlot = new ExitBackCallback(exit, onConfirmExit, onBackPressedCallback);
                composer.updateRememberedValue(callbackSlot);
            }
            ExitBackCallback callback = (ExitBackCallback) callbackSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-292412792);
            // The effect object is rebuilt when the dispatcher instance changes, and
            // DisposableEffect is keyed on the same dispatcher, so the previous registration is
            // disposed before the new one runs.
            boolean dispatcherChanged = composer.changedInstance(dispatcher);
            Object effectSlot = composer.rememberedValue();
            if (dispatcherChanged || effectSlot == empty) {
                effectSlot = new BackCallbackEffect(dispatcher, 1, callback);
                composer.updateRememberedValue(effectSlot);
            }
            Function1 effect = (Function1) effectSlot;
            composer.endReplaceGroup();
            EffectsKt.DisposableEffect(dispatcher, effect, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExitBackHandlerRestart(exit, onBackPressedCallback, onConfirmExit, changed, 0));
        }
    }

    /**
     * Shows content in a separate dialog window tied to the current view. The DialogWrapper is
     * rebuilt only for a new view or density; later changes to the dismiss callback, properties
     * and layout direction reach it through a SideEffect.
     */
    public static final void AndroidViewHost(Function0 onDismissRequest, DialogProperties properties, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2032877254);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int propertiesDefault = defaults & 2;
        DialogProperties popupProperties;
        // Bit 2 of defaults means properties was not supplied. Its slot is marked with both low
        // bits, and a new DialogProperties replaces it below.
        if (propertiesDefault != 0) {
            dirty |= 48;
            popupProperties = properties;
        } else if ((changed & 48) == 0) {
            popupProperties = properties;
            dirty |= composer.changed(properties) ? 32 : 16;
        } else {
            popupProperties = properties;
        }
        // Bits 7 to 9 hold the content lambda's slot, compared by instance when the caller left
        // them at 0.
        int dirtyAll = (changed & 384) == 0 ? dirty | (composer.changedInstance(content) ? 256 : 128) : dirty;
        if ((dirtyAll & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (propertiesDefault != 0) {
                // A fresh DialogProperties is built on each pass that runs the body. The update
                // step below does not count it as changed, because the default marked its slot 48,
                // never 32.
                popupProperties = new DialogProperties();
            }
            // The view, density and layout direction are read from composition locals, and
            // rememberCompositionContext links the dialog's own composition to this one so it sees
            // the same locals.
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.runtime.CompositionContext parentComposition = ComposablesKt.rememberCompositionContext(composer, 0);
            // rememberUpdatedState lets the dialog content read the latest content lambda through
            // the state, so a new lambda does not need a new wrapper.
            State currentContent = SnapshotStateKt.rememberUpdatedState(content, composer, 0);
            // rememberSaveable keeps the same id across recreation of the host, such as a
            // configuration change; the empty input array means no key ever resets it.
            UUID popupId = (UUID) RememberSaveableKt.rememberSaveable(new Object[0], null, DialogLambdas.newDialogId, composer, 3072, 6);
            // Both comparisons use a non-short-circuit OR, so both composer slot reads happen on
            // every pass and the slot order stays the same whatever the first result.
            boolean layoutInvalid = composer.changed(view) | composer.changed(density);
            Object layoutSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A view or density change builds a new wrapper; layout direction and onDismissRequest
            // changes do not, since they reach the existing wrapper through the update effect.
            if (layoutInvalid || layoutSlot == empty) {
                DialogWrapper newLayout = new DialogWrapper(onDismissRequest, popupProperties, view, layoutDirection, density, popupId);
                layoutSlot = newLayout;
                // The popup content is wrapped so the window's composition reads the current
                // lambda from currentContent rather than the one captured at this moment.
                ComposableLambda popupContent = new ComposableLambdaImpl(488261145, true, new DialogContent(currentContent, 2));
                DialogLayout composeView = newLayout.dialogLayout;
                // The parent context and content are set before the check and before
                // composeView.createComposition(). The check throws unless composeView.parentContext is non-null or the view
                // is attached to a window.
                composeView.setParentCompositionContext(parentComposition);
                composeView.content.setValue(popupContent);
                composeView.shouldCreateComposition = true;
                if (composeView.parentContext == null && !composeView.isAttachedToWindow()) {
                    throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
                }
                composeView.createComposition();
                // The wrapper is stored only after its composition is created, so when the check
                // above throws, nothing is remembered and the next pass tries again.
                composer.updateRememberedValue(layoutSlot);
            }
            DialogWrapper popupLayout = (DialogWrapper) layoutSlot;
            boolean popupChanged = composer.changedInstance(popupLayout);
            Object disposeSlot = composer.rememberedValue();
            if (popupChanged || disposeSlot == empty) {
                // Disposal is tied to one popup layout instance; a new layout gets a new DialogShowEffect.
                disposeSlot = new DialogShowEffect(popupLayout, 0);
                composer.updateRememberedValue(disposeSlot);
            }
            // Keyed on the wrapper instance: the previous wrapper's effect is disposed when a new
            // wrapper replaces it, and also when this function leaves the composition.
            EffectsKt.DisposableEffect(popupLayout, (Function1) disposeSlot, composer, 0);
            // Rebuilt when the wrapper instance, onDismissRequest (slot 0 equal to 4), properties
            // (slot 1 equal to 32) or the layout direction changes.
            boolean updateInvalid = composer.changedInstance(popupLayout) | (dirtyAll & 14) == 4 | (dirtyAll & 112) == 32
                    | composer.changed(layoutDirection);
            Object updateSlot = composer.rememberedValue();
            if (updateInvalid || updateSlot == empty) {
                updateSlot = new DialogUpdateEffect(popupLayout, onDismissRequest, popupProperties, layoutDirection, 1);
                composer.updateRememberedValue(updateSlot);
            }
            // SideEffect runs the remembered update after every successful composition of this
            // scope, so the wrapper is refreshed even on passes where the object was not rebuilt.
            EffectsKt.SideEffect((Function0) updateSlot, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogRestart(onDismissRequest, popupProperties, content, changed, defaults));
        }
    }

    // Packs the first value into the high 32 bits and the second into the low 32 bits.
    public static final long packFloats(float first, float second) {
        // Raw bits keep NaN payloads as they are. The mask on the low half stops a negative float,
        // whose raw pattern is a negative int, from sign-extending ones into the high 32 bits.
        long high = Float.floatToRawIntBits(first);
        return (4294967295L & ((long) Float.floatToRawIntBits(second))) | (high << 32);
    }

    /**
     * Full-screen registration layout: a back arrow at the top-left and a centred card holding
     * ProfileForm. The form gets the remembered user draft, loading flag, password-visibility
     * flag, keyboard controller, a one-element focus requester list and the onRegister and onEnter
     * callbacks.
     */
    public static final void RegistrationScreen(Modifier modifier, Function1 onRegister, Function0 onEnter, Function0 onBackPress, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onRegister, "onRegister");
        Intrinsics.checkNotNullParameter(onEnter, "onEnter");
        Intrinsics.checkNotNullParameter(onBackPress, "onBackPress");
        composer.startRestartGroup(1517679881);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onRegister) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onEnter) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onBackPress) ? 2048 : 1024;
        }
        // Four parameters: 1171 is bit 0 plus the lowest bit of slots 0 to 3, and 1170 means all
        // four count as unchanged with no forced recomposition.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-655195426);
            Object userSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (userSlot == empty) {
                // The draft starts as a UserDto with two empty strings, a null and the flags true
                // and false. It is created once and kept only while this function stays in the
                // composition.
                userSlot = SnapshotStateKt.mutableStateOf(new UserDto("", "", null, true, false), policy);
                composer.updateRememberedValue(userSlot);
            }
            MutableState user = (MutableState) userSlot;
            // GroupSteps.endAndStartGroup receives the next group key, and its result is the slot
            // value checked below for the empty marker.
            Object loadingSlot = GroupSteps.endAndStartGroup(composer, false, -655193448);
            if (loadingSlot == empty) {
                loadingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(loadingSlot);
            }
            MutableState isLoading = (MutableState) loadingSlot;
            Object passwordSlot = GroupSteps.endAndStartGroup(composer, false, -655191688);
            if (passwordSlot == empty) {
                passwordSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(passwordSlot);
            }
            MutableState showPassword = (MutableState) passwordSlot;
            Object focusSlot = GroupSteps.endAndStartGroup(composer, false, -655189697);
            if (focusSlot == empty) {
                // A list with exactly one FocusRequester, built once so the same requester reaches
                // the form on every pass.
                ArrayList focusList = new ArrayList<>(1);
                focusSlot = focusList;
                focusList.add(new androidx.compose.ui.focus.FocusRequester());
                composer.updateRememberedValue(focusSlot);
            }
            List focusRequesters = (List) focusSlot;
            composer.endReplaceGroup();
            // The keyboard controller comes from the composition, may differ between hosts, and is
            // handed to the form rather than remembered.
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            composer.startReplaceGroup(-655185481);
            Object firstSlot = composer.rememberedValue();
            if (firstSlot == empty) {
                firstSlot = SnapshotStateKt.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(firstSlot);
            }
            MutableState firstComposition = (MutableState) firstSlot;
            composer.endReplaceGroup();
            // The caller's modifier is applied first, then fillMaxSize, then the background brush
            // from the theme over a rectangle.
            Modifier rootModifier = BackgroundKt.background(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    ThemeKt.appBackgroundBrush(composer, 0), RectangleShapeKt.getRectangleShape(), 1.0f);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int rootHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, rootPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, rootLocals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
                SharedCode.setCompositeKeyHash(rootHash, composer, rootHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, rootMaterialized, setModifier);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Painter backIcon = PainterResources_androidKt.painterResource(R.drawable.ic_arrow_back, composer, 0);
            long white = Color.White;
            ColorFilter filter;
            // The back icon is tinted white with the same filter choice as ScreenBackground: the
            // blend-mode helper from API 29, a PorterDuffColorFilter before.
            if (Build.VERSION.SDK_INT >= 29) {
                filter = BlendModeColorFilterHelper.INSTANCE.BlendModeColorFilter(white, 5);
            } else {
                int argb = Color.toArgb(white);
                PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                filter = new PorterDuffColorFilter(argb, mode);
            }
            BlendModeColorFilter tint = new BlendModeColorFilter(white, 5, filter);
            Modifier.Companion companion = Modifier.Companion;
            // The arrow is padded twice by margin_default, sized to margin_default and aligned
            // top-start in the root box.
            Modifier iconModifier = boxScope.align(DpModifiers.size(DpModifiers.padding(
                    DpModifiers.padding(companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), 0.0F, 0.0F, 13),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), 0.0F, 0.0F, 0.0F, 14), PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0)), topStart);
            composer.startReplaceGroup(-24581786);
            // (dirty & 7168) == 2048 holds only when onBackPress, in slot 3, was compared and
            // found different; then a new InvokeCallback replaces the remembered one.
            int backChanged = (dirty & 7168) == 2048 ? 1 : 0;
            Object backSlot = composer.rememberedValue();
            if (backChanged != 0 || backSlot == empty) {
                backSlot = new InvokeCallback(onBackPress, 4);
                composer.updateRememberedValue(backSlot);
            }
            Function0 onBackClick = (Function0) backSlot;
            composer.endReplaceGroup();
            ImageKt.Image(backIcon, "", FoundationModifiers.clickable(iconModifier, false, null, onBackClick, 7), null,
                    ContentScale.Companion.getCrop(), 0.0F, tint, composer, 1597488, 40);
            // The form box is centred in the root box with margin_large padding; its own measure
            // policy also aligns top-start.
            Modifier formBoxModifier = DpModifiers.padding(boxScope.align(companion, Alignment.Companion.getCenter()),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_large, composer, 0), 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_large, composer, 0), 0.0F, 10);
            MeasurePolicy formPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int formHash = composer.getCompoundKeyHash();
            CompositionLocalMap formLocals = composer.getCurrentCompositionLocalMap();
            Modifier formMaterialized = ComposedModifierKt.materializeModifier(composer, formBoxModifier);
            // The form box reuses the constructor and the setter functions already fetched for the
            // root box.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, formPolicy, setMeasurePolicy);
            Updater.set(composer, formLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), formHash)) {
                SharedCode.setCompositeKeyHash(formHash, composer, formHash, setHash);
            }
            Updater.set(composer, formMaterialized, setModifier);
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            float topPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.form_top_offset, composer, 0);
            // The card fills the width with margin_large and form_top_offset padding.
            // rememberComposableLambda keeps one lambda instance and updates the ProfileForm block
            // it wraps on each pass.
            ItemBlockCard.CvItemBlockCard(DpModifiers.padding(fillWidth, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_large, composer, 0), topPadding,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_large, composer, 0), 0.0F, 8), 0L, null, false,
                    ComposableLambdaKt.rememberComposableLambda(643617293, true, new ProfileForm(user, focusRequesters, showPassword, keyboardController, onRegister,
                            isLoading, onEnter), composer, 0), composer, 27648, 6);
            // Every composer.startReusableNode() in this file is matched by one composer.endNode(). These two close
            // the form box and then the root box.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableWrapper(modifier, onRegister, onEnter, onBackPress, changed, 0));
        }
    }

    /**
     * One settings row: a header showing name, icon, color and the label of selectedValue, plus a
     * dropdown arrow and a menu that lists options. The choice flows to onChange through
     * DropdownItems, which also receives the expanded state.
     */
    public static final void SettingsItem(String name, long color, int iconRes, List options, Object selectedValue, Function3 labelProvider, Function1 onChange, Composer composer, int changed) {
        composer.startRestartGroup(160372437);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(iconRes) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(options) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // selectedValue can be any object; bit value 32768 in the caller's flags makes it
            // compared by identity with changedInstance, otherwise equality through changed is
            // used.
            dirty |= ((32768 & changed) == 0 ? composer.changed(selectedValue) : composer.changedInstance(selectedValue)) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(labelProvider) ? 131072 : 65536;
        }
        int dirtyAll = (1572864 & changed) == 0 ? dirty | (composer.changedInstance(onChange) ? 1048576 : 524288) : dirty;
        // Seven parameters: 599187 is bit 0 plus the lowest bit of slots 0 to 6, and 599186 means
        // all seven count as unchanged.
        if ((dirtyAll & 599187) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-604607956);
            Object expandedSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The expanded flag starts false and is shared by the header toggle, the arrow, the
            // menu dismiss and the items, so all of them act on one state.
            if (expandedSlot == empty) {
                expandedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState expanded = (MutableState) expandedSlot;
            composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            ProvidableCompositionLocal colorScheme = ColorSchemeKt.LocalColorScheme;
            // The row fill is surfaceContainer from the colour scheme; the menu below reads the
            // same colour again.
            long background = ((ColorScheme) composer.consume(colorScheme)).surfaceContainer;
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier rowModifier = FoundationModifiers.background(fillWidth, background, shape);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, rowLocals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                SharedCode.setCompositeKeyHash(rowHash, composer, rowHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, rowMaterialized, setModifier);
            // Weight 1 with fill true gives the header all width that the arrow box leaves.
            Modifier weighted = RowScopeInstance.INSTANCE.weight(companion, 1.0f, true);
            // (dirtyAll >> 12) & 126 moves the selectedValue slot from bits 13 to 15 to bits 1 to
            // 3 and the labelProvider slot from bits 16 to 18 to bits 4 to 6, so the provider sees
            // its own argument states.
            String label = (String) labelProvider.invoke(selectedValue, composer, (dirtyAll >> 12) & 126);
            Integer icon = iconRes;
            composer.startReplaceGroup(1360540476);
            // These setter objects capture only the remembered expanded state, whose identity
            // never changes, so each is created once and never rebuilt.
            Object toggleSlot = composer.rememberedValue();
            if (toggleSlot == empty) {
                toggleSlot = new BooleanStateSetter(expanded, 2);
                composer.updateRememberedValue(toggleSlot);
            }
            Function0 onToggle = (Function0) toggleSlot;
            composer.endReplaceGroup();
            // Shifting left by 3 lines name, color and iconRes up with SectionHeader's slots 1, 2
            // and 3, which the masks 112, 896 and 7168 pick out; 196608 fills slot 5, onToggle,
            // with 6 << 15, so it is passed as known rather than left for comparison.
            int shifted = dirtyAll << 3;
            app.guest.ui.GuestUiUtils.SectionHeader(weighted, name, color, icon, label, onToggle, composer,
                    shifted & 112 | 196608 | shifted & 896 | shifted & 7168, 0);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, boxPolicy, setMeasurePolicy);
            Updater.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                SharedCode.setCompositeKeyHash(boxHash, composer, boxHash, setHash);
            }
            Updater.set(composer, boxMaterialized, setModifier);
            Modifier arrowSize = DpModifiers.size(DpModifiers.padding(companion, 0.0f, 0.0f,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_large, composer, 0), 0.0f, 11), PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_large, composer, 0));
            composer.startReplaceGroup(982146139);
            Object arrowSlot = composer.rememberedValue();
            if (arrowSlot == empty) {
                arrowSlot = new BooleanStateSetter(expanded, 3);
                composer.updateRememberedValue(arrowSlot);
            }
            Function0 onArrowClick = (Function0) arrowSlot;
            composer.endReplaceGroup();
            Modifier arrowModifier = FoundationModifiers.clickable(arrowSize, false, null, onArrowClick, 7);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_dropdown, composer, 0), "", arrowModifier, null, ContentScale.Companion.getCrop(), 0.0f, null, composer, 24624, 104);
            Modifier menuModifier = FoundationModifiers.background(companion, ((ColorScheme) composer.consume(colorScheme)).surfaceContainer, shape);
            // Read during composition, so flipping expanded recomposes this function and opens or
            // closes the menu.
            boolean isExpanded = (Boolean) expanded.getValue();
            // The menu offset is -10 on the x axis and 0 on y, relative to its anchor box.
            long menuOffset = DpOffsets.DpOffset(-10, 0);
            composer.startReplaceGroup(982158524);
            Object dismissSlot = composer.rememberedValue();
            if (dismissSlot == empty) {
                dismissSlot = new BooleanStateSetter(expanded, 4);
                composer.updateRememberedValue(dismissSlot);
            }
            Function0 onDismiss = (Function0) dismissSlot;
            composer.endReplaceGroup();
            DropdownMenuKt.DropdownMenu(isExpanded, onDismiss, menuModifier, menuOffset, null, null, null, 0L, 0.0f, 0.0f, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1444583908, true, new DropdownItems(options, onChange, labelProvider, dirtyAll, expanded), composer, 0),
                    composer, 3120, 48, 2032);
            // The first endNode closes the box holding the arrow and the menu, the second closes
            // the row.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsItemRestart(name, color, iconRes, options, selectedValue, labelProvider, onChange, changed));
        }
    }

    /**
     * Shows up to two dialogs driven by the two states: a logout confirmation when showDialogExit
     * is true and a password-change dialog when showDialogChangePass is true; both can show in the
     * same pass.
     */
    public static final void ConfirmDialogs(MutableState showDialogExit, MutableState showDialogChangePass, Function0 onLogout, Function2 onChangePass, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(showDialogExit, "showDialogExit");
        Intrinsics.checkNotNullParameter(showDialogChangePass, "showDialogChangePass");
        Intrinsics.checkNotNullParameter(onLogout, "onLogout");
        Intrinsics.checkNotNullParameter(onChangePass, "onChangePass");
        composer.startRestartGroup(1910518286);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(showDialogExit) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(showDialogChangePass) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onLogout) ? 256 : 128;
        }
        int dirtyAll = (changed & 3072) == 0 ? dirty | (composer.changedInstance(onChangePass) ? 2048 : 1024) : dirty;
        if ((dirtyAll & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This replace group is opened and closed whether or not the exit dialog shows, so the
            // groups after it keep a stable position.
            composer.startReplaceGroup(-2064095632);
            // Both flags are read during composition, so setting either state recomposes this
            // function and adds or removes its dialog.
            boolean exitVisible = (Boolean) showDialogExit.getValue();
            Object empty = Composer.Companion.getEmpty();
            if (exitVisible) {
                String title = StringResources_androidKt.stringResource(R.string.logout, composer, 0);
                String text = StringResources_androidKt.stringResource(R.string.logout_confirm, composer, 0);
                composer.startReplaceGroup(-2064089844);
                int exitChanged = dirtyAll & 14;
                // Confirm is rebuilt when showDialogExit (slot 0 equal to 4) or onLogout (slot 2
                // equal to 256) differs, since it captures both the state and the callback.
                int confirmInvalid = (exitChanged == 4 ? 1 : 0) | ((dirtyAll & 896) == 256 ? 1 : 0);
                Object confirmSlot = composer.rememberedValue();
                if (confirmInvalid != 0 || confirmSlot == empty) {
                    confirmSlot = new ActionRunner(showDialogExit, 5, onLogout);
                    composer.updateRememberedValue(confirmSlot);
                }
                Function0 onConfirm = (Function0) confirmSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2064086255);
                // Dismiss captures only showDialogExit, so only slot 0 decides whether it is
                // rebuilt.
                int dismissInvalid = exitChanged == 4 ? 1 : 0;
                Object dismissSlot = composer.rememberedValue();
                if (dismissInvalid != 0 || dismissSlot == empty) {
                    dismissSlot = new BooleanStateSetter(showDialogExit, 5);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.endReplaceGroup();
                app.ui.common.AppCommonKt.AppConfirmDialog(onConfirm, onDismiss, title, text, false, composer, 0);
            }
            composer.endReplaceGroup();
            if ((Boolean) showDialogChangePass.getValue()) {
                composer.startReplaceGroup(-2064077846);
                int changePassChanged = dirtyAll & 112;
                // Submit is rebuilt when onChangePass (slot 3 equal to 2048) or
                // showDialogChangePass (slot 1 equal to 32) differs.
                int submitInvalid = ((dirtyAll & 7168) == 2048 ? 1 : 0) | (changePassChanged == 32 ? 1 : 0);
                Object submitSlot = composer.rememberedValue();
                if (submitInvalid != 0 || submitSlot == empty) {
                    submitSlot = new ValueAssigner(showDialogChangePass, onChangePass);
                    composer.updateRememberedValue(submitSlot);
                }
                Function2 onSubmit = (Function2) submitSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2064080841);
                int dismissInvalid = changePassChanged == 32 ? 1 : 0;
                Object dismissSlot = composer.rememberedValue();
                if (dismissInvalid != 0 || dismissSlot == empty) {
                    dismissSlot = new BooleanStateSetter(showDialogChangePass, 6);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                composer.endReplaceGroup();
                ChangePasswordDialogKt.ChangePasswordDialog(onSubmit, onDismiss, composer, 0);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableWrapper(showDialogExit, showDialogChangePass, onLogout, onChangePass, changed, 1));
        }
    }

    /**
     * Language settings row: it shows the current language, lists every AppLanguage entry with
     * localeLabel, and hands the choice to an ActionHandler built from the context.
     */
    public static final void SettingsScreen(int changed, Composer composer) {
        composer.startRestartGroup(-28534662);
        // With no parameters, changed 0 means nothing forced this pass, so while the composer is
        // skipping the previous output is kept.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-1467272692);
            Object optionSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (optionSlot == empty) {
                // LanguageStore.currentLanguage runs only when the slot holds the Composer.Companion.getEmpty() marker, so later
                // changes to stored settings are not picked up by this value.
                optionSlot = LanguageStore.currentLanguage(context);
                composer.updateRememberedValue(optionSlot);
            }
            AppLanguage currentOption = (AppLanguage) optionSlot;
            composer.endReplaceGroup();
            String title = StringResources_androidKt.stringResource(R.string.settings_language, composer, 0);
            long color = AppColors.accentPrimary;
            kotlin.enums.EnumEntries options = AppLanguage.getEntries();
            LabelProvider labelProvider = LabelProvider.localeLabel;
            composer.startReplaceGroup(-1467261721);
            // A different Context instance rebuilds the change handler, so the handler captures
            // the context of the current pass.
            boolean contextChanged = composer.changedInstance(context);
            Object changeSlot = composer.rememberedValue();
            if (contextChanged || changeSlot == empty) {
                changeSlot = new ActionHandler(0, context);
                composer.updateRememberedValue(changeSlot);
            }
            Function1 onChange = (Function1) changeSlot;
            composer.endReplaceGroup();
            // 24624 is 48 plus 24576: slot 1 (color) and slot 4 (selectedValue) are passed as 6 <<
            // 3 and 6 << 12, so SettingsItem takes both as known without comparing them.
            SettingsItem(title, color, R.drawable.ic_language, options, currentOption, labelProvider, onChange, composer, 24624);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntAction(changed, 1));
        }
    }

    /**
     * Theme settings row built on SettingsItem with the two options false and true, labelled by
     * booleanLabel; selected is the value shown and onSelect receives the pick.
     */
    public static final void BooleanChoiceRow(boolean selected, Function1 onSelect, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.startRestartGroup(-2135622066);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // (dirty << 12) & 57344 moves selected from slot 0 to SettingsItem's slot 4, and
            // (dirty << 15) & 3670016 moves onSelect from slot 1 to slot 6. 3120 fills slots 1 and
            // 3, color and options, so neither is compared, which also covers the option list that
            // listOf builds anew on each pass.
            SettingsItem(StringResources_androidKt.stringResource(R.string.settings_theme, composer, 0), AppColors.accentSecondary, R.drawable.ic_theme,
                    CollectionsKt.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE}), Boolean.valueOf(selected), LabelProvider.booleanLabel,
                    onSelect, composer, ((dirty << 12) & 57344) | 3120 | ((dirty << 15) & 3670016));
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmAction(selected, onSelect, changed, 0));
        }
    }

    /**
     * Account header row with a title on the left and an underlined logout text on the right that
     * opens the exit dialog, followed by a card whose content holds showDialogChangePass.
     */
    public static final void ConfirmDialogContent(MutableState showDialogExit, MutableState showDialogChangePass, Composer composer, int changed) {
        composer.startRestartGroup(2043514777);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(showDialogExit) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 48) == 0 ? dirty | (composer.changed(showDialogChangePass) ? 32 : 16) : dirty;
        if ((dirtyAll & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // SpaceBetween pushes the title and the logout text to opposite ends of the full-width
            // row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                SharedCode.setCompositeKeyHash(hash, composer, hash, setHash);
            }
            Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            float topPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0);
            Modifier titleModifier = DpModifiers.padding(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0), topPadding,
                    0.0f, 0.0f, 12);
            String title = StringResources_androidKt.stringResource(R.string.account_title, composer, 0);
            ProvidableCompositionLocal colorScheme = ColorSchemeKt.LocalColorScheme;
            DecoratedTextKt.DecoratedText(titleModifier, ((ColorScheme) composer.consume(colorScheme)).onSurfaceVariant, null, 0, 0, title, 20, null, composer, 1572864, 156);
            Modifier exitPadding = DpModifiers.padding(companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_large, composer, 0), 0.0f, 9);
            composer.startReplaceGroup(-1873600798);
            int exitChanged = (dirtyAll & 14) == 4 ? 1 : 0;
            Object exitSlot = composer.rememberedValue();
            // Rebuilt only when showDialogExit differs (slot 0 equal to 4), the only value this
            // setter captures.
            if (exitChanged != 0 || exitSlot == Composer.Companion.getEmpty()) {
                exitSlot = new BooleanStateSetter(showDialogExit, 7);
                composer.updateRememberedValue(exitSlot);
            }
            Function0 onExitClick = (Function0) exitSlot;
            composer.endReplaceGroup();
            Modifier exitModifier = FoundationModifiers.clickable(exitPadding, false, null, onExitClick, 7);
            String exitText = StringResources_androidKt.stringResource(R.string.logout, composer, 0);
            DecoratedTextKt.DecoratedText(exitModifier, ((ColorScheme) composer.consume(colorScheme)).onSurface, null, 0, 0, exitText, 16, TextDecoration.Companion.getUnderline(), composer, 14155776, 28);
            // Closes the row; the CvItemBlockCard call after it sits outside the row.
            composer.endNode();
            // The card's content comes from a remembered MainScreenContent lambda that carries
            // showDialogChangePass.
            ItemBlockCard.CvItemBlockCard(DpModifiers.padding(companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0), 0.0f, 0.0f, 13),
                    0L, null, false, ComposableLambdaKt.rememberComposableLambda(-732804831, true, new MainScreenContent(1, showDialogChangePass), composer, 0), composer,
                    24576, 14);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentWrapper(changed, 4, showDialogExit, showDialogChangePass));
        }
    }

    /**
     * Composes one selection handle of a text field: isStartHandle picks the start or end handle,
     * and a drag observer and a position provider are built from the selection manager for it.
     */
    public static final void ToggleOption(boolean isStartHandle, ResolvedTextDirection role, TextFieldSelectionManager state, Composer composer, int changed) {
        composer.startRestartGroup(-1344558920);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isStartHandle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(role) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(state) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int startChanged = dirty & 14;
            // The observer depends on which handle this is and on the manager, so switching either
            // makes a new observer.
            boolean observerInvalid = startChanged == 4 | composer.changed(state);
            Object observerSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (observerInvalid || observerSlot == empty) {
                observerSlot = new HandleDragObserver(state, isStartHandle);
                composer.updateRememberedValue(observerSlot);
            }
            TextDragObserver observer = (TextDragObserver) observerSlot;
            boolean dragInvalid = composer.changedInstance(state) | startChanged == 4;
            Object dragSlot = composer.rememberedValue();
            if (dragInvalid || dragSlot == empty) {
                dragSlot = new HandlePositionProvider(state, isStartHandle);
                composer.updateRememberedValue(dragSlot);
            }
            OffsetProvider dragObserver = (OffsetProvider) dragSlot;
            // reversed is recomputed each pass from the current selection, so it follows the
            // selection without a remembered value.
            boolean reversed = TextRange.reversed(state.getValue().selection);
            Modifier.Companion companion = Modifier.Companion;
            boolean observerChanged = composer.changedInstance(observer);
            Object pointerSlot = composer.rememberedValue();
            // The gesture block is rebuilt only for a new observer instance, and pointerInput is
            // keyed on that same observer, so its gesture handling restarts when the observer
            // changes.
            if (observerChanged || pointerSlot == empty) {
                pointerSlot = new HandleDragGestures(observer, null);
                composer.updateRememberedValue(pointerSlot);
            }
            // (dirty << 3) & 1008 moves isStartHandle and role from slots 0 and 1 to the callee's
            // slots 1 and 2, matching their argument positions.
            SelectionHandles.SelectionHandle(dragObserver, isStartHandle, role, reversed, 0L, SuspendingPointerInputFilterKt.pointerInput(companion, observer, (Function2) pointerSlot),
                    composer, (dirty << 3) & 1008);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectionHandleRestart(isStartHandle, role, state, changed));
        }
    }

    /**
     * Text field whose text is shown plainly or masked according to a remembered flag seeded from
     * textVisible. The two keyboard handlers wrap action, edits reach onValueChange through a
     * forwarder, and isError goes both to the field and to the supporting text.
     */
    public static final void OutlinedTextInput(Modifier modifier, String value, Function1 onValueChange, int imeAction, Function0 action, long containerColor, int keyboardType, boolean enabled, boolean textVisible, String placeholder, boolean isError, String supportingText, Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        composer.startRestartGroup(-1767659459);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(imeAction) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(action) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(containerColor) ? 131072 : 65536;
        }
        // 12582912 is 6 << 21, filling slot 7, enabled, without a comparison.
        int dirtyAll = ((changed & 1572864) == 0 ? dirty | (composer.changed(keyboardType) ? 1048576 : 524288) : dirty) | 12582912;
        if ((changed & 100663296) == 0) {
            dirtyAll |= composer.changed(textVisible) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirtyAll |= composer.changed(placeholder) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(isError) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dirty1All = (changed1 & 48) == 0 ? dirty1 | (composer.changed(supportingText) ? 32 : 16) : dirty1;
        // Both masks must match: ten slots in the first flags, where 306783379 is bit 0 plus each
        // slot's lowest bit, and two in the second, checked with 19.
        if ((306783379 & dirtyAll) == 306783378 && (dirty1All & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Unless bit 0 of changed is set and the composer reports its defaults still valid,
            // enabled is set to true here, so the caller's value takes effect only in that case.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                enabled = true;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-612841651);
            Object visibleSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (visibleSlot == empty) {
                // Seeded from textVisible on the first pass only; later textVisible values do not
                // reset it.
                visibleSlot = SnapshotStateKt.mutableStateOf(textVisible, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(visibleSlot);
            }
            State visibleState = (MutableState) visibleSlot;
            composer.endReplaceGroup();
            Modifier fieldModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0f),
                    Alignment.Companion.getCenterVertically(), false);
            FontFamily fontFamily = FontFamily.Companion.getDefault();
            FontWeight fontWeight = FontWeight.Companion.getW400();
            long fontSize = TextUnitKt.getSp(18);
            // The text style is rebuilt each pass: 18 sp, weight 400, default family.
            TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177);
            // Visible text uses VisualTransformation.None; otherwise a new PasswordVisualTransformation is created on every pass.
            VisualTransformation transformation = ((Boolean) visibleState.getValue()).booleanValue() ? VisualTransformation.Companion.getNone() : new PasswordVisualTransformation();
            ProvidableCompositionLocal colorScheme = ColorSchemeKt.LocalColorScheme;
            long errorColor = ((ColorScheme) composer.consume(colorScheme)).surfaceVariant;
            long focusedText = ((ColorScheme) composer.consume(colorScheme)).onSurface;
            long unfocusedText = ((ColorScheme) composer.consume(colorScheme)).onSurface;
            long disabledText = ((ColorScheme) composer.consume(colorScheme)).onSurfaceVariant;
            long transparent = Color.Cyan;
            long focusedCursor = ((ColorScheme) composer.consume(colorScheme)).outlineVariant;
            long errorCursor = ((ColorScheme) composer.consume(colorScheme)).outlineVariant;
            long unspecified = Color.Transparent;
            int shifted = dirtyAll >> 3;
            // Apart from containerColor, which fills two positions, the colours come from the
            // scheme, except Color.Cyan in the thirteenth position and Color.Transparent in four
            // middle positions.
            TextFieldColors colors = TextFieldDefaults.colors(focusedText, unfocusedText, disabledText, containerColor, containerColor, errorColor,
                    unspecified, unspecified, unspecified, unspecified, focusedCursor, errorCursor, transparent, 0L, 0L, 0L,
                    composer, 2088732552);
            KeyboardOptions keyboardOptions = new KeyboardOptions(keyboardType, imeAction, 115);
            composer.startReplaceGroup(-612776969);
            int actionChanged = 57344 & dirtyAll;
            // 57344 covers slot 4, action; 16384 there means action was found different, which
            // rebuilds both keyboard handlers.
            int doneInvalid = actionChanged == 16384 ? 1 : 0;
            Object doneSlot = composer.rememberedValue();
            if (doneInvalid != 0 || doneSlot == empty) {
                doneSlot = new KeyboardActionHandler(action, 6);
                composer.updateRememberedValue(doneSlot);
            }
            Function1 onDone = (Function1) doneSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-612775529);
            int goInvalid = actionChanged == 16384 ? 1 : 0;
            Object goSlot = composer.rememberedValue();
            if (goInvalid != 0 || goSlot == empty) {
                goSlot = new KeyboardActionHandler(action, 7);
                composer.updateRememberedValue(goSlot);
            }
            Function1 onGo = (Function1) goSlot;
            composer.endReplaceGroup();
            KeyboardActions keyboardActions = new KeyboardActions(onDone, onGo, 58);
            composer.startReplaceGroup(-612822716);
            // Slot 2 equal to 256 means onValueChange differs; only then, or on first composition,
            // is the forwarder rebuilt.
            int valueChangeInvalid = (dirtyAll & 896) == 256 ? 1 : 0;
            Object valueChangeSlot = composer.rememberedValue();
            if (valueChangeInvalid != 0 || valueChangeSlot == empty) {
                valueChangeSlot = new ValueChangeForwarder(1, onValueChange);
                composer.updateRememberedValue(valueChangeSlot);
            }
            Function1 onChange = (Function1) valueChangeSlot;
            composer.endReplaceGroup();
            // shifted & 14 moves value from slot 1 to TextField's slot 0, dirtyAll >> 12 & 7168
            // moves enabled from slot 7 to slot 3, and dirty1All << 9 & 7168 moves isError into
            // slot 3 of the second flags.
            TextFieldKt.TextField(value, onChange, fieldModifier, enabled, false, textStyle, null,
                    ComposableLambdaKt.rememberComposableLambda(-1236553864, true, new PlaceholderText(placeholder, 0), composer, 0), null,
                    ComposableLambdaKt.rememberComposableLambda(-1505719242, true, new VisibilityToggleIcon(0, visibleState, textVisible), composer, 0), null, null,
                    ComposableLambdaKt.rememberComposableLambda(398068198, true, new SupportingText(supportingText, 0, isError), composer, 0), isError, transformation,
                    keyboardOptions, keyboardActions, false, 0, 0, null, null, colors, composer,
                    shifted & 14 | 819462144 | dirtyAll >> 12 & 7168, dirty1All << 9 & 7168 | 384, 0, 4066576);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OutlinedTextInputRestart(modifier, value, onValueChange, imeAction, action, containerColor, keyboardType,
                    enabled, textVisible, placeholder, isError, supportingText, changed, changed1));
        }
    }

    /**
     * Text field without masking. Bits 8, 16, 1024 and 2048 of defaults mark imeAction, action,
     * isError and supportingText as omitted, which then become 7, null, false and an empty string.
     */
    public static final void TextInputField(Modifier modifier, String value, Function1 onValueChange, int imeAction, Function0 action, long containerColor, long textColor, int keyboardType, boolean enabled, String placeholder, boolean isError, String supportingText, long disabledTextColor, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        composer.startRestartGroup(632671060);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        int imeActionDefault = defaults & 8;
        if (imeActionDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(imeAction) ? 2048 : 1024;
        }
        int actionDefault = defaults & 16;
        if (actionDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(action) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changed(containerColor) ? 131072 : 65536;
        }
        // Slot 6, textColor, is filled with 2 << 18 without comparing, and 113246208 fills slots 7
        // and 8, keyboardType and enabled, with 6.
        int dirtyAll = ((changed & 1572864) == 0 ? dirty | 524288 : dirty) | 113246208;
        if ((changed & 805306368) == 0) {
            dirtyAll |= composer.changed(placeholder) ? 536870912 : 268435456;
        }
        int isErrorDefault = 1024 & defaults;
        int dirty1;
        if (isErrorDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(isError) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int supportingTextDefault = 2048 & defaults;
        String errorText = supportingText;
        if (supportingTextDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composer.changed(supportingText) ? 32 : 16;
        }
        // Slot 2 of the second flags, disabledTextColor, is marked with 128 without a comparison.
        if ((changed1 & 384) == 0) {
            dirty1 |= 128;
        }
        Function0 onAction;
        if ((306783379 & dirtyAll) == 306783378 && (dirty1 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            onAction = action;
        } else {
            composer.startDefaults();
            int dirtyResolved;
            int dirty1Resolved;
            // Both branches clear the textColor bits (3670016) and the disabledTextColor bits
            // (896) from the masks passed on below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                onAction = action;
                dirtyResolved = ~3670016 & dirtyAll;
                dirty1Resolved = dirty1 & ~896;
            } else {
                // On this branch textColor, disabledTextColor, keyboardType and enabled are always
                // replaced: the colours become the scheme's onSurface and onSurfaceVariant,
                // keyboardType becomes 1 and enabled true, whatever was passed.
                imeAction = imeActionDefault != 0 ? 7 : imeAction;
                onAction = actionDefault != 0 ? null : action;
                ProvidableCompositionLocal colorScheme = ColorSchemeKt.LocalColorScheme;
                textColor = ((ColorScheme) composer.consume(colorScheme)).onSurface;
                dirtyResolved = dirtyAll & ~3670016;
                isError = isErrorDefault != 0 ? false : isError;
                errorText = supportingTextDefault != 0 ? "" : errorText;
                disabledTextColor = ((ColorScheme) composer.consume(colorScheme)).onSurfaceVariant;
                keyboardType = 1;
                enabled = true;
                dirty1Resolved = dirty1 & ~896;
            }
            composer.endDefaults();
            Modifier fieldModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0f),
                    Alignment.Companion.getCenterVertically(), false);
            FontFamily fontFamily = FontFamily.Companion.getDefault();
            FontWeight fontWeight = FontWeight.Companion.getW400();
            long fontSize = TextUnitKt.getSp(18);
            TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177);
            // No masking here: the text is always shown as typed.
            VisualTransformation transformation = VisualTransformation.Companion.getNone();
            long transparent = Color.Cyan;
            ProvidableCompositionLocal colorScheme = ColorSchemeKt.LocalColorScheme;
            long errorCursor = ((ColorScheme) composer.consume(colorScheme)).onSurfaceVariant;
            long focusedIndicator = ((ColorScheme) composer.consume(colorScheme)).onSurfaceVariant;
            long unfocusedIndicator = ((ColorScheme) composer.consume(colorScheme)).onSurfaceVariant;
            long focusedCursor = ((ColorScheme) composer.consume(colorScheme)).outlineVariant;
            long cursorError = ((ColorScheme) composer.consume(colorScheme)).outlineVariant;
            long unspecified = Color.Transparent;
            int shiftedHigh = dirtyResolved >> 15;
            int shiftedLow = dirtyResolved >> 3;
            // containerColor fills three positions here, and the last three positions take the
            // scheme's onSurfaceVariant.
            TextFieldColors colors = TextFieldDefaults.colors(textColor, textColor, disabledTextColor, containerColor, containerColor, containerColor,
                    unspecified, unspecified, unspecified, unspecified, focusedCursor, cursorError, transparent,
                    focusedIndicator, unfocusedIndicator, errorCursor, composer, 1149208456);
            KeyboardOptions keyboardOptions = new KeyboardOptions(keyboardType, imeAction, 115);
            composer.startReplaceGroup(-1580827662);
            int actionChanged = 57344 & dirtyResolved;
            int doneInvalid = actionChanged == 16384 ? 1 : 0;
            Object doneSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (doneInvalid != 0 || doneSlot == empty) {
                // onAction is null when the action default is in use; the handlers receive it as
                // it is.
                doneSlot = new KeyboardActionHandler(onAction, 4);
                composer.updateRememberedValue(doneSlot);
            }
            Function1 onDone = (Function1) doneSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1580826222);
            int goInvalid = actionChanged == 16384 ? 1 : 0;
            Object goSlot = composer.rememberedValue();
            if (goInvalid != 0 || goSlot == empty) {
                goSlot = new KeyboardActionHandler(onAction, 5);
                composer.updateRememberedValue(goSlot);
            }
            Function1 onGo = (Function1) goSlot;
            composer.endReplaceGroup();
            KeyboardActions keyboardActions = new KeyboardActions(onDone, onGo, 58);
            composer.startReplaceGroup(-1580877647);
            int valueChangeInvalid = (dirtyResolved & 896) == 256 ? 1 : 0;
            Object valueChangeSlot = composer.rememberedValue();
            if (valueChangeInvalid != 0 || valueChangeSlot == empty) {
                valueChangeSlot = new ValueChangeForwarder(0, onValueChange);
                composer.updateRememberedValue(valueChangeSlot);
            }
            Function1 onChange = (Function1) valueChangeSlot;
            composer.endReplaceGroup();
            // shiftedLow & 14 moves value to slot 0, shiftedHigh & 7168 moves slot 8, enabled,
            // from bits 25 to 27 down to slot 3, and dirty1Resolved << 9 & 7168 moves isError into
            // slot 3 of the second flags.
            TextFieldKt.TextField(value, onChange, fieldModifier, enabled, false, textStyle, null,
                    ComposableLambdaKt.rememberComposableLambda(-1765944817, true, new PlaceholderText(placeholder, 1), composer, 0), null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-809371779, true, new SupportingText(errorText, 1, isError), composer, 0), isError, transformation,
                    keyboardOptions, keyboardActions, false, 0, 0, null, null, colors, composer,
                    shiftedLow & 14 | 14155776 | shiftedHigh & 7168, dirty1Resolved << 9 & 7168 | 24960, 0, 4067088);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextInputFieldRestart(modifier, value, onValueChange, imeAction, onAction, containerColor, textColor,
                    keyboardType, enabled, placeholder, isError, errorText, disabledTextColor, changed, changed1, defaults));
        }
    }

    // Packs start into the high 32 bits and end into the low 32 bits.
    public static final long packTextRange(int start, int end) {
        // Both ends are checked separately and each message reports start and end. An end below
        // start is accepted: packTextRange(7, 2) stores 7 high and 2 low.
        if (start < 0) {
            String message = "start cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        if (end < 0) {
            String message = "end cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        return (end & 4294967295L) | (((long) start) << 32);
    }

    /**
     * Lays out content in one node measured by DialogMeasurePolicy, with the given modifier
     * applied to that node.
     */
    public static final void ContentBox(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1177876616);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DialogMeasurePolicy measurePolicy = DialogMeasurePolicy.INSTANCE;
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Only bits 7 to 9 survive the shift and mask, and they hold the content slot from
            // dirty. If content differs, dirty has 32: (32 >> 3) & 14 = 4, 4 << 6 = 256, plus 6
            // makes 262, and the call below passes (262 >> 6) & 14 = 4.
            int contentChanged = ((dirty << 3) & 112 | ((dirty >> 3) & 14 | 384)) << 6 & 896 | 6;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                SharedCode.setCompositeKeyHash(hash, composer, hash, setHash);
            }
            Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // content runs between the setters and endNode, so whatever it emits becomes children
            // of this node.
            content.invoke(composer, (contentChanged >> 6) & 14);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogLayoutRestart(modifier, content, changed, 1));
        }
    }

    /**
     * True when position falls inside the node's measured box in root coordinates, edges included.
     * A node whose top-left maps to (10, 20) with size 100 by 50 accepts x from 10 to 110 and y
     * from 20 to 70.
     */
    public static final boolean hitTestLayoutNode(DragAndDropNode node, long position) {
        // Both the node and its coordinator must have isAttached set; otherwise nothing hits.
        if (((ModifierNode) node).node.isAttached) {
            // The outer coordinator of the layout node gives the size and placement of the whole
            // node.
            NodeCoordinator coordinator = (NodeCoordinator) DelegatableNodes.requireLayoutNode(node).nodes.outerCoordinator;
            if (coordinator.tail.isAttached) {
                long size = coordinator.measuredSize;
                long topLeft = coordinator.localToRoot(0L);
                float left = Offsets.getX(topLeft);
                float top = Offsets.getY(topLeft);
                // measuredSize holds width in the high 32 bits and height in the low 32 bits as
                // ints; each is converted to float before the comparisons.
                float bottom = (int) (size & 4294967295L) + top;
                float x = Offsets.getX(position);
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Offsets.getY(position);
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds a controller with three navigators added: the graph navigator, which receives the
     * provider it is added to, then the composable navigator and the dialog navigator.
     */
    public static final NavHostController createNavController(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        NavHostController navController = new NavHostController(context);
        NavigatorProvider navigatorProvider = navController.getNavigatorProvider();
        navigatorProvider.addNavigator(new ComposeNavGraphNavigator(navigatorProvider));
        navController.getNavigatorProvider().addNavigator(new ComposeNavigator());
        navController.getNavigatorProvider().addNavigator(new DialogNavigator());
        return navController;
    }

    /**
     * Links each measurable to the constraint reference keyed by the string form of its layout id.
     * When the state yields a reference, its view and, if present, its widget's companionWidget
     * both point at the measurable.
     */
    public static final void attachMeasurables(ConstraintLayoutState state, List list) {
        int size = list.size();
        for (int index = 0; index < size; index++) {
            Measurable measurable = (Measurable) list.get(index);
            Object layoutId = LayoutIdKt.getLayoutId(measurable);
            // A measurable without a layout id gets a fresh createId() object, and its toString
            // becomes the lookup key.
            if (layoutId == null) {
                measurable.getParentData();
                layoutId = ConstraintLayoutKt.createId();
            }
            // References are looked up by string, so distinct ids with the same toString share one
            // reference.
            ConstraintReference reference = state.constraints(layoutId.toString());
            if (reference != null) {
                reference.view = measurable;
                ConstraintWidget widget = reference.widget;
                if (widget != null) {
                    widget.companionWidget = measurable;
                }
            }
            measurable.getParentData();
        }
    }

    /**
     * Clamps both ends into 0 to length and returns the original long when neither moves. For
     * length 5, range 3 to 9 gets end 5 and a newly packed value; range 2 to 4 comes back
     * unchanged.
     */
    public static final long coerceTextRange(int length, long range) {
        int start = (int) (range >> 32);
        int coercedStart = RangesKt.coerceIn(start, 0, length);
        int end = (int) (4294967295L & range);
        int coercedEnd = RangesKt.coerceIn(end, 0, length);
        if (coercedStart == start && coercedEnd == end) {
            return range;
        }
        return packTextRange(coercedStart, coercedEnd);
    }

    /**
     * Edges count as inside: a point on the right or bottom edge returns true.
     */
    public static final boolean containsPoint(Rect rect, float x, float y) {
        float left = rect.getLeft();
        return left <= x && x <= rect.getRight() && rect.getTop() <= y && y <= rect.getBottom();
    }

    /**
     * From API 31 the font weight adjustment is read from the context and handed to the
     * interceptor; earlier versions use 0.
     */
    public static final FontFamilyResolverImpl createTextResolver(Context context) {
        AndroidFontLoader platformLoader = new AndroidFontLoader(context);
        context.getApplicationContext();
        int fontWeightAdjustment = Build.VERSION.SDK_INT >= 31 ? FontWeightAdjustmentHelperApi31.INSTANCE.fontWeightAdjustment(context) : 0;
        AndroidFontResolveInterceptor interceptor = new AndroidFontResolveInterceptor(fontWeightAdjustment);
        return new FontFamilyResolverImpl(platformLoader, interceptor);
    }

    /**
     * Plain int equality; intsMatch below gives the same result for every input.
     */
    public static final boolean intsEqual(int first, int second) {
        return first == second;
    }

    public static final boolean intsMatch(int first, int second) {
        return first == second;
    }

    public static final ViewModel createViewModel(ViewModelStoreOwner owner, kotlin.reflect.KClass modelClass, String key, ViewModelProvider.Factory factory, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(extras, "extras");
        ViewModelProvider provider;
        // Factory choice: an explicit factory is used with the given extras. Otherwise a
        // HasDefaultViewModelProviderFactory owner supplies its own default factory. Failing both, DefaultViewModelProviderFactory
        // is used, and the caller's extras are replaced by CreationExtras.Empty.
        if (factory != null) {
            provider = new ViewModelProvider(owner.getViewModelStore(), factory, extras);
        } else if (owner instanceof HasDefaultViewModelProviderFactory) {
            ViewModelStore store = owner.getViewModelStore();
            ViewModelProvider.Factory defaultFactory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullParameter(defaultFactory, "factory");
            provider = new ViewModelProvider(store, defaultFactory, extras);
        } else {
            ViewModelProvider.Factory defaultFactory = DefaultViewModelProviderFactory.INSTANCE;
            CreationExtras defaultExtras = CreationExtras.Empty.INSTANCE;
            Intrinsics.checkNotNullParameter(defaultFactory, "factory");
            Intrinsics.checkNotNullParameter(defaultExtras, "extras");
            provider = new ViewModelProvider(owner.getViewModelStore(), defaultFactory, defaultExtras);
        }
        // A non-null key goes through the keyed lookup; a null key uses the default key.
        if (key != null) {
            // ViewModelProvider returns the model already held in the owner's store under that key
            // and creates one through the factory only when none is held, so repeated calls share
            // one instance.
            return provider.get(key, modelClass);
        }
        return provider.get(modelClass);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // unchanged; the RuntimeException return type lets callers write throw
        // rethrowUnchecked(...) to end the branch.
        throw (T) thrown;
    }
}
