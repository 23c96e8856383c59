// Stand-in for an R8-merged group of stateless objects (minified name): class-id 10 is ui-text's AndroidFontLoader
// (without its context, which R8 dropped), 22 the object that constraintlayout-compose's createId() makes, whose
// toString names a fresh id. a is the class-id.
package A3;

public final class b_2 {
    public final int a;

    public b_2(int classId) {
        this.a = classId;
    }
}
