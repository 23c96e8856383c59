package app.guest;

public final class ResetFlagCoroutine extends z2.i implements G2.e_2<Object, Object, Object> {
    public final PassageState viewModel;
    public final N.c0_2 state;
    public final G2.a_2 onFinish;

    public ResetFlagCoroutine(PassageState viewModel, N.c0_2 state, G2.a_2 onFinish, x2.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.state = state;
        this.onFinish = onFinish;
    }

    @Override public final Object e(Object scope, Object completion) {
        return ((ResetFlagCoroutine) n((S2.y_2) scope, (x2.d_2) completion)).p(t2.o_2.a);
    }

    @Override public final x2.d_2 n(Object value, x2.d_2 completion) {
        return new ResetFlagCoroutine(this.viewModel, this.state, this.onFinish, completion);
    }

    @Override public final Object p(Object result) {
        y2.a_2 coroutineSuspended = y2.a_2.COROUTINE_SUSPENDED;
        u2.y_2.z(result);
        // Acts only when logout is set and the flag is true. Because the flag is reset to FALSE
        // before onFinish runs, a later run finds it false and does not call onFinish again.
        if (this.viewModel.logout) {
            N.c0_2 state = this.state;
            if (((Boolean) state.getValue()).booleanValue()) {
                state.setValue(Boolean.FALSE);
                this.onFinish.a();
            }
        }
        return t2.o_2.a;
    }
}
