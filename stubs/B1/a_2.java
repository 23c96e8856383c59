// Stand-in for androidx.customview.poolingcontainer.PoolingContainerListenerHolder (minified name): the view tag
// holding a view's pooling-container listeners.
package B1;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import java.util.ArrayList;

public final class a_2 {
    public final ArrayList<PoolingContainerListener> a = new ArrayList<>();
}
