// Stand-in for androidx.compose.material3.pulltorefresh.PullToRefreshState (minified name): holds the real state.
package L;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;

public final class p_2 {
    public final PullToRefreshState a;

    public p_2(PullToRefreshState state) {
        this.a = state;
    }
}
