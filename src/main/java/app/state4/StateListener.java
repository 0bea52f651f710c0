/*
 * Callback interface with a single onState method that receives a State.
 */
package app.state4;

import state.State;

public interface StateListener<StateT> {
    void onState(State state);
}
