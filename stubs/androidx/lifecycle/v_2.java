// Stand-in for androidx.lifecycle.LifecycleOwner (minified name); of(owner) gives the stand-in of a real owner.
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
    static v_2 of(LifecycleOwner owner) {
        return owner instanceof v_2 ? (v_2) owner : owner::getLifecycle;
    }
}
