/*
 * Four phases a load can report through StateModel.state.
 */
package app.lending3

enum class LoadState {
    IN_PROGRESS,
    FAILURE,
    EMPTY,
    SUCCESS
}
