@file:JvmName("LoginScreenKt")

package screens

import androidx.compose.runtime.Composer

/** The dimension resource id in dp. */
fun dimen(id: Int, composer: Composer): Float = Q2.g_2.z(id, composer)
