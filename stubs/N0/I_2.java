// Stand-in for androidx.compose.ui.text.input.VisualTransformation (minified name).
package N0;

public interface I_2 extends G.q_2 {
}
