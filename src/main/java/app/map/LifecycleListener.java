/*
 * Callbacks for start and stop with no arguments or results.
 */
package app.map;

public interface LifecycleListener {

    void onStart();

    void onStop();

}
