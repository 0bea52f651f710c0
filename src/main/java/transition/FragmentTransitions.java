/*
 * Builds the enter, exit and shared element transition results for a fragment when asked. Each
 * result is stored as null in the returned Transitions when its source transition is absent. Enter
 * and exit each get a pair of creators bound to the same fragment and callbacks; the shared
 * element uses a fixed creator plus arguments carrying both.
 */
package transition;

import animation.TransitionHost;

public final class FragmentTransitions implements TransitionProvider {
    public final TransitionHost.Transition enterTransition;
    public final TransitionHost.Transition exitTransition;
    public final TransitionFragment fragment;
    public final TransitionHost.Transition sharedElementTransition;
    public final TransitionHost transitionHost;
    public final TransitionCallbacks callbacks;

    public FragmentTransitions(TransitionHost.Transition enterTransition, TransitionHost.Transition exitTransition, TransitionHost transitionHost, TransitionFragment fragment, TransitionCallbacks callbacks, TransitionHost.Transition sharedElementTransition) {
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.transitionHost = transitionHost;
        this.fragment = fragment;
        this.callbacks = callbacks;
        this.sharedElementTransition = sharedElementTransition;
    }

    @Override
    public final Transitions createTransitions() {
        TransitionFragment transitionFragment = this.fragment;
        TransitionHost.Transition enter = this.enterTransition;
        TransitionCallbacks transitionCallbacks = this.callbacks;
        TransitionHost.Transition.Result sharedResult = null;
        TransitionHost.Transition.Result enterResult = enter != null ? enter.create(new EnterTransitionCreator(transitionFragment, transitionCallbacks), new EnterReturnCreator(transitionFragment, transitionCallbacks)) : null;
        TransitionHost.Transition exit = this.exitTransition;
        TransitionHost.Transition.Result exitResult = exit != null ? exit.create(new ExitTransitionCreator(transitionFragment, transitionCallbacks), new ExitReturnCreator(transitionFragment, transitionCallbacks)) : null;
        // Calling getClass on each getData result only forces a null check, throwing
        // NullPointerException if either is null. In the PreEnter state the fragment's data is
        // checked first, otherwise the callbacks' data is checked first.
        if (this.transitionHost.transitionState.getCurrentState() == TransitionState.PreEnter) {
            transitionFragment.getData().getClass();
            transitionCallbacks.getData().getClass();
        } else {
            transitionCallbacks.getData().getClass();
            transitionFragment.getData().getClass();
        }
        TransitionHost.Transition shared = this.sharedElementTransition;
        // With no shared element transition, sharedResult stays null; for example, enter and exit
        // set with no shared one yields Transitions(enterResult, exitResult, null).
        if (shared != null) {
            SharedElementArgs sharedElementArgs = new SharedElementArgs(null, transitionFragment, transitionCallbacks);
            sharedResult = shared.create(SharedElementCreator.INSTANCE, sharedElementArgs);
        }
        return new Transitions(enterResult, exitResult, sharedResult);
    }
}
