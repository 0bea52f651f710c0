package app.ui2;

/**
 * Both classId branches do the same thing, simply invoking the wrapped action.
 */
public final class ActionWrapper implements pp.a_2 {
    public final int classId;
    public final pp.a_2 thisInvoke;

    public ActionWrapper(int classId, pp.a_2 thisInvoke) {
        this.classId = classId;
        this.thisInvoke = thisInvoke;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.thisInvoke.invoke();
                return ap.C_2.a;
            default:
                this.thisInvoke.invoke();
                return ap.C_2.a;
        }
    }
}
