/*
 * Pairs a screen tag name with fragment data, and toString prints both fields on one line.
 */
package app.session2;

public final class FragmentDataAssociate {
    public String tagScreenName;
    public FragmentData uxCamFragmentData;

    @Override
    public String toString() {
        return "UXCamFragmentDataAssociate{tagScreenName='" + this.tagScreenName + '\'' + ", uxCamFragmentData=" + this.uxCamFragmentData + '}';
    }
}
