/*
 * A FlowCollector whose kind picks how each emitted value updates a PassageViewModel: kind 0 takes
 * a pass list, 1 an item reported as an error, 2 a device set, 3 an item that sets or clears the
 * toast, and any other kind an online flag. Most cases write the view model's MutableStateFlow
 * with a read, copy and compareAndSet loop, so a concurrent write between the read and the store
 * causes a retry instead of a lost change. Cases 0 and 2 also pass the copy through
 * PassageViewModel.partitionPassages before storing it.
 */
package app.guest;

import coroutines.Builders;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.message.Message;
import app.theme.UiEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import ru.lanvidex.guest.domain.DeviceDto;
import ru.lanvidex.guest.domain.entity.FinishOpen;
import ru.lanvidex.guest.domain.entity.inner.BaseItem;
import ru.lanvidex.guest.domain.entity.inner.MessageToast;

public final class StateCollector implements FlowCollector {
    /**
     * Fixed at construction; emit casts its value to the type this kind expects and throws
     * ClassCastException on a mismatch.
     */
    public final int kind;

    public final PassageViewModel viewModel;

    public StateCollector(PassageViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        switch (kind) {
            case 0 -> {
                List passes = (List) value;
                PassageViewModel model = viewModel;
                MutableStateFlow state = model.state;
                Object current;
                PassageState passageState;
                // Rereads the state and retries until state.compareAndSet accepts the copy built from that
                // read.
                do {
                    current = state.getValue();
                    passageState = (PassageState) current;
                    // Mask 2045 clears only bit 2, so only passes takes the emitted list;
                    // partitionPassages then runs on that copy inside the retry loop.
                    Intrinsics.checkNotNullParameter(passageState, "$this$setState");
                } while (!state.compareAndSet(current, PassageViewModel.partitionPassages(model, PassageState.copyWith(passageState, null, passes, null, null, false, false, false, false, null, false, false, 2045))));
                return Unit.INSTANCE;
            }

            case 1 -> {
                BaseItem item = (BaseItem) value;
                // Any item that is not a MessageToast is dropped without a state change.
                if (item instanceof MessageToast) {
                    Message message = UiEvent.toMessage((MessageToast) item);
                    viewModel.setError(message);
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                Iterable devices = (Iterable) (Set) value;

                for (DeviceDto device : (Iterable<DeviceDto>) devices) {
                    Objects.toString(device);
                }

                PassageViewModel model = viewModel;
                MutableStateFlow state = model.state;
                Object current;
                PassageState passageState;
                do {
                    current = state.getValue();
                    passageState = (PassageState) current;
                    // Mask 2046 clears only bit 1, so devices becomes a list copy of the emitted
                    // set in its iteration order, and every other field is kept.
                    Intrinsics.checkNotNullParameter(passageState, "$this$setState");
                } while (!state.compareAndSet(current, PassageViewModel.partitionPassages(model, PassageState.copyWith(passageState, CollectionsKt.toList(devices), null, null, null, false, false, false, false, null, false, false, 2046))));

                return Unit.INSTANCE;
            }
            case 3 -> {
                BaseItem item = (BaseItem) value;
                PassageViewModel model = viewModel;
                model.getClass();
                // A null item leaves the state untouched and launches no clear job.
                if (item != null) {
                    boolean isToast = item instanceof MessageToast;
                    MutableStateFlow state = model.state;
                    if (isToast) {
                        Object current;
                        PassageState passageState;
                        do {
                            current = state.getValue();
                            passageState = (PassageState) current;
                            // Mask 639 is 512 plus 127, which clears bits 128, 256 and 1024:
                            // showToast becomes true, toastMess becomes the converted message, and
                            // showProgress becomes false.
                            Intrinsics.checkNotNullParameter(passageState, "$this$setState");
                        } while (!state.compareAndSet(current, PassageState.copyWith(passageState, null, null, null, null, false, false, false, true, UiEvent.toMessage((MessageToast) item), false, false, 639)));
                    } else if (item instanceof FinishOpen) {
                        Object current;
                        PassageState passageState;
                        do {
                            current = state.getValue();
                            passageState = (PassageState) current;
                            // Mask 1023 clears only bit 1024, so this copy just sets showProgress
                            // to false and keeps the current toast fields.
                            Intrinsics.checkNotNullParameter(passageState, "$this$setState");
                        } while (!state.compareAndSet(current, PassageState.copyWith(passageState, null, null, null, null, false, false, false, false, null, false, false, 1023)));
                    } else {
                        // Any other non-null item type gets the same update as FinishOpen.
                        Object current;
                        PassageState passageState;
                        do {
                            current = state.getValue();
                            passageState = (PassageState) current;
                            Intrinsics.checkNotNullParameter(passageState, "$this$setState");
                        } while (!state.compareAndSet(current, PassageState.copyWith(passageState, null, null, null, null, false, false, false, false, null, false, false, 1023)));
                    }

                    // After any non-null item, a ClearToastJob runs on the view model's scope on
                    // the IO dispatcher, and emit returns without waiting for it.
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();

                    ClearToastJob block = new ClearToastJob(model);
                    Builders.launch(model.scope, dispatcher, null, block, 2);
                }
                return Unit.INSTANCE;
            }
            default -> {
                // The unboxing throws NullPointerException if a null is emitted.
                boolean isOnline = (Boolean) value;

                MutableStateFlow state = viewModel.state;
                Object current;
                PassageState passageState;
                do {
                    current = state.getValue();
                    passageState = (PassageState) current;
                    // Mask 2031 is 2047 minus 16, so only isOnline is replaced.
                    Intrinsics.checkNotNullParameter(passageState, "$this$setState");
                } while (!state.compareAndSet(current, PassageState.copyWith(passageState, null, null, null, null, isOnline, false, false, false, null, false, false, 2031)));

                return Unit.INSTANCE;
            }
        }
    }
}
