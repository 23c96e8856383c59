/*
 * Collects static helpers and screen composables in the companion object of AppHelpers, where
 * @JvmStatic exposes them to Java callers as static methods. Small pure helpers clamp numbers,
 * check preconditions, pack two ints into a Long, and join or match strings. Platform helpers read
 * and request the Bluetooth and location switches, turn vector-drawable XML into a Compose
 * ImageVector, size text spans, and insert or update a passage row through Room. PermissionsScreen
 * chains isBluetoothEnabled, isLocationEnabled and requestBluetoothConnect across activity-result
 * launchers until nothing is missing, then draws through PermissionsContent and AppButton. The
 * settings and logs screens use the same split: a screen composable holds the view model and
 * state, and a content composable draws it. The pointer helpers at the end turn mouse clicks and
 * touch long presses into text-selection calls on an observer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.components

import ru.lanvidex.guest.R
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.database.Cursor
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.InputFilter
import android.text.Spannable
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.pointerSlop
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.composeImmediateRuntimeError
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import androidx.compose.ui.graphics.vector.compat.AndroidVectorResources
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.compose.ui.unit.LinearFontScaleConverter
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.content.res.TypedArrayUtils
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import app.ui.common.AppCard
import app.ui.common.AppConfirmDialog
import app.ui.common.AppText
import app.ui.common.AppTopBar
import app.ui.common.OnLifecycleEvent
import app.maintenance.ItemBlockCardContent
import app.maintenance.MaintenanceViewModel
import app.ui.screens.BluetoothItemContent
import app.ui.screens.MainScreenContent
import androidx.compose.runtime.currentComposer
import app.permission.PermissionState
import app.permission.PermissionViewModel
import app.ui.phone.CountryCode
import app.ui.phone.PhoneMaskTransformation
import app.ui.compose2.AppComposeKt
import app.ui.theme.ThemeController
import androidx.compose.material3.HorizontalDivider
import app.settings.SettingsState
import app.settings.SettingsViewModel
import app.ui.theme.ButtonPrimaryColor
import app.ui.theme.LocalThemeController
import app.ui.theme.appBackgroundBrush
import app.ui.verification.VerificationCodeContent
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesList
import kotlin.math.roundToInt
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.store.dao.PassageAdapterHolder as PassageDao_Impl
import entity.PassageEntity
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import kotlin.IllegalArgumentException as PreconditionException
import androidx.compose.foundation.layout.ColumnScopeInstance

/**
 * Base for subclasses that pass a variant number; in this class only variant 29 changes any
 * behaviour. Every helper below lives in the companion object, so an instance is never needed to
 * call them.
 */
abstract class AppHelpers(val variant: Int) {

    /**
     * Returns the array it is given unchanged; a subclass can override this to add or drop
     * filters.
     */
    open fun getFilters(filters: Array<InputFilter>): Array<InputFilter> = filters

    /**
     * This flag setter and the one below are empty here, so calling them on a subclass that does
     * not override them has no effect.
     */
    open fun setStateFlag(flag: Boolean) {}

    open fun setModeFlag(flag: Boolean) {}

    /**
     * For variant 29 the hash is built from the simple class name, so two instances of the same
     * class with that variant hash alike. This class does not override equals, so such instances
     * still compare by identity.
     */
    override fun hashCode(): Int = when (variant) {
        29 -> toString().hashCode()
        else -> super.hashCode()
    }

    /**
     * With variant 29, the !! throws for a class that has no simple name, such as an anonymous
     * subclass. Every other variant falls back to the default class@hash text.
     */
    override fun toString(): String = when (variant) {
        29 -> this::class.simpleName!!
        else -> super.toString()
    }

    companion object {
        /**
         * PreconditionException is kotlin.IllegalArgumentException under an import alias, so
         * callers catch every check below as IllegalArgumentException. Both null and "" fail; a
         * blank string such as " " passes, because only length is tested.
         */
        @JvmStatic
        fun checkNotEmpty(s: String?) {
            if (s == null || s.isEmpty()) throw PreconditionException("String must not be empty")
        }

        /**
         * Makes the same null-or-empty test as checkNotEmpty, but throws with the caller's message
         * instead of the fixed one.
         */
        @JvmStatic
        fun checkNotEmptyWithMessage(s: String?, message: String) {
            if (s == null || s.isEmpty()) throw PreconditionException(message)
        }

        /**
         * Throws only when value is false, always with the fixed message; callers have no way to
         * supply their own text.
         */
        @JvmStatic
        fun checkTrue(value: Boolean) {
            if (!value) throw PreconditionException("Must be true")
        }

        /**
         * Clamps value into [min, max], with both ends included. A range with min > max throws
         * before value is looked at. Example: coerceInInt(12, 0, 10) returns 10, coerceInInt(-3,
         * 0, 10) returns 0, and with min == max every value comes back as that one number.
         */
        @JvmStatic
        fun coerceInInt(value: Int, min: Int, max: Int): Int {
            if (min > max) throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $max is less than minimum $min."
            )
            return when {
                value < min -> min
                value > max -> max
                else -> value
            }
        }

