// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder (minified name): a real holder under this type.
package W;

import androidx.compose.runtime.saveable.SaveableStateHolder;

public interface g_2 extends SaveableStateHolder {
}
