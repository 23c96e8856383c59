// Stand-in for an R8-merged class (horizontal merging, class-id constructor) of androidx.activity /
// androidx.lifecycle. Class-id 29 is ActivityResultContract.SynchronousResult (value). The 3-argument
// constructor is lifecycle's ViewModelProvider (store, factory, extras): b is its ViewModelProviderImpl (I1.t_2),
// l(modelClass) is get(modelClass).
package C;

public class f0_2 {
    public final int classId;
    public final Object value;
    public Object b;

    public f0_2(int classId, Object value) {
        this.classId = classId;
        this.value = value;
    }

    public f0_2(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras) {
        this(-1, null);
        this.b = new I1.t_2(store, factory, extras);
    }

    public androidx.lifecycle.ViewModel l(kotlin.reflect.KClass modelClass) {
        return ((I1.t_2) b).z(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getQualifiedName());
    }
}
