/*
 * Drives the authentication screen as a single AuthViewState held in a MutableStateFlow. The UI
 * sends AuthIntent objects to onIntent, which either edits the state in place through
 * compare-and-set loops or launches a background task on the IO dispatcher. Each task receives
 * this view model, so it can reach the use cases and the state. Long-running user actions go
 * through launchWithLoading, which raises showProgress first. The syncJob, timerJob and initJob
 * fields stop their task from being launched again while the field is set, and StopTimerIntent
 * clears timerJob so a later ObserveTimerIntent can start the timer task again.
 */
package app.auth;

import app.account.UserField;
import app.field.SettingsField;
import app.auth.mode.AuthMode;
import app.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import coroutines.Builders;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.message.MessageDefaults;
import app.user.AuthUseCase;
import app.user.UserFinder;
import app.user.UserWorkflow;
import app.user.VerifiedUserFinder;
import ru.lanvidex.guest.domain.entity.UserDto;

public final class AuthViewModel extends BaseViewModel {
   public final AuthUseCase connectivityCheck;
   /**
    * Single source of truth for the screen; every write below replaces the whole immutable
    * AuthViewState through compareAndSet.
    */
   public final MutableStateFlow<AuthViewState> stateFlow;
   /**
    * Read-only view of stateFlow for observers, so only this class writes the state.
    */
   public final StateFlow stateFlowAdapter;
   /**
    * Set on the first OnStartAppIntent and never cleared here, so later start intents do not
    * launch a second StartupTask.
    */
   public Job syncJob;
   /**
    * Non-null while the timer task runs; StopTimerIntent cancels it and sets it back to null.
    */
   public Job timerJob;
   public final UserField verificationUseCase;
   public final VerifiedUserFinder loginUseCase;
   public final UserWorkflow logoutUseCase;
   public final UserFinder navigationUseCase;
   public final UserWorkflow registerUseCase;
   public final UserField restoreUseCase;
   public final UserWorkflow sessionUseCase;
   public Job initJob;
   public final UserWorkflow timerUseCase;
   public final SettingsField analytics;

   public AuthViewModel(VerifiedUserFinder loginUseCase,
                        UserWorkflow registerUseCase,
                        UserField restoreUseCase,
                        UserField verificationUseCase,
                        UserWorkflow timerUseCase,
                        UserFinder navigationUseCase,
                        UserWorkflow logoutUseCase,
                        SettingsField analytics,
                        UserWorkflow sessionUseCase,
                        AuthUseCase connectivityCheck) {
      this.loginUseCase = loginUseCase;
      this.registerUseCase = registerUseCase;
      this.restoreUseCase = restoreUseCase;
      this.verificationUseCase = verificationUseCase;
      this.timerUseCase = timerUseCase;
      this.navigationUseCase = navigationUseCase;
      this.logoutUseCase = logoutUseCase;
      this.analytics = analytics;
      this.sessionUseCase = sessionUseCase;
      this.connectivityCheck = connectivityCheck;
      // Initial state: no user, LOGIN mode, no toast with the empty message, online, not
      // navigating home, timer value 300000, no progress.
      MutableStateFlow initialState = StateFlowKt.MutableStateFlow(new AuthViewState(null, AuthMode.LOGIN, false, MessageDefaults.EmptyText, true, false, 300000, false));
      stateFlow = initialState;
      stateFlowAdapter = FlowKt.asStateFlow(initialState);
      if (initJob == null) {
         // Starts StateCollectTask once for this instance on the IO dispatcher.
         initJob = Builders.launch(scope, Dispatchers.getIO(), null, new StateCollectTask(this), 2);
      }

   }

   // Shows the progress state and runs the action in the background, unless one is already running.
   public final void launchWithLoading(String name, Function1 action) {
      // When showProgress is already true the call returns without launching, so a second request
      // during a running action is dropped.
      if (!((AuthViewState)stateFlow.getValue()).showProgress) {
         AuthViewState current;
         AuthViewState state;
         // Retry loop: re-reads the state and repeats compareAndSet until no other writer changed
         // it in between. Mask 127 keeps the first seven fields and replaces only showProgress,
         // with true.
         do {
            current = stateFlow.getValue();
            state = (AuthViewState)current;
            Intrinsics.checkNotNullParameter(state, "$this$setState");
         } while(!stateFlow.compareAndSet(current, AuthViewState.copy$default(state, null, null, false, null, false, false, 0, true, 127)));

         // The action runs inside ErrorRecoveringTask on the IO dispatcher, tagged with the name
         // passed in.
         Builders.launch(scope, Dispatchers.getIO(), null, new ErrorRecoveringTask(action, name, this), 2);
      }
   }

