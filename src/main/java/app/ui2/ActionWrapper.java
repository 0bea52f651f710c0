package app.ui2;

/**
 * Both classId branches do the same thing, simply invoking the wrapped action.
 */
public final class ActionWrapper implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final kotlin.jvm.functions.Function0 thisInvoke;

    public ActionWrapper(int classId, kotlin.jvm.functions.Function0 thisInvoke) {
        this.classId = classId;
        this.thisInvoke = thisInvoke;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.thisInvoke.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.thisInvoke.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
