// Stand-in for an R8 lambda group (minified name): class-id 6 is NavHost's entry content
// { (entry.destination as ComposeNavigator.Destination).content(scope, entry) }, a composable (composer, changed).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package J

import androidx.compose.runtime.Composer
import androidx.navigation.compose.ComposeNavigator

class m_2(private val entry: R1.h_2, classId: Int, private val scope: q.g_2) : G2.e_2<Any?, Any?, Any?> {
    override fun e(composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val content = (entry.a.destination as ComposeNavigator.Destination).content as Function4<Any?, Any?, Any?, Any?, Any?>
        content.invoke(scope.a, entry.a, composer as Composer, 0)
        return Unit
    }
}