   /**
    * Routes each AuthIntent subtype to a state change or a background task; an unknown subtype
    * throws NoWhenBranchMatchedException.
    */
   public final void onIntent(AuthIntent intent) {
      if (intent instanceof OnStartAppIntent) {
         // UserLoadTask runs only when online, while the StartupTask below runs on the first start
         // intent regardless of connectivity.
         if (((OnStartAppIntent)intent).isOnline) {
            Builders.launch(scope, Dispatchers.getIO(), null, new UserLoadTask(this), 2);
         }

         if (syncJob == null) {
            syncJob = Builders.launch(scope, Dispatchers.getIO(), null, new StartupTask(this), 2);
         }
      } else if (intent instanceof LoginScreenIntent) {
         // Mask 243 keeps every field except showToast and toastMess, so entering the login screen
         // hides any toast and resets its text to the empty message.
         Builders.launch(scope, Dispatchers.getIO(), null, new SessionRefreshTask(this), 2);
         AuthViewState current;
         AuthViewState state;
         do {
            current = stateFlow.getValue();
            state = (AuthViewState)current;
            Intrinsics.checkNotNullParameter(state, "$this$setState");
         } while(!stateFlow.compareAndSet(current, AuthViewState.copy$default(state, null, null, false, MessageDefaults.EmptyText, false, false, 0, false, 243)));
      } else {
         AuthViewState current;
         AuthViewState state;
         if (intent instanceof OnOpenAuthIntent) {
            // Mask 253 replaces only authScreenMode with the intent's mode, e.g.
            // OnOpenAuthIntent(REGISTER) switches the screen to REGISTER and leaves the other
            // seven fields as they were.
            do {
               current = stateFlow.getValue();
               state = (AuthViewState)current;
               Intrinsics.checkNotNullParameter(state, "$this$setState");
            } while(!stateFlow.compareAndSet(current, AuthViewState.copy$default(state, null, ((OnOpenAuthIntent)intent).state, false, null, false, false, 0, false, 253)));
         } else if (intent instanceof LoginUserIntent) {
            LoginUserIntent loginIntent = (LoginUserIntent)intent;
            // Online logins take the progress path; offline logins launch LoginStateUpdater
            // directly and never touch showProgress.
            if (loginIntent.isOnline) {
               // The same UserVerificationUpdater class serves login with 0 as its last argument
               // and registration with 1.
               this.launchWithLoading("loginUser", new UserVerificationUpdater(this, loginIntent.user, 0));
            } else {
               Builders.launch(scope, Dispatchers.getIO(), null, new LoginStateUpdater(this, loginIntent.user), 2);
            }
         } else if (intent instanceof RegisterUserIntent) {
            RegisterUserIntent registerIntent = (RegisterUserIntent)intent;
            this.launchWithLoading("registerUser", new UserVerificationUpdater(this, registerIntent.user, 1));
         } else if (intent instanceof VerificationUserIntent) {
            VerificationUserIntent verificationIntent = (VerificationUserIntent)intent;
            // The code is checked for the user already held in state, not one carried by the
            // intent; in the initial state userDto is null.
            UserDto user = ((AuthViewState)stateFlow.getValue()).userDto;
            this.launchWithLoading("verificationUser", new UserAuthTask(this, user, verificationIntent.code, 0));
         } else if (intent instanceof ObserveTimerIntent) {
            // Ignored while a timer task is already set.
            if (timerJob == null) {
               timerJob = Builders.launch(scope, Dispatchers.getIO(), null, new PeriodicRefreshTask(this), 2);
            }
         } else if (intent instanceof StopTimerIntent) {
            // Copied to a local before cancelling, then the field is cleared so ObserveTimerIntent
            // can start a fresh task.
            Job job = timerJob;
            if (job != null) {
               job.cancel(null);
            }

            timerJob = null;
         } else if (intent instanceof ResendCodeIntent) {
            // Resend and navigate-home both take the user from the current state and run without
            // the progress flag.
            UserDto user = ((AuthViewState)stateFlow.getValue()).userDto;
            Builders.launch(scope, Dispatchers.getIO(), null, new ResendCodeTask(this, user), 2);
         } else if (intent instanceof NavigateHomeIntent) {
            UserDto user = ((AuthViewState)stateFlow.getValue()).userDto;
            Builders.launch(scope, Dispatchers.getIO(), null, new UserSaver(this, user), 2);
         } else {
            // RestoreUserPassIntent is the last handled subtype; any other intent reaches the
            // exception.
            if (!(intent instanceof RestoreUserPassIntent)) {
               throw new NoWhenBranchMatchedException();
            }

            RestoreUserPassIntent restoreIntent = (RestoreUserPassIntent)intent;
            this.launchWithLoading("restoreUserPass", new AuthSuspendTask(this, restoreIntent.email, 0));
         }
      }

   }
}
