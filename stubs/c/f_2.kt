// Stand-in for androidx.activity.compose.LocalOnBackPressedDispatcherOwner (minified name): a(composer) is its
// current value (null when none is provided), as the owner stand-in.
@file:JvmName("f_2")

package c

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable

@Composable
private fun current(): b.C_2? = LocalOnBackPressedDispatcherOwner.current?.let { b.C_2(it) }

@Suppress("UNCHECKED_CAST")
fun a(composer: androidx.compose.runtime.Composer): b.C_2? {
    val block: @Composable () -> b.C_2? = { current() }
    return (block as (androidx.compose.runtime.Composer, Int) -> b.C_2?)(composer, 0)
}
