// Stand-in for an R8-merged lambda group of foundation-layout (minified name): class id 3 is the composed factory of
// navigationBarsPadding, the only one the code makes.
package w

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class b0_2(classId: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = Modifier.navigationBarsPadding()
}
