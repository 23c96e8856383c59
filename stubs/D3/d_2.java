// Stand-in for an unknown library superclass of app.io.StreamBridge (minified name; no members are used).
package D3;

public abstract class d_2 {
}
