// Stand-in for the value type of the app's persistent map copy (probably androidx.compose.runtime.ValueHolder;
// minified name). No members are used.
package T;

public interface a_2 {
}
