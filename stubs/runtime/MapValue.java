// Stand-in for the value type that the app's persistent map copy (app.collections.persistent.PersistentHashMap.put)
// takes: a type of the Compose runtime's collections (minified name T.a_2; probably ValueHolder, which the build does
// not confirm). No members are used.
package runtime;

public interface MapValue {
}
