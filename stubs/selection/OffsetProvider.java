// Stand-in for androidx.compose.foundation.text.selection.OffsetProvider (internal): provider is the real provider.
package selection;

public class OffsetProvider {
    public final androidx.compose.foundation.text.selection.OffsetProvider provider;

    public OffsetProvider(androidx.compose.foundation.text.selection.OffsetProvider provider) {
        this.provider = provider;
    }
}
