// Stand-in for androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31 (minified name): a is the instance,
// a.a(context) the configuration's font weight adjustment (API 31 and later).
package M0

import android.content.Context

class l_2 private constructor() {
    fun a(context: Context): Int = context.resources.configuration.fontWeightAdjustment

    companion object {
        @JvmField val a = l_2()
    }
}
