package ui.text;

import androidx.compose.ui.focus.FocusEventModifierNode;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import input.SuspendingPointerInputNode;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import input.SuspendingPointerInput;
import unit.ConstraintsOffsets;
import layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import node.PointerInputModifierNode;
import androidx.compose.ui.node.DelegatingNode;
import node.LayoutModifierNode;
import androidx.compose.ui.focus.FocusState;
import foundation.StylusHandwriting;

/**
 * Wraps a pointer input node: pointer events and cancellations are forwarded to it, and focus changes are
 * recorded in hasFocus.
 */
public final class HandwritingTextNode extends DelegatingNode implements LayoutModifierNode, PointerInputModifierNode, FocusEventModifierNode {
    public boolean hasFocus;
    public Function0 onTap;
    public final SuspendingPointerInputNode delegate;

    public HandwritingTextNode(Function0 action) {
        this.onTap = action;
        PointerInputHandler handler = new PointerInputHandler(this, null);
        PointerEvent pointerKey = SuspendingPointerInput.EmptyPointerEvent;
        SuspendingPointerInputNode pointerNode = new SuspendingPointerInputNode(null, null, null, handler);
        // The node is registered as a delegate before it is stored, so forwarding in onPointerEvent and onCancelPointerInput
        // reaches a node that is already attached.
        delegate(pointerNode.getNode());
        this.delegate = pointerNode;
    }

    @Override
    public final void onFocusEvent(FocusState focusState) {
        this.hasFocus = focusState.isFocused();
    }

    @Override
    public final void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
        this.delegate.onPointerEvent(event, pass, bounds);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Measures the child with the handwriting padding removed on each side
        int vertical = measureScope.roundToPx(StylusHandwriting.HandwritingBoundsVerticalOffset);
        int horizontal = measureScope.roundToPx(StylusHandwriting.HandwritingBoundsHorizontalOffset);
        // Padding counts on both sides. Example: horizontal 4 gives 8.
        int totalHorizontal = horizontal * 2;
        int totalVertical = vertical * 2;
        Placeable placeable = measurable.measure(ConstraintsOffsets.offset(totalHorizontal, totalVertical, constraints));
        // The reported size leaves out the padding, and the kind-0 placer puts the child at
        // (-horizontal, -vertical), so the padding extends past this node's bounds. Example: a
        // child 108 wide with horizontal 4 reports 100 and is placed at x -4.
        int height = placeable.height - totalVertical;
        int width = placeable.width - totalHorizontal;
        CanvasDrawer placer = new CanvasDrawer(placeable, horizontal, vertical, 0);
        return measureScope.layout(width, height, MapsKt.emptyMap(), placer);
    }

    @Override
    public final void onCancelPointerInput() {
        this.delegate.onCancelPointerInput();
    }
}
