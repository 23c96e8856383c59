// Stand-in for androidx.compose.material3.TextFieldColors (minified name): a is the real colours.
package J

import androidx.compose.material3.TextFieldColors

class Z0_2(@JvmField val a: TextFieldColors)
