// Stand-in for androidx.compose.foundation.text.selection.OffsetProvider (minified name): a is the real provider.
package G;

import androidx.compose.foundation.text.selection.OffsetProvider;

public class m_2 {
    public final OffsetProvider a;

    public m_2(OffsetProvider provider) {
        this.a = provider;
    }
}
