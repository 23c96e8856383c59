// Stand-in for NavHost's entry content lambda (navigation-compose; an R8 lambda group whose class-id 6 it is)
// { (entry.destination as ComposeNavigator.Destination).content(scope, entry) }, a composable (composer, changed).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class NavHostEntryContent(private val entry: NavBackStackEntry, classId: Int, private val scope: AnimatedContentScope) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val content = (entry.destination as ComposeNavigator.Destination).content as Function4<Any?, Any?, Any?, Any?, Any?>
        content.invoke(scope, entry, composer as Composer, 0)
        return Unit
    }
}
