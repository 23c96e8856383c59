// Stand-in for androidx.compose.runtime.ComposerImpl (minified name): a Composer that hands every call on to the
// real composer of the composition, adds the minified members, and keeps P (compoundKeyHash) and O_3 (inserting)
// current after each call.
package N;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class p_2 implements Composer {
    private final Composer composer;
    /** compoundKeyHash */
    public int P;
    /** inserting */
    public boolean O_3;
    /** P and O_3 under the names some callers read. */
    public int compositeKeyHash;
    public boolean inserting;

    private p_2(Composer composer) {
        this.composer = composer;
        sync();
    }

    /** The composer as project code takes it: the wrapper itself, or a new wrapper of the real composer. */
    public static p_2 of(Composer composer) {
        return composer instanceof p_2 ? (p_2) composer : new p_2(composer);
    }

    private void sync() {
        P = compositeKeyHash = composer.getCompoundKeyHash();
        O_3 = inserting = composer.getInserting();
    }

    // The minified members.

    public Object I() { return rememberedValue(); }

    public void N() { skipToGroupEnd(); }

    public void P() { startDefaults(); }

    public void S(int key) { startReplaceGroup(key); }

    public void T(int key) { startReplaceableGroup(key); }

    public p_2 U(int key) { startRestartGroup(key); return this; }

    public void W() { startReusableNode(); }

    public void c0(Object value) { updateRememberedValue(value); }

    public boolean d(int value) { return changed(value); }

    public boolean e(long value) { return changed(value); }

    public boolean f(Object value) { return changed(value); }

    public void f0() { useNode(); }

    public boolean g(boolean value) { return changed(value); }

    public boolean h(Object value) { return changedInstance(value); }

    public <T> T k(CompositionLocal<T> key) { return consume(key); }

    public <T> void l(Function0<? extends T> factory) { createNode(factory); }

    public n0_2 m() { return n0_2.of(getCurrentCompositionLocalMap()); }

    /** ComposerImpl.end(isNode): the end of a node, or of a replace group. */
    public void q(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** q(isNode) under the names some callers use. */
    public void endReplaceableGroup(boolean isNode) { q(isNode); }

    public void end(boolean isNode) { q(isNode); }

    public void r() { endDefaults(); }

    public r0_2 s() { return endRestartGroup(); }

    public boolean y() { return getDefaultsInvalid(); }

    public boolean z() { return getSkipping(); }

    // Composer, handed on to the real composer.

    @Override public Applier<?> getApplier() { return composer.getApplier(); }
    @Override public boolean getInserting() { return composer.getInserting(); }
    @Override public boolean getSkipping() { return composer.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return composer.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return composer.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return composer.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return composer.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int key) { composer.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { composer.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { composer.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { composer.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { composer.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { composer.endMovableGroup(); sync(); }
    @Override public void startDefaults() { composer.startDefaults(); sync(); }
    @Override public void endDefaults() { composer.endDefaults(); sync(); }
    @Override public p_2 startRestartGroup(int key) { composer.startRestartGroup(key); sync(); return this; }

    @Override
    public r0_2 endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        sync();
        return scope == null ? null : new r0_2(scope);
    }

    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { composer.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { composer.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String sourceInformation) { composer.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { composer.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { composer.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { composer.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { composer.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { composer.skipCurrentGroup(); sync(); }
    @Override public void startNode() { composer.startNode(); sync(); }
    @Override public void startReusableNode() { composer.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { composer.createNode(factory); sync(); }
    @Override public void useNode() { composer.useNode(); sync(); }
    @Override public void endNode() { composer.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { composer.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { composer.endReusableGroup(); sync(); }
    @Override public void disableReusing() { composer.disableReusing(); }
    @Override public void enableReusing() { composer.enableReusing(); }
    @Override public int getCurrentMarker() { return composer.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { composer.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { composer.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return composer.joinKey(left, right); }
    @Override public Object rememberedValue() { Object value = composer.rememberedValue(); sync(); return value; }
    @Override public void updateRememberedValue(Object value) { composer.updateRememberedValue(value); sync(); }
    @Override public boolean changed(Object value) { boolean result = composer.changed(value); sync(); return result; }
    @Override public boolean changed(boolean value) { boolean result = composer.changed(value); sync(); return result; }
    @Override public boolean changed(char value) { boolean result = composer.changed(value); sync(); return result; }
    @Override public boolean changed(byte value) { boolean result = composer.changed(value); sync(); return result; }
    @Override public boolean changed(short value) { boolean result = composer.changed(value); sync(); return result; }
    @Override public boolean changed(int value) { boolean result = composer.changed(value); sync(); return result; }
    @Override public boolean changed(float value) { boolean result = composer.changed(value); sync(); return result; }
    @Override public boolean changed(long value) { boolean result = composer.changed(value); sync(); return result; }
    @Override public boolean changed(double value) { boolean result = composer.changed(value); sync(); return result; }
    @Override public boolean changedInstance(Object value) { boolean result = composer.changedInstance(value); sync(); return result; }
    @Override public void recordUsed(RecomposeScope scope) { composer.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { composer.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return composer.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { T value = composer.consume(key); sync(); return value; }
    @Override public void startProviders(ProvidedValue<?>[] values) { composer.startProviders(values); sync(); }
    @Override public void endProviders() { composer.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { composer.startProvider(value); sync(); }
    @Override public void endProvider() { composer.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return composer.getCompositionData(); }
    @Override public void collectParameterInformation() { composer.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { CompositionContext context = composer.buildContext(); sync(); return context; }
    @Override public CoroutineContext getApplyCoroutineContext() { return composer.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return composer.getComposition(); }
    @Override public void disableSourceInformation() { composer.disableSourceInformation(); }
}
