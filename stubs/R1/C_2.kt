// Stand-in for androidx.navigation.NavHostController (minified name): the real controller, with the minified
// members. i() is getGraph(), n(...) is navigate(destId, args, navOptions), D is currentBackStackEntryFlow (its
// entries as R1.h_2), v is the navigator provider.
package R1

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class C_2(context: Context) : NavHostController(context) {
    @JvmField val D: Flow<h_2> = currentBackStackEntryFlow.map { h_2.of(it) }
    @JvmField val v: J_2 = J_2(navigatorProvider)

    fun i(): v_2 = v_2.of(graph)

    fun n(destId: Int, args: Bundle?, navOptions: F_2?) = navigate(destId, args, navOptions?.a)
}