        /**
         * Only null throws; any non-null value, including an empty string, 0 or an empty list,
         * passes.
         */
        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) throw PreconditionException("Object must not be null")
        }

        /**
         * Starting point for getting Bluetooth switched on. On API 31 (VERSION_CODES.S) and later,
         * the BLUETOOTH_CONNECT runtime permission has to be held first. Without it, this method
         * only asks for that permission and returns. The permission launcher's result callback
         * must then call requestBluetoothEnable itself, as onBluetoothPermissionResult in
         * PermissionsScreen does. Below API 31 no runtime grant is checked, and the enable request
         * goes out at once.
         */
        @JvmStatic
        fun requestBluetoothConnect(
            context: Context,
            bluetoothLauncher: ActivityResultLauncher<Intent>,
            singlePermissionLauncher: ActivityResultLauncher<String>
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    requestBluetoothEnable(context, bluetoothLauncher)
                } else {
                    singlePermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
                }
            } else {
                requestBluetoothEnable(context, bluetoothLauncher)
            }
        }

        /**
         * Launches the system enable-Bluetooth request only when the adapter is off. If Bluetooth
         * is already on, nothing is launched, so the launcher's result callback does not run
         * either.
         */
        @JvmStatic
        fun requestBluetoothEnable(context: Context, launcher: ActivityResultLauncher<Intent>) {
            val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            if (!adapter.isEnabled) {
                launcher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
        }

        /**
         * The Double counterpart of coerceInInt. A NaN value fails both comparisons and comes back
         * unchanged. A NaN bound makes min > max false, so no exception is thrown and that side
         * never clamps.
         */
        @JvmStatic
        fun coerceInDouble(value: Double, min: Double, max: Double): Double {
            if (min > max) throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $max is less than minimum $min."
            )
            return when {
                value < min -> min
                value > max -> max
                else -> value
            }
        }

        /**
         * The Long counterpart of coerceInInt, with the same inclusive ends and the same exception
         * for min > max. Example: coerceInLong(5_000_000_000, 0, 4_000_000_000) returns
         * 4_000_000_000.
         */
        @JvmStatic
        fun coerceInLong(value: Long, min: Long, max: Long): Long {
            if (min > max) throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $max is less than minimum $min."
            )
            return when {
                value < min -> min
                value > max -> max
                else -> value
            }
        }

        /**
         * The Float counterpart. As with the Double version, a NaN value passes through unclamped,
         * and a NaN bound is never reported as an empty range.
         */
        @JvmStatic
        fun coerceInFloat(value: Float, min: Float, max: Float): Float {
            if (min > max) throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $max is less than minimum $min."
            )
            return when {
                value < min -> min
                value > max -> max
                else -> value
            }
        }

        /**
         * Clamps into a closed float range and returns the result typed as Comparable<Float>, so
         * callers cast it back to Float. ClosedFloatingPointRange.isEmpty is true when start >
         * end, and also when either end is NaN, so both cases throw. Example: 1.5f in 0f..1f gives
         * 1f, and -0.2f gives 0f.
         */
        @JvmStatic
        fun coerceInFloatRange(value: Float, range: ClosedFloatingPointRange<Float>): Comparable<Float> {
            if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            val start = range.start
            // The test value <= start && !(start <= value) holds exactly when value < start. A
            // value equal to start goes on to the end check and is returned as it is; the end test
            // likewise reduces to value > end.
            if (value <= start && !(start <= value)) return start
            val end = range.endInclusive
            if (end <= value && !(value <= end)) return end
            return value
        }

        /**
         * Integer clamp in which either bound may be null, meaning no limit on that side. An
         * inverted range is rejected only when both bounds are given. Example: (15, null, 10)
         * gives 10, (-4, 0, null) gives 0, and (7, null, null) gives 7. The result is boxed as
         * Comparable<Int>.
         */
        @JvmStatic
        fun coerceInComparable(value: Int, min: Int?, max: Int?): Comparable<Int> {
            if (min != null && max != null) {
                if (min.compareTo(max) > 0) throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $max is less than minimum $min."
                )
                if (value.compareTo(min) < 0) return min
                if (value.compareTo(max) > 0) return max
            } else {
                if (min != null && value.compareTo(min) < 0) return min
                if (max != null && value.compareTo(max) > 0) return max
            }
            return value
        }

        /**
         * True when current equals routePattern, or when current is a single parenthesised group
         * whose trimmed inside equals routePattern. Example: "( home )" matches "home". "(a)(b)"
         * fails because its first group closes before the last character, and "x(a)" fails at the
         * first character. A null routePattern never matches, since current is non-null.
         */
        @JvmStatic
        fun matchesRoutePattern(current: String, routePattern: String?): Boolean {
            if (current == routePattern) return true
            if (current.isEmpty()) return false
            var depth = 0
            for (i in current.indices) {
                val c = current[i]
                // The first character must open a group; anything else rules out the bracketed
                // form straight away.
                if (i == 0 && c != '(') return false
                if (c == '(') depth++
                else if (c == ')') {
                    // When the outermost group closes, it has to be on the last character. A close
                    // earlier than that would leave text after the group, so the match fails.
                    depth--
                    if (depth == 0) { if (i != current.length - 1) return false else break }
                }
            }
            // An unclosed string such as "((a)" leaves depth at 1 and fails. The inner text is trimmed
            // before the comparison.
            return depth == 0 && current.substring(1, current.length - 1).trim() == routePattern
        }

        @JvmStatic
        fun toAndroidAppUri(destination: String?): String {
            return destination?.let { "android-app://androidx.navigation/$it" } ?: ""
        }

        /**
         * Returns the wrapper class for a primitive KClass, and the class itself otherwise.
         * Int::class.java is the primitive int, so for it this returns java.lang.Integer, while
         * String::class gives String unchanged. The primitive void maps to java.lang.Void, and the
         * else branch keeps any other primitive name as it is.
         */
        @JvmStatic
        fun getBoxedJavaClass(cls: kotlin.reflect.KClass<*>): Class<*> {
            val jc = cls.java
            return if (!jc.isPrimitive) jc else when (jc.name) {
                "void" -> Void::class.java
                "boolean" -> Boolean::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "double" -> Double::class.javaObjectType
                else -> jc
            }
        }

        /**
         * Unlike getBoxedJavaClass, this keeps primitives, so Int::class gives the primitive int
         * class rather than Integer.
         */
        @JvmStatic
        fun getJavaClass(cls: kotlin.reflect.KClass<*>): Class<*> = cls.java

        /**
         * For an id above 0x00FFFFFF, returns the full resource name in the form
         * package:type/entry. Any other id, including zero and negative ones, comes back as its
         * decimal text. An id the resources cannot find also falls back to its decimal text
         * instead of throwing.
         */
        @JvmStatic
        fun resolveResourceName(context: Context, resId: Int): String {
            return if (resId > 0x00FFFFFF) {
                try { context.resources.getResourceName(resId) } catch (_: Resources.NotFoundException) { resId.toString() }
            } else resId.toString()
        }

        @JvmStatic
        fun intEquals(a: Int, b: Int): Boolean = a == b

        /**
         * Joins the elements with separator between them, with nothing before the first or after
         * the last. A null element is written as "null", and an empty list gives an empty string.
         * Example: [1, 2, 3] with ", " gives "1, 2, 3".
         */
        @JvmStatic
        fun joinWithSeparator(list: List<*>, separator: String): String {
            return buildString {
                append("")
                var count = 0
                // count is incremented before the test, so the separator goes in front of every
                // element except the first.
                for (element in list) { if (++count > 1) append(separator); append(element) }
                append("")
            }
        }

        /**
         * Gives Java callers an EnumEntries list over an array such as the one an enum's values()
         * returns.
         */
        @JvmStatic
        fun <E : Enum<E>> wrapEnumEntries(entries: Array<E>): EnumEntries<E> = kotlin.enums.enumEntries(entries) // builds the non-public EnumEntriesList

        /**
         * Reads the adapter's on/off state at the moment of the call; nothing observes it, so
         * screens call it again on each check, as checkPermissions below does.
         */
        @JvmStatic
        fun isBluetoothEnabled(context: Context): Boolean {
            val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            return adapter.isEnabled
        }

        /**
         * Location counts as on when either the GPS provider or the network provider is enabled,
         * so a device with only network location switched on passes.
         */
        @JvmStatic
        fun isLocationEnabled(context: Context): Boolean {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

        /**
         * Raises value to minimumValue when it is below it; for example, (0.3f, 0.5f) gives 0.5f.
         * A NaN value compares false and passes through, as it does in coerceAtMostFloat.
         */
        @JvmStatic
        fun coerceAtLeastFloat(value: Float, minimumValue: Float): Float = if (value < minimumValue) minimumValue else value

        /**
         * Lowers value to maximumValue when it is above it; for example, (1.2f, 1f) gives 1f, and
         * a value equal to the maximum is returned unchanged.
         */
        @JvmStatic
        fun coerceAtMostFloat(value: Float, maximumValue: Float): Float = if (value > maximumValue) maximumValue else value

        /**
         * Tests whether other, starting at offset, holds exactly the ASCII bytes of s over length
         * bytes. It first compares the first min(byte length of s, length) bytes, then requires
         * the byte length of s to equal length, so a mere prefix of s never matches. Characters
         * outside ASCII are encoded as '?'. Example: s "ab", other the bytes of "xab", offset 1
         * and length 2 give true, while length 3 gives false.
         */
        @JvmStatic
        fun regionMatchesAscii(s: String, other: ByteArray, offset: Int, length: Int): Boolean {
            val bytes = s.toByteArray(java.nio.charset.StandardCharsets.US_ASCII)
            val minLen = minOf(bytes.size, length)
            // other must have at least offset + minLen bytes, or indexing throws instead of
            // returning false.
            for (i in 0 until minLen) if (bytes[i] != other[offset + i]) return false
            return bytes.size == length
        }

        /**
         * Lazily yields destination, then its parent, and so on upward, ending when a parent is
         * null; the first element is always destination itself.
         */
        @JvmStatic
        fun hierarchy(destination: NavDestination): Sequence<NavDestination> =
            generateSequence(destination) { it.parent }

        /** True when every pointer of the event comes from a mouse. */
        @JvmStatic
        fun isMouseEvent(event: PointerEvent): Boolean {
            val changes = event.changes
            // An event with no changes has nothing to disqualify it, so it counts as mouse input.
            for (i in changes.indices) {
                if (changes[i].type != PointerType.Mouse) return false
            }
            return true
        }

        // AndroidVectorParser.updateConfig is private; this does the same through the public config.
        private fun AndroidVectorParser.updateConfig(resConfig: Int) {
            // The OR only accumulates: bits that any attribute array reported stay set, so
            // repeated calls never clear a bit.
            config = config or resConfig
        }

        /**
         * Builds an ImageVector from vector-drawable XML, with parser positioned on the root tag.
         * The root attributes are read first, then the XML is walked tag by tag: each group or
         * clip-path start opens a builder group, each path adds a path, and each group end closes
         * groups. attrs is a view over the live parser, so each obtainAttributes call reads the
         * tag the parser is on at that moment. Every attribute read is followed by updateConfig,
         * so vectorParser.config gathers the configuration bits.
         */
        @JvmStatic
        fun loadVectorResource(
            theme: Resources.Theme?,
            resources: Resources,
            parser: XmlResourceParser,
            changingConfigurations: Int
        ): ImageVectorCache.ImageVectorEntry {
            val attrs = Xml.asAttributeSet(parser)
            val vectorParser = AndroidVectorParser(parser)
            val array = TypedArrayUtils.obtainAttributes(
                resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY
            )
            vectorParser.updateConfig(array.changingConfigurations)
            val autoMirrored = if (!TypedArrayUtils.hasAttribute(parser, "autoMirrored")) false else array.getBoolean(5, false)
            vectorParser.updateConfig(array.changingConfigurations)
            val viewportWidth = vectorParser.getNamedFloat(array, "viewportWidth", 7, 0.0f)
            val viewportHeight = vectorParser.getNamedFloat(array, "viewportHeight", 8, 0.0f)
            // The viewport is required and must be positive. Its default is 0 when missing, so an
            // absent viewportWidth or viewportHeight throws here, with the parser's position in
            // the message.
            if (viewportWidth <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
            }
            if (viewportHeight <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
            }
            // getDimension returns pixels; width and height are divided by the display density
            // further down to get back to dp.
            val width = array.getDimension(3, 0.0f)
            vectorParser.updateConfig(array.changingConfigurations)
            val height = array.getDimension(2, 0.0f)
            vectorParser.updateConfig(array.changingConfigurations)
            val tintColor: Color
            // Tint resolution runs in steps. A value that is still a theme-attribute reference
            // leaves the tint unspecified. A literal colour becomes a one-colour list. A resource
            // reference is inflated as colour-state-list XML; if that fails, the error is logged
            // and the tint stays unspecified. Only the list's default colour is kept, so
            // state-dependent tints are reduced to one colour.
            if (array.hasValue(1)) {
                val value = TypedValue()
                array.getValue(1, value)
                if (value.type == TypedValue.TYPE_ATTRIBUTE) {
                    tintColor = Color.Unspecified
                } else {
                    val list: ColorStateList?
                    if (TypedArrayUtils.hasAttribute(parser, "tint")) {
                        val value2 = TypedValue()
                        array.getValue(1, value2)
                        val type = value2.type
                        if (type == TypedValue.TYPE_ATTRIBUTE) {
                            throw UnsupportedOperationException("Failed to resolve attribute at index 1: $value2")
                        }
                        // Colour values use several TypedValue types between TYPE_FIRST_COLOR_INT
                        // and TYPE_LAST_COLOR_INT, so this range test accepts all of them.
                        list = if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                            ColorStateList.valueOf(value2.data)
                        } else {
                            val arrayResources = array.resources
                            val resourceId = array.getResourceId(1, 0)
                            try {
                                ColorStateListInflaterCompat.createFromXml(arrayResources, arrayResources.getXml(resourceId), theme)
                            } catch (e: Exception) {
                                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                null
                            }
                        }
                    } else {
                        list = null
                    }
                    vectorParser.updateConfig(array.changingConfigurations)
                    tintColor = if (list != null) Color(list.defaultColor) else Color.Unspecified
                }
            } else {
                tintColor = Color.Unspecified
            }
            // getInt returns -1 when tintMode is absent; that value, and any value the mapping
            // below does not list, gives SrcIn.
            val tintMode = array.getInt(6, -1)
            vectorParser.updateConfig(array.changingConfigurations)
            // Maps the platform tint mode to the Compose blend mode
            val blendMode = when (tintMode) {
                -1 -> BlendMode.SrcIn
                3 -> BlendMode.SrcOver
                5 -> BlendMode.SrcIn
                9 -> BlendMode.SrcAtop
                14 -> BlendMode.Modulate
                15 -> BlendMode.Screen
                16 -> BlendMode.Plus
                else -> BlendMode.SrcIn
            }
            // Example: a width of 72 px on a screen with density 3 becomes 24 dp, so the default
            // size is in dp again.
            val defaultWidth = width / resources.displayMetrics.density
            val defaultHeight = height / resources.displayMetrics.density
            // The root array is recycled before the walk. The group, path and clip-path arrays
            // below are each recycled at the end of their own branch, so no TypedArray stays open
            // across parser.next().
            array.recycle()
            val builder = ImageVector.Builder(
                defaultWidth = defaultWidth.dp,
                defaultHeight = defaultHeight.dp,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                tintColor = tintColor,
                tintBlendMode = blendMode,
                autoMirror = autoMirrored
            )
            // Counts the clip-path groups opened since the last group end, so that the next group
            // end can close them together with its own group.
            var nestedGroups = 0
            // Keeps going until END_DOCUMENT, or until an END_TAG at a depth below 1. The root
            // vector tag is seen again on the first pass, but its name matches no branch.
            while (parser.eventType != XmlPullParser.END_DOCUMENT &&
                (parser.depth >= 1 || parser.eventType != XmlPullParser.END_TAG)
            ) {
                // Event type and name are read through vectorParser, which was built on the same
                // parser above.
                val xmlParser = vectorParser.xmlParser
                val eventType = xmlParser.eventType
                if (eventType != XmlPullParser.START_TAG) {
                    if (eventType == XmlPullParser.END_TAG && "group" == xmlParser.name) {
                        // A group end also closes the clip-path groups opened inside it
                        for (i in 0 until nestedGroups + 1) {
                            builder.clearGroup()
                        }
                        nestedGroups = 0
                    }
                } else {
                    when (xmlParser.name) {
                        "group" -> {
                            // Group transform: rotation about (pivotX, pivotY), with scales
                            // defaulting to 1 and translations to 0, so a bare group tag is an
                            // identity transform. The group is added without clip nodes, and an
                            // unnamed group gets an empty name.
                            val groupArray = TypedArrayUtils.obtainAttributes(
                                resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_GROUP
                            )
                            vectorParser.updateConfig(groupArray.changingConfigurations)
                            val rotate = vectorParser.getNamedFloat(groupArray, "rotation", 5, 0.0f)
                            val pivotX = groupArray.getFloat(1, 0.0f)
                            vectorParser.updateConfig(groupArray.changingConfigurations)
                            val pivotY = groupArray.getFloat(2, 0.0f)
                            vectorParser.updateConfig(groupArray.changingConfigurations)
                            val scaleX = vectorParser.getNamedFloat(groupArray, "scaleX", 3, 1.0f)
                            val scaleY = vectorParser.getNamedFloat(groupArray, "scaleY", 4, 1.0f)
                            val translateX = vectorParser.getNamedFloat(groupArray, "translateX", 6, 0.0f)
                            val translateY = vectorParser.getNamedFloat(groupArray, "translateY", 7, 0.0f)
                            val string = groupArray.getString(0)
                            vectorParser.updateConfig(groupArray.changingConfigurations)
                            val name = string ?: ""
                            groupArray.recycle()
                            builder.addGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translateX, translateY, emptyList())
                        }
                        "path" -> {
                            val pathArray = TypedArrayUtils.obtainAttributes(
                                resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_PATH
                            )
                            vectorParser.updateConfig(pathArray.changingConfigurations)
                            // pathData is mandatory: a path tag without it throws
                            // IllegalArgumentException before anything else about the path is
                            // read. If the array still yields a null string, the path gets an
                            // empty node list.
                            if (!TypedArrayUtils.hasAttribute(xmlParser, "pathData")) {
                                throw IllegalArgumentException("No path data available")
                            }
                            val string = pathArray.getString(0)
                            vectorParser.updateConfig(pathArray.changingConfigurations)
                            val name = string ?: ""
                            val pathString = pathArray.getString(2)
                            vectorParser.updateConfig(pathArray.changingConfigurations)
                            val nodes = if (pathString == null) emptyList()
                            else vectorParser.pathParser.parsePathString(pathString).toNodes()
                            // getNamedComplexColor gives either a gradient shader or a plain
                            // colour, with 0 as the colour when fillColor is absent.
                            val fillColor = TypedArrayUtils.getNamedComplexColor(pathArray, xmlParser, theme, "fillColor", 1, 0)
                            vectorParser.updateConfig(pathArray.changingConfigurations)
                            val fillAlpha = vectorParser.getNamedFloat(pathArray, "fillAlpha", 12, 1.0f)
                            // strokeLineCap is read only when the tag declares it. An absent
                            // attribute (-1), and any value other than 1 or 2, gives Butt.
                            val lineCap = if (!TypedArrayUtils.hasAttribute(xmlParser, "strokeLineCap")) -1 else pathArray.getInt(8, -1)
                            vectorParser.updateConfig(pathArray.changingConfigurations)
                            val strokeCap = when (lineCap) {
                                1 -> StrokeCap.Round
                                2 -> StrokeCap.Square
                                else -> StrokeCap.Butt
                            }
                            // For the join, 0 maps to Miter, 1 to Round and 2 to Bevel. An absent
                            // attribute (-1) and any other value give Miter, the platform's default.
                            val lineJoin = if (!TypedArrayUtils.hasAttribute(xmlParser, "strokeLineJoin")) -1 else pathArray.getInt(9, -1)
                            vectorParser.updateConfig(pathArray.changingConfigurations)
                            val strokeJoin = when (lineJoin) {
                                0 -> StrokeJoin.Miter
                                1 -> StrokeJoin.Round
                                2 -> StrokeJoin.Bevel
                                else -> StrokeJoin.Miter
                            }
                            val strokeMiterLimit = vectorParser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 1.0f)
                            val strokeColor = TypedArrayUtils.getNamedComplexColor(pathArray, xmlParser, theme, "strokeColor", 3, 0)
                            vectorParser.updateConfig(pathArray.changingConfigurations)
                            // Defaults when attributes are absent: stroke width 1, both alphas 1,
                            // miter limit 1, trim start 0, trim end 1 and trim offset 0. With
                            // these defaults a path is drawn whole.
                            val strokeAlpha = vectorParser.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                            val strokeWidth = vectorParser.getNamedFloat(pathArray, "strokeWidth", 4, 1.0f)
                            val trimPathEnd = vectorParser.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                            val trimPathOffset = vectorParser.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                            val trimPathStart = vectorParser.getNamedFloat(pathArray, "trimPathStart", 5, 0.0f)
                            // A fillType of 0, which is also what an absent attribute gives,
                            // becomes NonZero; any other value becomes EvenOdd.
                            val fillType = if (!TypedArrayUtils.hasAttribute(xmlParser, "fillType")) 0 else pathArray.getInt(13, 0)
                            vectorParser.updateConfig(pathArray.changingConfigurations)
                            pathArray.recycle()
                            val fillShader = fillColor.shader
                            // A shader takes precedence over a colour. With no shader and a colour
                            // of 0, the path gets no fill brush at all; the stroke below follows
                            // the same rule.
                            val fillBrush: Brush? = if (fillShader != null || fillColor.color != 0) {
                                if (fillShader != null) ShaderBrush(fillShader) else SolidColor(Color(fillColor.color))
                            } else null
                            val strokeShader = strokeColor.shader
                            val strokeBrush: Brush? = if (strokeShader != null || strokeColor.color != 0) {
                                if (strokeShader != null) ShaderBrush(strokeShader) else SolidColor(Color(strokeColor.color))
                            } else null
                            builder.addPath(
                                pathData = nodes,
                                pathFillType = if (fillType == 0) PathFillType.NonZero else PathFillType.EvenOdd,
                                name = name,
                                fill = fillBrush,
                                fillAlpha = fillAlpha,
                                stroke = strokeBrush,
                                strokeAlpha = strokeAlpha,
                                strokeLineWidth = strokeWidth,
                                strokeLineCap = strokeCap,
                                strokeLineJoin = strokeJoin,
                                strokeLineMiter = strokeMiterLimit,
                                trimPathStart = trimPathStart,
                                trimPathEnd = trimPathEnd,
                                trimPathOffset = trimPathOffset
                            )
                        }
                        "clip-path" -> {
                            // A clip-path becomes a group with an identity transform whose clip
                            // nodes are its path data. Its own end tag does not close it;
                            // nestedGroups++ defers that to the enclosing group's end.
                            val clipArray = TypedArrayUtils.obtainAttributes(
                                resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_CLIP_PATH
                            )
                            vectorParser.updateConfig(clipArray.changingConfigurations)
                            val string = clipArray.getString(0)
                            vectorParser.updateConfig(clipArray.changingConfigurations)
                            val name = string ?: ""
                            val pathString = clipArray.getString(1)
                            vectorParser.updateConfig(clipArray.changingConfigurations)
                            val nodes = if (pathString == null) emptyList()
                            else vectorParser.pathParser.parsePathString(pathString).toNodes()
                            clipArray.recycle()
                            builder.addGroup(name, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, nodes)
                            nestedGroups++
                        }
                    }
                }
                // The parser advances after each event is handled, so the walk starts on the tag
                // the caller positioned it on.
                parser.next()
            }
            return ImageVectorCache.ImageVectorEntry(builder.build(), changingConfigurations)
        }

        /**
         * Converts a line height to pixels. Sp is converted directly when fontScale is at most
         * 1.05. Above that, the line height is taken as a ratio of the font size. Example: 24.sp
         * with contextFontSize 48 px, density 2 and a linear fontScale of 1.5 gives 48 / 3 = 16
         * sp, a factor of 1.5, and 72 px. Em multiplies directly: 1.5.em at 32 px gives 48 px.
         */
        @JvmStatic
        fun resolveLineHeightInPx(lineHeight: TextUnit, contextFontSize: Float, density: Density): Float {
            val type = lineHeight.type
            val factor: Float
            if (type == TextUnitType.Sp) {
                if (!(density.fontScale > 1.05)) {
                    return with(density) { lineHeight.toPx() }
                }
                val fontSizeSp = with(density) { contextFontSize.toSp() }
                factor = lineHeight.value / fontSizeSp.value
            } else {
                // Unspecified, and any unit other than Sp or Em, gives NaN rather than a size.
                if (type != TextUnitType.Em) return Float.NaN
                factor = lineHeight.value
            }
            return factor * contextFontSize
        }

        /**
         * An Unspecified colour adds no span, so the text keeps whatever colour applies around it.
         * With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either end of the range is not coloured.
         */
        @JvmStatic
        fun setSpanColor(spannable: Spannable, color: Color, start: Int, end: Int) {
            if (color != Color.Unspecified) {
                spannable.setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * Sp sizes are resolved to whole pixels with the given density and set as an absolute
         * size; false means the number is in pixels, not dip. Em sizes become a relative span.
         * Example: 16.sp at density 2 with font scale 1 gives a 32 px span, and 1.5.em gives text
         * 1.5 times its surrounding size. Any other unit adds nothing.
         */
        @JvmStatic
        fun setSpanFontSize(spannable: Spannable, fontSize: TextUnit, density: Density, start: Int, end: Int) {
            val type = fontSize.type
            if (type == TextUnitType.Sp) {
                spannable.setSpan(
                    AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else if (type == TextUnitType.Em) {
                spannable.setSpan(RelativeSizeSpan(fontSize.value), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        @JvmStatic
        fun pushIntArgument(operations: Operations, parameter: Int, value: Int) {
            // Each parameter index has one bit marking it as already set for the operation on top.
            // A shift uses only the low five bits of the index, so this scheme holds for indices 0
            // to 31.
            // Each argument may be pushed once per operation. A second push reports a runtime
            // error that names the parameter.
            // The top operation's int arguments are its last `ints` slots. Example: intArgsSize
            // 10, ints 3 and parameter 1 write slot 10 - 3 + 1 = 8.
            // The masks and argument arrays are private to Operations: its WriteScope does the push.
            Operations.WriteScope(operations).setInt(Operation.IntParameter(parameter), value)
        }

        @JvmStatic
        fun pushObjectArgument(operations: Operations, parameter: Int, value: Any?) {
            // The object counterpart of pushIntArgument: it writes through a WriteScope on the
            // same Operations into the top operation's object argument for parameter.
            Operations.WriteScope(operations).setObject(Operation.ObjectParameter<Any?>(parameter), value)
        }

        /**
         * Material button that shrinks to 90% while pressed and grows back over 200 ms. Default
         * height and corner radius come from dimension resources, and the label is a plain Text at
         * fontSize sp.
         */
        @Composable
        @JvmStatic
        @JvmName("AppButton")
        fun AppButton(
            modifier: Modifier,
            onClick: () -> Unit,
            text: String,
            containerColor: Color = ButtonPrimaryColor,
            contentColor: Color = Color.Black,
            enabled: Boolean = true,
            height: androidx.compose.ui.unit.Dp = dimensionResource(R.dimen.button_height),
            fontSize: Int = 16
        ) {
            val interactionSource = remember { MutableInteractionSource() }
            val scale by animateFloatAsState(
                if (interactionSource.collectIsPressedAsState().value) 0.9f else 1.0f,
                tween(200),
                label = "buttonScale"
            )
            // The remembered interactionSource is given to the Button only while it is enabled.
            // When it is disabled, that source sees no presses, so the scale stays at 1.
            Button(
                onClick = onClick,
                modifier = modifier.height(height).graphicsLayer { scaleX = scale; scaleY = scale },
                enabled = enabled,
                shape = RoundedCornerShape(dimensionResource(R.dimen.margin_medium)),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                contentPadding = PaddingValues(0.dp),
                interactionSource = if (enabled) interactionSource else null
            ) {
                // The Button's container is transparent and its padding zero, so this Box supplies
                // the visible fill from edge to edge, inside the button's rounded shape.
                Box(
                    Modifier.fillMaxSize().background(containerColor),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = text, color = contentColor, fontSize = fontSize.sp)
                }
            }
        }

        /**
         * Top bar laid out with ConstraintLayout: optional icon at the start, title in the centre,
         * actions at the end, all centred vertically. The title size defaults to 18 sp when
         * titleFontSize is null.
         */
        @Composable
        @JvmStatic
        @JvmName("ScreenHeader")
        fun ScreenHeader(
            modifier: Modifier,
            headerText: String,
            color: Color,
            iconRes: Int?,
            onIconClick: (() -> Unit)? = null,
            titleFontSize: Float? = null,
            actions: @Composable RowScope.() -> Unit
        ) {
            // When onIconClick is set, the whole bar is clickable, not only the icon.
            val headerModifier = modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                .then(if (onIconClick != null) Modifier.clickable(onClick = onIconClick) else Modifier)
                .height(dimensionResource(R.dimen.bar_height))
            ConstraintLayout(headerModifier) {
                val (iconRef, titleRef, actionsRef) = createRefs()
                if (iconRes != null) {
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        tint = color,
                        modifier = Modifier.constrainAs(iconRef) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                        }
                    )
                }
                // The title is centred on the whole bar, whether or not an icon or actions are
                // present.
                Text(
                    text = headerText,
                    color = color,
                    fontSize = (titleFontSize ?: 18f).sp,
                    modifier = Modifier.constrainAs(titleRef) { centerTo(parent) }
                )
                Row(Modifier.constrainAs(actionsRef) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }) { actions() }
            }
        }

        /**
         * Runs block on the calling thread, with coroutine as its continuation, and returns either
         * the finished value or COROUTINE_SUSPENDED. A suspension is returned as is, and the block
         * later resumes the coroutine itself.
         */
        @JvmStatic
        fun <T, R> startUndispatchedOrReturn(
            coroutine: ScopeCoroutine<T>,
            receiver: R,
            block: suspend R.() -> T
        ): Any? {
            // The suspend lambda is called as a plain function with coroutine as its continuation,
            // so it runs right here until it first suspends.
            val result: Any? = try {
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, coroutine)
            } catch (e: Throwable) {
                // A throw from the block becomes a completed-with-exception result, so it goes
                // through the same completion step as a normal return.
                CompletedExceptionally(e, false)
            }
            var state: Any? = COROUTINE_SUSPENDED
            if (result !== COROUTINE_SUSPENDED) {
                // makeCompletingOnce moves the coroutine toward completion.
                // COMPLETING_WAITING_CHILDREN means children are still running, and the caller
                // then gets COROUTINE_SUSPENDED, just as if the block had suspended.
                val completion = coroutine.makeCompletingOnce(result)
                if (completion !== COMPLETING_WAITING_CHILDREN) {
                    // A failure, whether from the block itself or recorded while completing, is
                    // rethrown to the caller here rather than returned.
                    if (completion is CompletedExceptionally) throw completion.cause
                    state = completion.unboxState()
                }
            }
            return state
        }

        /**
         * Re-steps a range. Example: (1..10) with step 3 gives 1, 4, 7, 10. (1..10) with step 4
         * gives 1, 5, 9, because fromClosedRange trims the last value to the final one the step
         * reaches. A zero or negative step throws.
         */
        @JvmStatic
        fun step(range: IntRange, step: Int): IntProgression {
            if (!(step > 0)) throw IllegalArgumentException("Step must be positive, was: $step.")
            return IntProgression.fromClosedRange(range.first, range.last, if (range.step > 0) step else -step)
        }

        @JvmStatic
        fun createDensity(context: Context): Density {
            // When forScale returns null, the linear converter scales sp by fontScale exactly.
            // Density(context) builds that DensityWithConverter; the class itself is not public.
            return Density(context)
        }

        /**
         * Unpacks a Long whose upper 32 bits hold x and lower 32 bits hold y, the layout packInts
         * writes. Both halves are read as signed ints before being turned into floats.
         */
        @JvmStatic
        fun intOffsetToOffset(packed: Long): Offset =
            Offset((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())

        /**
         * Masking y stops its sign bits from spilling into the half that holds x. Example: x 3 and
         * y -1 pack to 0x3_FFFF_FFFF, which intOffsetToOffset turns back into Offset(3f, -1f).
         */
        @JvmStatic
        fun packInts(x: Int, y: Int): Long = (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)

        /**
         * Half-open range from start up to end. At end == Int.MIN_VALUE, end - 1 would wrap around
         * to Int.MAX_VALUE, so the empty range is returned instead. Example: until(2, 5) is 2..4,
         * and until(5, 5) is 5..4, which is empty.
         */
        @JvmStatic
        fun until(start: Int, end: Int): IntRange {
            if (end <= Int.MIN_VALUE) return IntRange.EMPTY
            return IntRange(start, end - 1)
        }

        /**
         * One row of the permissions list, with a bold label on the left and a granted or denied
         * status icon on the right. A denied row uses the theme's onSurfaceVariant colour for its
         * text; a granted row uses onSurface.
         */
        @Composable
        @JvmStatic
        fun PermissionStatusRow(modifier: Modifier = Modifier, text: String, granted: Boolean) {
            Box(
                modifier.fillMaxWidth().padding(
                    start = dimensionResource(R.dimen.margin_small),
                    top = dimensionResource(R.dimen.margin_small),
                    bottom = dimensionResource(R.dimen.margin_small)
                )
            ) {
                AppText(
                    modifier = Modifier.fillMaxWidth().align(Alignment.CenterStart),
                    color = if (granted) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    text = text,
                    fontSize = 18
                )
                Image(
                    painter = painterResource(if (granted) R.drawable.ic_status_granted else R.drawable.ic_status_denied),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterEnd)
                        .padding(end = dimensionResource(R.dimen.margin_large))
                        .size(dimensionResource(R.dimen.icon_size)),
                    contentScale = ContentScale.Fit
                )
            }
        }

        /**
         * Stores a passage keyed by userId and cid. If a row already exists, its certificates,
         * keys and user comment are overwritten, and its previous aliasKey is returned. Otherwise
         * the entity is inserted, and null is returned. A passage with a null userId returns null
         * at once, with no query run.
         */
        @JvmStatic
        fun insertOrUpdatePassage(dao: PassageDao_Impl, passage: PassageEntity): String? {
            val userId = passage.userId ?: return null
            val query = RoomSQLiteQuery.acquire("SELECT * FROM passge_tb WHERE userId = ? AND cid = ?", 2)
            query.bindLong(1, userId)
            val cid = passage.cid
            query.bindString(2, cid)
            val db = dao.database
            // Room's check that this blocking query is not being run from inside a suspending
            // transaction.
            db.assertNotSuspendingTransaction()
            val cursor: Cursor = db.query(query, null)
            val existing: PassageEntity?
            try {
                // getColumnIndexOrThrow throws if a column is missing from the result; the finally
                // block still closes the cursor and releases the query.
                val passageIdIndex = getColumnIndexOrThrow(cursor, "passageId")
                val userIdIndex = getColumnIndexOrThrow(cursor, "userId")
                val cidIndex = getColumnIndexOrThrow(cursor, "cid")
                val certPassIndex = getColumnIndexOrThrow(cursor, "certPass")
                val certIntermediateIndex = getColumnIndexOrThrow(cursor, "certIntermediate")
                val notAfterIndex = getColumnIndexOrThrow(cursor, "notAfter")
                val notBeforeIndex = getColumnIndexOrThrow(cursor, "notBefore")
                val commentUserIndex = getColumnIndexOrThrow(cursor, "commentUser")
                val commentRootIndex = getColumnIndexOrThrow(cursor, "commentRoot")
                val createAsIndex = getColumnIndexOrThrow(cursor, "createAs")
                val wrappedKeyIndex = getColumnIndexOrThrow(cursor, "wrappedKey")
                val vectorWrappedIndex = getColumnIndexOrThrow(cursor, "vectorWrapped")
                val aliasKeyIndex = getColumnIndexOrThrow(cursor, "aliasKey")
                val founderUuidIndex = getColumnIndexOrThrow(cursor, "founderUUID")
                val colorIndex = getColumnIndexOrThrow(cursor, "color")
                val localNameIndex = getColumnIndexOrThrow(cursor, "localName")
                // Only the first matching row is read. Nullable columns are tested with isNull
                // first, and the rest are read directly.
                existing = if (cursor.moveToFirst()) {
                    PassageEntity(
                        cursor.getLong(passageIdIndex),
                        if (cursor.isNull(userIdIndex)) null else cursor.getLong(userIdIndex),
                        cursor.getString(cidIndex),
                        cursor.getBlob(certPassIndex),
                        cursor.getBlob(certIntermediateIndex),
                        if (cursor.isNull(notAfterIndex)) null else cursor.getString(notAfterIndex),
                        if (cursor.isNull(notBeforeIndex)) null else cursor.getString(notBeforeIndex),
                        cursor.getString(commentUserIndex),
                        cursor.getString(commentRootIndex),
                        if (cursor.isNull(createAsIndex)) null else cursor.getString(createAsIndex),
                        cursor.getBlob(wrappedKeyIndex),
                        if (cursor.isNull(vectorWrappedIndex)) null else cursor.getBlob(vectorWrappedIndex),
                        if (cursor.isNull(aliasKeyIndex)) null else cursor.getString(aliasKeyIndex),
                        if (cursor.isNull(founderUuidIndex)) null else cursor.getString(founderUuidIndex),
                        if (cursor.isNull(colorIndex)) null else cursor.getInt(colorIndex),
                        if (cursor.isNull(localNameIndex)) null else cursor.getString(localNameIndex)
                    )
                } else {
                    null
                }
            } finally {
                cursor.close()
                query.release()
            }
            // Existing row: the update binds the new intermediate and pass certificates, wrapped
            // key, vectorWrapped, aliasKey, founder UUID and user comment. Positions 8 and 9
            // receive the same userId and cid that the lookup used.
            if (existing != null) {
                db.assertNotSuspendingTransaction()
                val updateStatement = dao.passageUpdateCerts
                val statement = updateStatement.acquire()
                statement.bindBlob(1, passage.certIntermediate)
                statement.bindBlob(2, passage.certPass)
                statement.bindBlob(3, passage.wrappedKey)
                val vectorWrapped = passage.vectorWrapped
                if (vectorWrapped == null) statement.bindNull(4) else statement.bindBlob(4, vectorWrapped)
                val aliasKey = passage.aliasKey
                if (aliasKey == null) statement.bindNull(5) else statement.bindString(5, aliasKey)
                val founderUuid = passage.founderUUID
                if (founderUuid == null) statement.bindNull(6) else statement.bindString(6, founderUuid)
                statement.bindString(7, passage.commentUser)
                statement.bindLong(8, userId)
                statement.bindString(9, cid)
                // The update runs in its own transaction. The statement goes back to the update
                // holder in the outer finally, whether or not execution threw.
                try {
                    db.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    updateStatement.release(statement)
                }
                // Returns the aliasKey read before the update, not passage.aliasKey. A null result
                // can therefore mean no userId, a fresh insert, or an existing row without an
                // aliasKey.
                return existing.aliasKey
            }
            // No row was found, so the whole entity is inserted in its own transaction, and the id
            // returned by the insert is not used.
            db.assertNotSuspendingTransaction()
            db.beginTransaction()
            try {
                dao.passageInsert.insertAndReturnId(passage)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            return null
        }

        /**
         * Permission screen that walks the user through turning on Bluetooth, turning on location
         * and granting fine location, one missing item at a time. Each launcher's result rechecks
         * state through the view model, and while permissionsRequested is true it calls
         * requestNextPermission to move to the next missing item. It navigates once, when the
         * state first reports everything granted.
         */
        @Composable
        @JvmStatic
        fun PermissionsScreen(modifier: Modifier = Modifier, navigateToScan: (Boolean) -> Unit) {
            val context = LocalContext.current
            val viewModel: PermissionViewModel = hiltViewModel()
            val state = viewModel.state.collectAsState().value as PermissionState
            val permissionsRequested = remember { mutableStateOf(false) }
            val showSettingsDialog = remember { mutableStateOf(false) }
            // Remembered per view model and context, so the resume observer and the settings
            // callback keep a stable lambda.
            val checkPermissions: () -> Unit = remember(viewModel, context) { { viewModel.checkPermissions(context) } }
            // Replaced below once all launchers exist; the launchers read it when their results arrive
            var requestNextPermission: () -> Unit = remember { {} }
            // Result of the fine-location request. If every requested permission was granted, the
            // chain continues; otherwise the settings dialog is shown. Either way,
            // permissionsRequested ends up true.
            val multiplePermissionsLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                viewModel.checkPermissions(context)
                if (result.values.all { it }) requestNextPermission() else showSettingsDialog.value = true
                permissionsRequested.value = true
            }
            // Returning from the enable-Bluetooth prompt rechecks state and, while a request flow
            // is running, moves on to whatever requestNextPermission now finds missing, which can
            // be Bluetooth again if it is still off.
            val enableBluetoothLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                viewModel.checkPermissions(context)
                if (permissionsRequested.value) requestNextPermission()
            }
            // Result of the BLUETOOTH_CONNECT request. Granted goes straight to the enable prompt;
            // denied stops the chain by clearing permissionsRequested and shows the settings
            // dialog.
            val onBluetoothPermissionResult: (Boolean) -> Unit =
                remember(viewModel, context, enableBluetoothLauncher) {
                    { granted ->
                        viewModel.checkPermissions(context)
                        if (granted) {
                            requestBluetoothEnable(context, enableBluetoothLauncher)
                        } else {
                            permissionsRequested.value = false
                            showSettingsDialog.value = true
                        }
                    }
                }
            val bluetoothPermissionLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.RequestPermission(),
                onBluetoothPermissionResult
            )
            // Returning from the system location settings follows the same pattern as the
            // Bluetooth prompt: recheck, then continue only while a request flow is running.
            val locationSettingsLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                viewModel.checkPermissions(context)
                if (permissionsRequested.value) requestNextPermission()
            }
            // Returning from the app's settings page only rechecks state; it does not continue the
            // request chain.
            val onSettingsResult: (ActivityResult) -> Unit = remember(checkPermissions) { { checkPermissions() } }
            val appSettingsLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                onSettingsResult
            )
            requestNextPermission = remember(
                context, enableBluetoothLauncher, bluetoothPermissionLauncher,
                locationSettingsLauncher, multiplePermissionsLauncher
            ) {
                {
                    when {
                        // The order is fixed: the Bluetooth switch first, then the location
                        // switch, then the fine-location grant. Each call asks for only the first
                        // missing item, and when nothing is missing it does nothing.
                        !isBluetoothEnabled(context) ->
                            requestBluetoothConnect(context, enableBluetoothLauncher, bluetoothPermissionLauncher)
                        !isLocationEnabled(context) ->
                            locationSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        ContextCompat.checkSelfPermission(
                            context, Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED -> {
                            // While permissionsRequested is false, the enable-Bluetooth and
                            // location-settings callbacks only recheck state; the
                            // multiple-permissions result sets it back to true.
                            permissionsRequested.value = false
                            multiplePermissionsLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
                        }
                    }
                }
            }
            // Rechecks on every resume, which picks up changes the user made outside the screen,
            // such as toggling Bluetooth from the system.
            OnLifecycleEvent(remember(checkPermissions) {
                { _, event -> if (event == Lifecycle.Event.ON_RESUME) checkPermissions() }
            })
            val firstLaunch = remember { mutableStateOf(true) }
            val allGranted = state.areAllGranted()
            // Keyed on allGranted, so it runs when the grant state flips. firstLaunch makes it
            // navigate at most once while this screen stays in composition, and the value passed
            // is true, since the effect only gets that far when everything is granted.
            LaunchedEffect(allGranted) {
                if (allGranted && firstLaunch.value) {
                    firstLaunch.value = false
                    navigateToScan(state.areAllGranted())
                }
            }
            // The denial dialog's confirm action closes it and opens this app's details page in
            // system settings; that launcher's result only rechecks.
            if (showSettingsDialog.value) {
                val title = stringResource(R.string.permissions_title)
                val text = stringResource(R.string.permissions_denied_message)
                val onConfirm: () -> Unit = remember(context, appSettingsLauncher) {
                    {
                        showSettingsDialog.value = false
                        appSettingsLauncher.launch(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.packageName, null)
                            )
                        )
                    }
                }
                val onDismiss: () -> Unit = remember { { showSettingsDialog.value = false } }
                AppConfirmDialog(onConfirm, onDismiss, title, text, false)
            }
            // The Bluetooth row goes through the same permission-then-enable path as the chain,
            // but leaves permissionsRequested as it is, so its result continues to later steps
            // only if a chain is already running.
            val onBluetoothClick: () -> Unit = remember(context, enableBluetoothLauncher, bluetoothPermissionLauncher) {
                { requestBluetoothConnect(context, enableBluetoothLauncher, bluetoothPermissionLauncher) }
            }
            val onEnableLocation: () -> Unit = remember(locationSettingsLauncher) {
                { locationSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            }
            // The continue action in PermissionsContent marks a request flow as running before
            // asking for the first missing item.
            PermissionsContent(
                modifier,
                state,
                onBluetoothClick,
                onEnableLocation,
                {
                    permissionsRequested.value = true
                    requestNextPermission()
                },
                navigateToScan
            )
        }

        /**
         * Collects semantics nodes that scroll vertically, walking depth-first from fromNode. A
         * node must be visible, enabled, non-empty and vertically scrollable to be added, with
         * depth + 1. Each candidate is then searched through a recursive call at that depth. A
         * visible node that does not scroll is passed through, and its children are searched at
         * the same depth.
         */
        @JvmStatic
        fun visitScrollCaptureCandidates(
            fromNode: SemanticsNode,
            depth: Int,
            candidates: MutableVector<ScrollCaptureCandidate>
        ) {
            val stack = mutableVectorOf<SemanticsNode>()
            var children = fromNode.getChildren(false, false, false)
            outer@ while (true) {
                // addAll at the end and removeAt at the last index make this a stack, so the last
                // child is visited first.
                stack.addAll(stack.size, children)
                while (stack.isNotEmpty()) {
                    val node = stack.removeAt(stack.size - 1)
                    val visibilityCoordinator = node.findCoordinatorToGetBounds()
                    // A node whose coordinator is transparent is skipped together with all its
                    // children. The same happens to nodes marked InvisibleToUser or Disabled, and
                    // to nodes with empty bounds.
                    if (visibilityCoordinator == null || !visibilityCoordinator.isTransparent()) {
                        val config = node.unmergedConfig
                        if (!config.contains(SemanticsProperties.InvisibleToUser) &&
                            !config.contains(SemanticsProperties.Disabled)
                        ) {
                            val coordinator = node.findCoordinatorToGetBounds()
                                ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
                            // Bounds in root coordinates are rounded to whole pixels; a node whose
                            // rounded box has zero width or height is dropped.
                            val bounds = coordinator.boundsInRoot()
                            val viewport = IntRect(
                                bounds.left.roundToInt(), bounds.top.roundToInt(),
                                bounds.right.roundToInt(), bounds.bottom.roundToInt()
                            )
                            if (viewport.left < viewport.right && viewport.top < viewport.bottom) {
                                val scrollByOffset = config.getOrElseNullable(SemanticsActions.ScrollByOffset) { null }
                                val verticalRange = config.getOrElseNullable(SemanticsProperties.VerticalScrollAxisRange) { null }
                                // A node counts as a candidate only when it has a ScrollByOffset
                                // action and a vertical range whose maximum is above 0; a list
                                // that fits without scrolling is not added.
                                if (scrollByOffset != null && verticalRange != null && verticalRange.maxValue() > 0.0f) {
                                    val childDepth = depth + 1
                                    candidates.add(ScrollCaptureCandidate(node, childDepth, viewport, coordinator))
                                    visitScrollCaptureCandidates(node, childDepth, candidates)
                                    continue
                                }
                                // A visible node that does not scroll vertically is not a
                                // candidate, but its children are pushed onto the stack and
                                // searched at the same depth.
                                children = node.getChildren(false, false, false)
                                continue@outer
                            }
                        }
                    }
                }
                // Reached once the stack is empty: every branch has been skipped, recorded, or
                // handed to a recursive call.
                return
            }
        }

        /**
         * Stateless body of the permission screen: a scrolling column of headers and cards, with a
         * continue button aligned to the bottom. All actions arrive as callbacks from
         * PermissionsScreen.
         */
        @Composable
        @JvmStatic
        fun PermissionsContent(
            modifier: Modifier,
            state: PermissionState,
            onBluetoothClick: () -> Unit,
            onEnableLocation: () -> Unit,
            onRequestPermissions: () -> Unit,
            navigateToScan: (Boolean) -> Unit
        ) {
            val scrollState = rememberScrollState()
            Box(
                modifier.background(appBackgroundBrush())
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                Column(Modifier.align(Alignment.TopStart)) {
                    AppTopBar(modifier = Modifier, title = stringResource(R.string.permissions_title))
                    AppText(
                        modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth().padding(
                            start = dimensionResource(R.dimen.margin_default),
                            top = dimensionResource(R.dimen.margin_default),
                            end = dimensionResource(R.dimen.margin_default)
                        ),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        text = stringResource(R.string.permissions_services_header),
                        fontSize = 18
                    )
                    AppCard(modifier = Modifier.padding(top = dimensionResource(R.dimen.margin_default))) {
                        // BluetoothItemContent is drawn with kind 0 for the Bluetooth card and
                        // kind 1 for the location card, each with its own click handler.
                        BluetoothItemContent(state, { onBluetoothClick() }, 0).invoke(ColumnScopeInstance, currentComposer, 0)
                    }
                    AppCard(modifier = Modifier.padding(top = dimensionResource(R.dimen.margin_small))) {
                        BluetoothItemContent(state, { onEnableLocation() }, 1).invoke(ColumnScopeInstance, currentComposer, 0)
                    }
                    AppText(
                        modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth().padding(
                            start = dimensionResource(R.dimen.margin_default),
                            top = dimensionResource(R.dimen.margin_default),
                            end = dimensionResource(R.dimen.margin_default)
                        ),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        text = stringResource(R.string.permissions_grant_header),
                        fontSize = 18
                    )
                    AppCard(
                        modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth()
                            .padding(top = dimensionResource(R.dimen.margin_default))
                    ) {
                        MainScreenContent(0, state).invoke(ColumnScopeInstance, currentComposer, 0)
                    }
                }
                // Continue navigates only when everything is already granted; otherwise it starts
                // the request chain through onRequestPermissions.
                val onClick: () -> Unit = remember(state, navigateToScan, onRequestPermissions) {
                    {
                        if (state.areAllGranted()) navigateToScan(true) else onRequestPermissions()
                    }
                }
                AppButton(
                    modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(
                        start = dimensionResource(R.dimen.margin_large),
                        end = dimensionResource(R.dimen.margin_large),
                        bottom = dimensionResource(R.dimen.button_height)
                    ),
                    onClick = onClick,
                    text = stringResource(R.string.permissions_continue),
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = Color.White
                )
            }
        }

        /**
         * Phone number field with a country-code dropdown. The field holds only the digits after
         * the code, shown through the selected country's mask, and onPhoneChanged receives the
         * code and the digits joined.
         */
        @Composable
        @JvmStatic
        @JvmName("PhoneInputField")
        fun PhoneInputField(
            modifier: Modifier,
            onPhoneChanged: (String) -> Unit,
            savedPhone: String,
            onAction: () -> Unit,
            backgroundColor: Color
        ) {
            val firstCountryName = stringResource(R.string.country_russia)
            val secondCountryName = stringResource(R.string.country_belarus)
            // The dial codes and masks are fixed here, and only the country names come from
            // resources. Each mask is both the placeholder text and the pattern given to
            // PhoneMaskTransformation.
            val countries = remember(firstCountryName, secondCountryName) {
                listOf(
                    CountryCode(firstCountryName, "+7", "(###) ###-##-##"),
                    CountryCode(secondCountryName, "+375", "(##) ###-##-##")
                )
            }
            val selectedCountry = remember { mutableStateOf(countries[0]) }
            val expanded = remember { mutableStateOf(false) }
            val phone = remember { mutableStateOf("") }
            // A saved number is split once into country and digits. Everything after its first
            // character must be digits, so "+375291234567" passes. Its country is the first whose
            // code it starts with, "+375" here, leaving "291234567"; an unmatched number falls
            // back to the first country.
            if (savedPhone.isNotEmpty()) {
                val digits = savedPhone.substring(1)
                if (TextUtils.isDigitsOnly(digits)) {
                    // Keyed on Unit, so the split runs only the first time this branch enters
                    // composition; later changes to savedPhone do not run it again.
                    LaunchedEffect(Unit) {
                        val country = countries.firstOrNull { savedPhone.startsWith(it.code) } ?: countries[0]
                        selectedCountry.value = country
                        phone.value = savedPhone.removePrefix(country.code)
                    }
                }
            }
            val mask = selectedCountry.value.mask
            // Keyed on the mask, so switching country rebuilds the transformation.
            val visualTransformation = remember(mask) { PhoneMaskTransformation(selectedCountry.value.mask) }
            Row(
                modifier.background(backgroundColor).fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(Modifier.padding(start = dimensionResource(R.dimen.margin_small))) {
                    Row(Modifier.clickable { expanded.value = true }) {
                        AppText(
                            color = MaterialTheme.colorScheme.onSurface,
                            text = selectedCountry.value.code,
                            fontSize = 18
                        )
                        Icon(Icons.Filled.ArrowDropDown, null, tint = MaterialTheme.colorScheme.onSurface)
                    }
                    DropdownMenu(
                        expanded = expanded.value,
                        onDismissRequest = { expanded.value = false },
                        modifier = Modifier.background(MaterialTheme.colorScheme.surfaceContainerHigh)
                    ) {
                        // Picking a country clears the typed digits and closes the menu;
                        // onPhoneChanged is not called until the next edit.
                        countries.forEach { country ->
                            androidx.compose.material3.DropdownMenuItem(
                                text = { Text(country.name) },
                                onClick = {
                                    selectedCountry.value = country
                                    phone.value = ""
                                    expanded.value = false
                                }
                            )
                        }
                    }
                }
                Spacer(Modifier.width(8.dp))
                // Example: with +375 selected and "291234567" typed, onPhoneChanged receives
                // "+375291234567". selectedCountry is read when the lambda runs, so remembering it
                // on onPhoneChanged alone still reports the current code.
                val onValueChange: (String) -> Unit = remember(onPhoneChanged) {
                    { value ->
                        phone.value = value
                        onPhoneChanged(selectedCountry.value.code + value)
                    }
                }
                TextField(
                    value = phone.value,
                    onValueChange = onValueChange,
                    modifier = Modifier.wrapContentWidth(),
                    textStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default),
                    placeholder = { Text(selectedCountry.value.mask) },
                    visualTransformation = visualTransformation,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    keyboardActions = KeyboardActions(onDone = { onAction() }, onNext = { onAction() }),
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = MaterialTheme.colorScheme.onSurface,
                        unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
                        disabledTextColor = MaterialTheme.colorScheme.onSurface,
                        focusedContainerColor = backgroundColor,
                        unfocusedContainerColor = backgroundColor,
                        disabledContainerColor = backgroundColor,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                        errorIndicatorColor = Color.Transparent,
                        focusedPlaceholderColor = MaterialTheme.colorScheme.outlineVariant,
                        unfocusedPlaceholderColor = MaterialTheme.colorScheme.outlineVariant,
                        cursorColor = Color.Gray,
                        focusedLabelColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        unfocusedLabelColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        disabledLabelColor = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                )
            }
        }

        /**
         * Settings screen that holds SettingsViewModel and turns callbacks into dispatched
         * actions. It also sends the logs out through a share chooser, and calls onLogout when
         * state.logout turns true after the first composition.
         */
        @Composable
        @JvmStatic
        fun SettingsScreen(modifier: Modifier = Modifier, onChangeTheme: (Boolean) -> Unit, onLogout: () -> Unit) {
            val viewModel: SettingsViewModel = hiltViewModel()
            val state = viewModel.stateFlow.collectAsState().value
            // Asks for the stored theme on every resume, so SettingsContent can apply it once it
            // arrives in state.
            OnLifecycleEvent(remember(viewModel) {
                { _, event -> if (event == Lifecycle.Event.ON_RESUME) viewModel.dispatch(app.settings.OnGetTheme.INSTANCE) }
            })
            val firstComposition = remember { mutableStateOf(true) }
            // The first run sees the value already in state and is skipped. Only a later change of
            // state.logout to true triggers onLogout.
            LaunchedEffect(state.logout) {
                if (firstComposition.value) {
                    firstComposition.value = false
                } else if (state.logout) {
                    onLogout()
                }
            }
            val context = LocalContext.current
            val shareRequested = remember { mutableStateOf(false) }
            // When the share chooser returns, the view model is told to clear the shared file.
            val onShareResult: (ActivityResult) -> Unit = remember(viewModel) { { viewModel.dispatch(app.settings.ClearedFile.INSTANCE) } }
            val shareLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                onShareResult
            )
            val logFile = state.fileLogs
            // Runs during composition once the log file is in state and a share was asked for.
            // shareRequested is cleared before launching, so the next recomposition, which still
            // sees the file, does not launch again.
            if (logFile != null && shareRequested.value) {
                // The FileProvider authority is the application package name plus ".provider"; it
                // has to match a provider declared for the app, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", logFile)
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.type = "text/*"
                shareRequested.value = false
                shareLauncher.launch(Intent.createChooser(intent, null))
            }
            // The switch value is copied into OnChangeTheme.isDark before dispatch.
            val onToggleDarkTheme: (Boolean) -> Unit = remember(viewModel) { { viewModel.dispatch(app.settings.OnChangeTheme().apply { isDark = it }) } }
            val onSaveSettings: (String, String) -> Unit = remember(viewModel) { { first, second -> viewModel.dispatch(app.settings.OnChangePass(first, second)) } }
            val onClearData: () -> Unit = remember(viewModel) { { viewModel.dispatch(app.settings.OnLogout.INSTANCE) } }
            // Asks the view model for the log file and marks the request; the launch happens in
            // the block above once state.fileLogs is filled.
            val onShareLogs: () -> Unit = remember(viewModel) {
                {
                    viewModel.dispatch(app.settings.ShareLogs.INSTANCE)
                    shareRequested.value = true
                }
            }
            SettingsContent(modifier, state, onChangeTheme, onToggleDarkTheme, onSaveSettings, onClearData, onShareLogs)
        }

        /**
         * Stateless settings body: it applies the stored theme, hosts the confirm dialogs, and
         * shows the general card and the version line.
         */
        @Composable
        @JvmStatic
        fun SettingsContent(
            modifier: Modifier,
            state: SettingsState,
            onChangeTheme: (Boolean) -> Unit,
            onToggleDarkTheme: (Boolean) -> Unit,
            onSaveSettings: (String, String) -> Unit,
            onClearData: () -> Unit,
            onShareLogs: () -> Unit
        ) {
            val themeController = LocalThemeController.current
            // Applies a stored theme choice when it differs from the one in use; null means no
            // stored choice and leaves the theme alone. The effect runs again only when
            // themeIsDark changes.
            LaunchedEffect(state.themeIsDark) {
                state.themeIsDark?.let { if (themeController.isDarkTheme != it) onChangeTheme(it) }
            }
            // These two visibility flags are shared by ConfirmDialogs and ConfirmDialogContent
            // below.
            val firstDialogVisible = remember { mutableStateOf(false, androidx.compose.runtime.structuralEqualityPolicy()) }
            val secondDialogVisible = remember { mutableStateOf(false, androidx.compose.runtime.structuralEqualityPolicy()) }
            // ConfirmDialogs receives both flags and two actions: one calls onClearData, and the
            // other casts its two values to String before calling onSaveSettings.
            AppComposeKt.ConfirmDialogs(secondDialogVisible, firstDialogVisible, { onClearData() }, { old, new -> onSaveSettings(old as String, new as String) }, currentComposer, 0)
            Column(modifier.background(appBackgroundBrush()).fillMaxSize()) {
                AppTopBar(title = stringResource(R.string.tab_settings), onBackPressed = null)
                Column(
                    Modifier.padding(start = dimensionResource(R.dimen.margin_small), end = dimensionResource(R.dimen.margin_small))
                ) {
                    AppComposeKt.ConfirmDialogContent(secondDialogVisible, firstDialogVisible, currentComposer, 0)
                    AppText(
                        modifier = Modifier.padding(
                            start = dimensionResource(R.dimen.margin_small),
                            top = dimensionResource(R.dimen.margin_default)
                        ),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        text = stringResource(R.string.settings_general),
                        fontSize = 20
                    )
                    AppCard(modifier = Modifier.padding(top = dimensionResource(R.dimen.margin_small))) {
                        // The card's rows get the state and theme controller for the theme switch,
                        // and the share callback for the logs row.
                        SettingsCardContent(state, themeController, onToggleDarkTheme, onShareLogs)
                    }
                    AppText(
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                            .padding(top = dimensionResource(R.dimen.margin_default)),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.Normal,
                        text = stringResource(R.string.app_version, "0.0.15"),
                        fontSize = 14
                    )
                }
            }
        }

        /**
         * Logs screen that holds MaintenanceViewModel. Each button dispatches an action, and state
         * changes drive three effects: sharing a file, restarting the app and showing a toast.
         */
        @Composable
        @JvmStatic
        fun LogsScreen(modifier: Modifier = Modifier, onBackPressed: () -> Unit) {
            val viewModel: MaintenanceViewModel = hiltViewModel()
            val state = viewModel.stateFlow.collectAsState().value
            val file = state.file
            val context = LocalContext.current
            val shareRequested = remember { mutableStateOf(false) }
            // Keyed on file, so sharing starts when a file arrives after a share was asked for; a
            // file present without a request is ignored.
            LaunchedEffect(file) {
                if (file != null && shareRequested.value) {
                    app.maintenance.ShareFileCoroutine(file, shareRequested, context, viewModel, null).invokeSuspend(Unit)
                }
            }
            // Keyed on state.restart, so the restart coroutine runs when that flag becomes true.
            LaunchedEffect(state.restart) {
                if (state.restart) app.maintenance.RestartAppCoroutine(state, context, null).invokeSuspend(Unit)
            }
            // Keyed on both showToast and message, so a new message re-runs the toast even if
            // showToast stayed true.
            LaunchedEffect(state.showToast, state.message) {
                if (state.showToast) app.maintenance.ShowToastCoroutine(state, context, viewModel, null).invokeSuspend(Unit)
            }
            val showClearDialog = remember { mutableStateOf(false) }
            if (showClearDialog.value) {
                val text = stringResource(R.string.logs_clear_message)
                val title = stringResource(R.string.logs_clear_title)
                // Confirming the clear dialog dispatches DropDb with the current context.
                val onConfirm: () -> Unit = remember(viewModel, context) { { viewModel.dispatch(app.maintenance.DropDb(context)) } }
                val onDismiss: () -> Unit = remember { { showClearDialog.value = false } }
                AppConfirmDialog(onConfirm, onDismiss, title, text, false)
            }
            // The save item dispatches ClearedCash; the clear item only opens the confirm dialog.
            val onSaveLogs: () -> Unit = remember(viewModel) { { viewModel.dispatch(app.maintenance.ClearedCash.INSTANCE) } }
            val onClearLogs: () -> Unit = remember { { showClearDialog.value = true } }
            // The flag is set before the dispatch, so it is already true when the file effect
            // above runs.
            val onShareLogs: () -> Unit = remember(viewModel) {
                {
                    shareRequested.value = true
                    viewModel.dispatch(app.maintenance.ShareLogs.INSTANCE)
                }
            }
            LogsContent(modifier, onBackPressed, onSaveLogs, onClearLogs, onShareLogs)
        }

        /**
         * Three cards with ItemBlockCardContent kinds 0, 1 and 2, wired to the clear, save and
         * share callbacks in that order.
         */
        @Composable
        @JvmStatic
        fun LogsContent(
            modifier: Modifier,
            onBackPressed: () -> Unit,
            onSaveLogs: () -> Unit,
            onClearLogs: () -> Unit,
            onShareLogs: () -> Unit
        ) {
            Column(modifier.fillMaxSize().background(appBackgroundBrush())) {
                AppTopBar(title = stringResource(R.string.logs_title), onBackPressed = onBackPressed)
                AppCard(modifier = Modifier.padding(top = dimensionResource(R.dimen.margin_small))) {
                    ItemBlockCardContent({ onClearLogs() }, 0).invoke(this, currentComposer, 0)
                }
                AppCard(modifier = Modifier.padding(top = dimensionResource(R.dimen.margin_small))) {
                    ItemBlockCardContent({ onSaveLogs() }, 1).invoke(this, currentComposer, 0)
                }
                AppCard(modifier = Modifier.padding(top = dimensionResource(R.dimen.margin_small))) {
                    ItemBlockCardContent({ onShareLogs() }, 2).invoke(this, currentComposer, 0)
                }
            }
        }

        /**
         * Verification screen that centres one card holding the code input; the code text and its
         * error flag are owned here and passed down as mutable state.
         */
        @Composable
        @JvmStatic
        fun VerificationScreen(
            modifier: Modifier,
            onVerification: (String) -> Unit,
            onResendCode: () -> Unit,
            codeLength: Int
        ) {
            val code = remember { mutableStateOf("") }
            val codeError = remember { mutableStateOf(false) }
            val keyboardController = LocalSoftwareKeyboardController.current
            Column(
                modifier.fillMaxSize().background(appBackgroundBrush()),
                verticalArrangement = Arrangement.Center
            ) {
                // imePadding on the Box keeps the card above the soft keyboard, while the Column
                // centres it.
                Box(
                    Modifier.imePadding().align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.Center
                ) {
                    AppCard(
                        modifier = Modifier.fillMaxWidth().padding(
                            start = dimensionResource(R.dimen.margin_large),
                            top = dimensionResource(R.dimen.form_top_offset),
                            end = dimensionResource(R.dimen.margin_large)
                        )
                    ) {
                        VerificationCodeContent(code, keyboardController, codeError, onVerification, codeLength, onResendCode)
                    }
                }
            }
        }

        /** Waits until every pointer of the current gesture is released and returns that event. */
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitAllPointersUp(): PointerEvent {
            // changedToUpIgnoreConsumed counts a release even if another handler already consumed
            // it, so the wait cannot hang on a consumed up. An event whose change list is empty
            // counts as all up.
            var event = awaitPointerEvent(PointerEventPass.Main)
            while (true) {
                val changes = event.changes
                var allUp = true
                for (i in changes.indices) {
                    if (!changes[i].changedToUpIgnoreConsumed()) {
                        allUp = false
                        break
                    }
                }
                if (allUp) return event
                event = awaitPointerEvent(PointerEventPass.Main)
            }
        }

        /**
         * Handles a mouse press on text. It counts repeated clicks to choose the selection unit,
         * starts a selection through the observer, then follows the drag until release.
         */
        @JvmStatic
        suspend fun AwaitPointerEventScope.mouseSelection(
            observer: MouseSelectionObserver,
            clicksCounter: ClicksCounter,
            down: PointerEvent
        ) {
            val downChange = down.changes[0]
            val previous = clicksCounter.prevClick
            if (previous != null) {
                val viewConfiguration = clicksCounter.viewConfiguration
                // A press counts as the next click only if it comes within the double-tap timeout
                // of the previous one and lands closer than the pointer slop for the previous
                // pointer's type; otherwise the count restarts at 1. Example: three quick clicks
                // in one spot give 1, 2, 3.
                if (downChange.uptimeMillis - previous.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis) {
                    val slop = viewConfiguration.pointerSlop(previous.type)
                    if ((previous.position - downChange.position).getDistance() < slop) {
                        clicksCounter.clicks++
                    } else {
                        clicksCounter.clicks = 1
                    }
                } else {
                    clicksCounter.clicks = 1
                }
            } else {
                clicksCounter.clicks = 1
            }
            // This press becomes the reference for the next click's timing and distance.
            clicksCounter.prevClick = downChange
            val change = down.changes[0]
            // Three or more quick clicks all select by paragraph; clicks keeps counting up, but
            // the mapping stops changing.
            val adjustment = when (clicksCounter.clicks) {
                1 -> SelectionAdjustment.None
                2 -> SelectionAdjustment.Word
                else -> SelectionAdjustment.Paragraph
            }
            val position = change.position
            // Selection starts only for an enabled field that has text and a layout result.
            // Otherwise the function returns and the press is left unconsumed. The text field's
            // observer makes these checks in onStart, which also moves focus and selects.
            val started = observer.onStart(position, adjustment)
            if (!started) return
            // drag follows this pointer until it is released or the gesture is cancelled; a move
            // is consumed only when the observer accepts it.
            val dragCompleted = drag(change.id) {
                if (observer.onDrag(it.position, adjustment)) it.consume()
            }
            // On a normal release, the up changes are consumed, so other detectors do not treat
            // the press as their own click.
            if (dragCompleted) {
                val changes = currentEvent.changes
                for (i in changes.indices) {
                    val pointer = changes[i]
                    if (pointer.changedToUp()) pointer.consume()
                }
            }
        }

        /**
         * Starts a touch selection after a long press that stayed in place, then reports the drag
         * to the observer. Every path that reaches onStart ends in exactly one call to onStop or
         * onCancel.
         */
        @JvmStatic
        suspend fun AwaitPointerEventScope.touchSelectionFirstPress(
            observer: TextDragObserver,
            downEvent: PointerEvent
        ) {
            try {
                val firstDown = downEvent.changes.first()
                // A null result means the finger was lifted, or the gesture cancelled, before the
                // long press timed out, so no selection starts.
                val longPress = awaitLongPressOrCancellation(firstDown.id) ?: return
                val position = longPress.position
                val slop = viewConfiguration.pointerSlop(firstDown.type)
                // If the finger moved pointer slop or more from where it went down, the long press
                // is ignored and nothing starts.
                if (!((firstDown.position - position).getDistance() < slop)) return
                observer.onStart(position)
                val dragCompleted = drag(longPress.id) {
                    // onDrag gets the movement since the last event, not an absolute position as
                    // in mouseSelection, and every move is consumed.
                    observer.onDrag(it.positionChange())
                    it.consume()
                }
                if (dragCompleted) {
                    val changes = currentEvent.changes
                    for (i in changes.indices) {
                        val pointer = changes[i]
                        if (pointer.changedToUp()) pointer.consume()
                    }
                    // A completed drag ends with onStop; a drag cut short, for example by another
                    // handler consuming the pointer, ends with onCancel.
                    observer.onStop()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                // Cancellation while waiting or dragging still tells the observer to cancel, even
                // if onStart was never reached, then rethrows so the coroutine ends as cancelled.
                observer.onCancel()
                throw e
            }
        }

        // @@ NAV block (composables the navigation screens call)

        /** The passes screen's frame: its top bar with the back arrow, which runs onBack. */
        @Composable
        @JvmStatic
        fun CertificateScreen(modifier: Modifier, onBack: () -> Unit) {
            Column(modifier.background(appBackgroundBrush()).fillMaxSize()) {
                AppTopBar(title = stringResource(R.string.tab_passes), onBackPressed = onBack)
            }
        }

        // @@ LOGIN block (composables the login screens call)

        /** The restore-password dialog (screens.LoginScreenKt.RestorePassDialog); ProfileBlock restarts it. */
        @Composable
        @JvmStatic
        fun TextInputBlock(modifier: Modifier, onTextChange: (String) -> Unit, onClick: () -> Unit) {
            screens.RestorePassDialog(modifier, onTextChange, onClick)
        }

        // @@ DLG block (composables the dialogs and components2 call)

        // @@ AH2 block

        /** PermissionViewModel's check, as ActionRunner kind 2 makes it: the adapter states, then the grants. */
        private fun PermissionViewModel.checkPermissions(context: Context) {
            handleAction(app.permission.UpdateBluetoothState(isBluetoothEnabled(context)))
            handleAction(app.permission.UpdateLocationState(isLocationEnabled(context)))
            handleAction(app.permission.CheckPermissions(context))
        }

        /**
         * The settings card (ComposeLambda kind 2 in Java): the theme choice (the stored one, else the theme in
         * use), the language, and the row sharing the logs.
         */
        @Composable
        private fun SettingsCardContent(
            state: SettingsState,
            themeController: ThemeController,
            onToggleDarkTheme: (Boolean) -> Unit,
            onShareLogs: () -> Unit
        ) {
            AppComposeKt.BooleanChoiceRow(
                state.themeIsDark ?: themeController.isDarkTheme,
                { onToggleDarkTheme(it as Boolean) },
                currentComposer,
                0
            )
            val padding = dimensionResource(R.dimen.margin_medium)
            HorizontalDivider(Modifier.padding(start = padding, top = padding, end = padding), 1.dp, MaterialTheme.colorScheme.outlineVariant)
            AppComposeKt.SettingsScreen(0, currentComposer)
            HorizontalDivider(Modifier.padding(start = padding, top = padding, end = padding), 1.dp, MaterialTheme.colorScheme.outlineVariant)
            // The colour is passed as the theme Color's packed value converted to Long, not as an
            // ARGB int.
            app.guest.ui.SectionHeader(
                title = stringResource(R.string.settings_send_logs),
                color = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong(),
                iconRes = R.drawable.ic_logs,
                subtitle = stringResource(R.string.settings_send_logs_subtitle),
                onClick = onShareLogs
            )
        }

        /**
         * An item of the support screen's cards (ItemBlockCardContent): SectionHeader's row, the description as its
         * second line. Where it is called, the two flags are false and the last argument null.
         */
        @Composable
        @JvmStatic
        fun ItemBlock(
            modifier: Modifier?,
            title: String,
            color: Long,
            iconRes: Int,
            description: String,
            onClick: () -> Unit,
            flag1: Boolean,
            flag2: Boolean,
            extra: Any?
        ) {
            // A null modifier falls back to the empty Modifier; the description becomes
            // SectionHeader's subtitle.
            app.guest.ui.SectionHeader(modifier ?: Modifier, title, color, iconRes, description, onClick)
        }
    }
}
