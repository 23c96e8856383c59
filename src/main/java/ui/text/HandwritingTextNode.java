package ui.text;

import e0.r_2;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import s0.B_2;
import s0.i;
import s0.j_2;
import s0.v_2;
import unit.ConstraintsOffsets;
import w0.G_2;
import w0.I_2;
import w0.J_2;
import w0.Q_2;
import y0.l0_2;
import y0.m_2;
import y0.x_2;

/**
 * Wraps a pointer input node: pointer events and f0 are forwarded to it, and focus changes are
 * recorded in hasFocus.
 */
public final class HandwritingTextNode extends m_2 implements x_2, l0_2, e0.c_2 {
    public boolean hasFocus;
    public Function0 onTap;
    public final B_2 delegate;

    public HandwritingTextNode(Function0 action) {
        this.onTap = action;
        PointerInputHandler handler = new PointerInputHandler(this, null);
        i pointerKey = v_2.a;
        B_2 pointerNode = new B_2(null, null, null, handler);
        // The node is registered as a delegate before it is stored, so forwarding in Y and f0
        // reaches a node that is already attached.
        J0(pointerNode);
        this.delegate = pointerNode;
    }

    @Override
    public final void T(r_2 focusState) {
        this.hasFocus = focusState.a();
    }

    @Override
    public final void Y(i event, j_2 pass, long bounds) {
        this.delegate.Y(event, pass, bounds);
    }

    @Override
    public final I_2 e(J_2 measureScope, G_2 measurable, long constraints) {
        // Measures the child with the handwriting padding removed on each side
        int vertical = measureScope.P(androidx.compose.foundation.text.handwriting.a_2.a);
        int horizontal = measureScope.P(androidx.compose.foundation.text.handwriting.a_2.b);
        // Padding counts on both sides. Example: horizontal 4 gives 8.
        int totalHorizontal = horizontal * 2;
        int totalVertical = vertical * 2;
        Q_2 placeable = measurable.b(ConstraintsOffsets.offset(totalHorizontal, totalVertical, constraints));
        // The reported size leaves out the padding, and the kind-0 placer puts the child at
        // (-horizontal, -vertical), so the padding extends past this node's bounds. Example: a
        // child 108 wide with horizontal 4 reports 100 and is placed at x -4.
        int height = placeable.b - totalVertical;
        int width = placeable.a - totalHorizontal;
        CanvasDrawer placer = new CanvasDrawer(placeable, horizontal, vertical, 0);
        return measureScope.r0(width, height, MapsKt.emptyMap(), placer);
    }

    @Override
    public final void f0() {
        this.delegate.f0();
    }
}
