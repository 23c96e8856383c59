// Stand-in for the type AppComposeKt.createDefaultDensity() returns (minified name; its library is not known). No
// members are used.
package c3;

public interface a_2 {
}
