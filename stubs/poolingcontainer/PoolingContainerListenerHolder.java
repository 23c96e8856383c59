// Stand-in for androidx.customview.poolingcontainer.PoolingContainerListenerHolder (package-private in the library):
// the view tag holding a view's pooling-container listeners.
package poolingcontainer;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import java.util.ArrayList;

public final class PoolingContainerListenerHolder {
    public final ArrayList<PoolingContainerListener> listeners = new ArrayList<>();
}
